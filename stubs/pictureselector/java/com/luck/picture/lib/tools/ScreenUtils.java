package com.luck.picture.lib.tools;

import android.content.Context;

/** Stand-in for PictureSelector's screen helper. */
public final class ScreenUtils {
    public static int dip2px(Context ctx, float dp) {
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }
}
