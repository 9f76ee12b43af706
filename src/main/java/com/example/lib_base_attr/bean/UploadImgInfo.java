package com.example.lib_base_attr.bean;

import java.util.List;

/**
 * 上传结果：文件地址
 */
public class UploadImgInfo {
    private String status;
    private String message;
    private List<String> result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getResult() {
        return result;
    }
}
