package com.luck.picture.lib.style;

/** Stand-in for PictureSelector's crop page colours. */
public class PictureCropParameterStyle {
    public PictureCropParameterStyle(int titleBarColor, int statusBarColor, int titleColor, boolean lightStatusBar) {
    }
}
