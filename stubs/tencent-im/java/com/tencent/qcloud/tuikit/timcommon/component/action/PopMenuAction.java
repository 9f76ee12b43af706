// Stand-in for TUIKit timcommon's PopMenuAction (TUIKit is not served): one pop-up menu entry, its name, icon and tap listener.
package com.tencent.qcloud.tuikit.timcommon.component.action;

public class PopMenuAction {
    private String actionName;
    private int iconResId;
    private PopActionClickListener actionClickListener;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public PopActionClickListener getActionClickListener() {
        return actionClickListener;
    }

    public void setActionClickListener(PopActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }
}
