// Stand-in for PictureSelector 2.x (not served in the form the app calls), written from the app's calls.
package com.luck.picture.lib;

import android.app.Activity;

import com.luck.picture.lib.style.PictureParameterStyle;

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

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        return new PictureSelectionModel(this);
    }

    public void externalPictureAudio(String path) {
        new PictureSelectionModel(this).externalPictureAudio(path);
    }
}
