package com.luck.picture.lib.style;

/** Stand-in for PictureSelector's picker colours (the stand-in's pages are plain). */
public class PictureParameterStyle {
    public boolean isChangeStatusBarFontColor;
    public int pictureStatusBarColor;
    public int pictureTitleBarBackgroundColor;
    public int pictureTitleTextColor;
    public int pictureCheckedStyle;
    public boolean isOpenCheckNumStyle;
}
