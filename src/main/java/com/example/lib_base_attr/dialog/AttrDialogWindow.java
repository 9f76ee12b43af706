package com.example.lib_base_attr.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.example.lib_base_attr.R;

/**
 * Window placement shared by the menu dialogs. Call after setContentView.
 */
final class AttrDialogWindow {
    private AttrDialogWindow() {
    }

    /**
     * Full screen width along the bottom edge, sliding in and out.
     */
    static void toBottom(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.popupWindow_anim_style;
        window.setAttributes(lp);
    }

    /**
     * Half the screen height, for lists that may be long.
     */
    static int listHeight(Dialog dialog) {
        return dialog.getContext().getResources().getDisplayMetrics().heightPixels / 2;
    }
}
