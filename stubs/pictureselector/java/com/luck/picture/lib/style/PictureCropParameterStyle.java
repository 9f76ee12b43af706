// Stand-in for PictureSelector 2.x (not served in the form the app calls), written from the app's calls.
package com.luck.picture.lib.style;

/** Colours of the crop screen. */
public class PictureCropParameterStyle {
    public int cropTitleBarBackgroundColor;
    public int cropStatusBarColorPrimaryDark;
    public int cropTitleColor;
    public boolean isChangeStatusBarFontColor;

    public PictureCropParameterStyle(int cropTitleBarBackgroundColor, int cropStatusBarColorPrimaryDark, int cropTitleColor, boolean isChangeStatusBarFontColor) {
        this.cropTitleBarBackgroundColor = cropTitleBarBackgroundColor;
        this.cropStatusBarColorPrimaryDark = cropStatusBarColorPrimaryDark;
        this.cropTitleColor = cropTitleColor;
        this.isChangeStatusBarFontColor = isChangeStatusBarFontColor;
    }
}
