package com.example.lib_base_attr.bean;

import java.util.List;

/**
 * Answer of uploadController/upload: the server paths of the uploaded files, in the order sent.
 */
public class UploadImgInfo {
    private String message;
    private String status;
    private List<String> result;

    public List<String> getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
