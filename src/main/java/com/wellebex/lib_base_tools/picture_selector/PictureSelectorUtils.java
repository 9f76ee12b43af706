/*
 * Builds the picker's style objects from the app's colour resources: getNumStyle gives numbered
 * checks and one colour for status bar and title bar, and getTailorStyle copies a style's colours
 * into the crop page's style so both pages match.
 */
package com.wellebex.lib_base_tools.picture_selector;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.wellebex.lib_base_tools.R;

/** The picker pages' colours: the app's blue title bar, numbered checks. */
public class PictureSelectorUtils {
    public static PictureParameterStyle getNumStyle(Context context) {
        PictureParameterStyle style = new PictureParameterStyle();
        style.isOpenCheckNumStyle = true;
        style.pictureStatusBarColor = ContextCompat.getColor(context, R.color.color_theme_blue);
        style.pictureTitleBarBackgroundColor = style.pictureStatusBarColor;
        style.pictureTitleTextColor = ContextCompat.getColor(context, R.color.color_fff);
        return style;
    }

    public static PictureCropParameterStyle getTailorStyle(Context context, PictureParameterStyle style) {
        // isChangeStatusBarFontColor is not set by getNumStyle, so its default carries over to the
        // crop page.
        return new PictureCropParameterStyle(style.pictureTitleBarBackgroundColor, style.pictureStatusBarColor, style.pictureTitleTextColor, style.isChangeStatusBarFontColor);
    }
}
