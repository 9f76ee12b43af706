package com.example.lib_base_attr.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Small system dialogs.
 */
public class DialogUtil {
    /**
     * Tells the user why something is needed before it is asked for: "好的" goes on with
     * onConfirm, "取消" closes the dialog and does nothing.
     */
    public static AlertDialog showTipDialog(Activity activity, String message, DialogInterface.OnClickListener onConfirm) {
        return new AlertDialog.Builder(activity)
                .setTitle("温馨提示")
                .setMessage(message)
                .setPositiveButton("好的", onConfirm)
                .setNegativeButton("取消", null)
                .show();
    }
}
