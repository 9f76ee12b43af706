package com.luck.picture.lib.listener;

import java.util.List;

/** Stand-in for PictureSelector's result callback. */
public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
