// Stand-in for AndroidAutoSize (not served), written from the app's calls.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    /** Sets the activity's density so that the screen's width (or height) measures sizeInDp. */
    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        float density = (isBaseOnWidth ? dm.widthPixels : dm.heightPixels) / sizeInDp;
        float scale = dm.density == 0 ? 1f : dm.scaledDensity / dm.density;
        dm.density = density;
        dm.scaledDensity = density * scale;
        dm.densityDpi = (int) (density * 160);
    }
}
