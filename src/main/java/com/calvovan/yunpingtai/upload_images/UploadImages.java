/*
 * Contract for uploading image files: the presenter sends them, and the view receives the address
 * list or a message.
 */
package com.calvovan.yunpingtai.upload_images;

import java.io.File;
import java.util.List;

/**
 * 图片上传
 */
public interface UploadImages {
    interface view {
        void setUploadImages(List<String> urlList);

        void showToast(String msg);
    }

    interface presenter {
        void getUploadImages(List<File> files, String type, Boolean showProgress);
    }
}
