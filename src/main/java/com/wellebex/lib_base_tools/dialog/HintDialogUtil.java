package com.wellebex.lib_base_tools.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * A confirm dialog: 确定 runs toDo, 取消 runs toCancle.
 */
public abstract class HintDialogUtil {
    protected abstract void toDo();

    protected abstract void toCancle();

    public void HintOk(Activity activity, String title, String msg) {
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", (d, w) -> toDo())
                .setNegativeButton("取消", (d, w) -> toCancle())
                .show();
    }
}
