package com.wellebex.lib_base_tools.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A hint dialog: Hint asks (确定 runs toDo, 取消 runs toCancle), HintOk only tells (确定 runs toDo).
 */
public abstract class HintDialogUtil {
    protected abstract void toDo();

    protected abstract void toCancle();

    public void Hint(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("确定", (d, w) -> toDo())
                .setNegativeButton("取消", (d, w) -> toCancle()).show();
    }

    public void HintOk(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("确定", (d, w) -> toDo()).show();
    }
}
