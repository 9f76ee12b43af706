/*
 * Collects a context, title, message and callback through chained setters, each returning this;
 * setShowDialog then builds and shows an AlertDialog from whatever the fields hold at that moment.
 * getInstance must run first, because it supplies the context the builder needs.
 */
package com.wellebex.lib_base_tools.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.wellebex.lib_base_tools.base_interface.ExitLoginDialogInterface;

/**
 * A two-button notice (confirm / cancel) whose answers go to an ExitLoginDialogInterface.
 */
public class ExitDialogUtil {
    private Context mContext;
    private String mTitle;
    private String mContent;
    private ExitLoginDialogInterface mInterface;

    public ExitDialogUtil getInstance(Context context) {
        mContext = context;
        return this;
    }

    public ExitDialogUtil setExitLoginDialogInterface(ExitLoginDialogInterface exitInterface) {
        mInterface = exitInterface;
        return this;
    }

    public ExitDialogUtil setTitle(String title) {
        mTitle = title;
        return this;
    }

    public ExitDialogUtil setContent(String content) {
        mContent = content;
        return this;
    }

    public void setShowDialog() {
        new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setMessage(mContent)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> mInterface.toDo())
                .setNegativeButton("取消", (dialog, which) -> mInterface.toCancle())
                .show();
    }
}
