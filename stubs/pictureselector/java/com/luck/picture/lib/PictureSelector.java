package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x (the served versions have another API): the camera is the device's
 * (PictureSelectorCameraEmptyActivity), the result comes back as the list of picked files.
 */
public final class PictureSelector {
    final Activity activity;

    private PictureSelector(Activity activity) { this.activity = activity; }

    public static PictureSelector create(Activity activity) { return new PictureSelector(activity); }

    public PictureSelectionModel openCamera(int mimeType) { return new PictureSelectionModel(this, true); }

    public PictureSelectionModel openGallery(int mimeType) { return new PictureSelectionModel(this, false); }

    public PictureSelectionModel themeStyle(int style) { return new PictureSelectionModel(this, false); }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = data == null ? null : data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return list == null ? new ArrayList<>() : list;
    }
}
