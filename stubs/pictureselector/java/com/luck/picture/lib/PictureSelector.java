// Stand-in for PictureSelector 2.x (not served in the form the app calls), written from the app's calls.
package com.luck.picture.lib;

import android.content.Intent;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;
import java.util.List;
import android.app.Activity;

/** Entry of the picture picker: a gallery to pick from, or a preview of pictures. */
public final class PictureSelector {
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this);
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this);
    }

    public void externalPictureAudio(String path) {
        new PictureSelectionModel(this).externalPictureAudio(path);
    }

    public PictureSelectionModel openCamera(int mimeType) { return new PictureSelectionModel(this); }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = data == null ? null : data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return list == null ? new ArrayList<>() : list;
    }
}
