package com.example.lib_base_attr.call;

/**
 * 图片上传回调
 */
public interface UploadImgCall {
    void getUploadImg(String result);

    void getUploadImgFail(String msg);
}
