// Stand-in for XPopup 2.x (not served), written from the app's calls: a popup is a view of its own layout, shown in a dialog window.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private Dialog dialog;
    private boolean autoOpenSoftInput;
    private boolean dismissOnTouchOutside = true;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The popup's own layout. */
    protected abstract int getImplLayoutId();

    /** Runs once, after the layout is in place. */
    protected void onCreate() {
    }

    /** Runs each time the popup closes. */
    protected void onDismiss() {
    }

    public void setOptions(boolean autoOpenSoftInput, boolean dismissOnTouchOutside) {
        this.autoOpenSoftInput = autoOpenSoftInput;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    /** Where the window sits, and how wide it is. */
    protected void placeWindow(Window window) {
    }

    public BasePopupView show() {
        if (dialog == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setOnDismissListener(d -> onDismiss());
            placeWindow(dialog.getWindow());
            onCreate();
        }
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        if (autoOpenSoftInput) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
