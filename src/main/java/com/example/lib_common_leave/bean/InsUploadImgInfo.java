/*
 * The result is a plain list of strings; a missing key leaves it null, not empty.
 */
package com.example.lib_common_leave.bean;

import java.util.List;

/**
 * 上传图片返回的服务器地址
 */
public class InsUploadImgInfo {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }
}
