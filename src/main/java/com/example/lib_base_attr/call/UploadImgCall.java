package com.example.lib_base_attr.call;

/**
 * Answer of a picture upload: the raw body, or the failure message.
 */
public interface UploadImgCall {
    void getUploadImg(String info);

    void getUploadImgFail(String msg);
}
