// Stand-in for PictureSelector 2.x (not served in the form the app calls), written from the app's calls.
package com.luck.picture.lib.style;

/** Colours and icons of the picker's screens. */
public class PictureParameterStyle {
    public boolean isChangeStatusBarFontColor;
    public boolean isOpenCompletedNumStyle;
    public boolean isOpenCheckNumStyle;
    public int pictureStatusBarColor;
    public int pictureTitleBarBackgroundColor;
    public int pictureTitleUpResId;
    public int pictureTitleDownResId;
    public int pictureFolderCheckedDotStyle;
    public int pictureLeftBackIcon;
    public int pictureTitleTextColor;
    public int pictureRightDefaultTextColor;
    public int pictureCheckedStyle;
    public int pictureBottomBgColor;
    public int pictureCheckNumBgStyle;
    public int picturePreviewTextColor;
    public int pictureUnPreviewTextColor;
    public int pictureCompleteTextColor;
    public int pictureUnCompleteTextColor;
    public int picturePreviewBottomBgColor;
    public int pictureOriginalControlStyle;
    public int pictureOriginalFontColor;
    public int pictureExternalPreviewDeleteStyle;
    public boolean pictureExternalPreviewGonePreviewDelete;
}
