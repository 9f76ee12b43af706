package com.wellebex.lib_base_tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Draws the screen under a transparent status bar and moves a toolbar below it.
 */
public class StatusBarUtil {
    public static void setTransparentForWindow(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Adds the status bar's height to the view's top padding (and height, when it is fixed). */
    public static void setPaddingTop(Context context, View view) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBar = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBar;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBar, view.getPaddingRight(), view.getPaddingBottom());
    }
}
