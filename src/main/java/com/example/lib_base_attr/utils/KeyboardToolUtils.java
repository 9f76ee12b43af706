/*
 * showInput focuses a field and asks the input method service to show the keyboard for it;
 * hideInput hides the keyboard for the activity's window.
 */
package com.example.lib_base_attr.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyboardToolUtils {
    public static void showInput(Activity activity, EditText editText) {
        // Focus comes first, because the keyboard attaches to the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view still supplies the window token the hide call
        // needs.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
