package com.wellebex.lib_base_tools.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window holding a layout: set up with the setters, made by apply(), then shown under an
 * anchor view.
 */
public class EasyPopup {
    private Context context;
    private int layoutId;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private OnViewListener onViewListener;
    private boolean focusAndOutside;
    private PopupWindow.OnDismissListener onDismissListener;
    private boolean dim;
    private PopupWindow window;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    /** Receives the inflated layout once, to find and set up its views. */
    public EasyPopup setOnViewListener(OnViewListener listener) {
        this.onViewListener = listener;
        return this;
    }

    /** Whether the popup takes the focus (its text fields can be typed in) and closes on an outside touch. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutside = enable;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    /** Whether the screen behind is dimmed while the popup shows. */
    public EasyPopup setBackgroundDimEnable(boolean dim) {
        this.dim = dim;
        return this;
    }

    /** Inflates the layout and makes the window. */
    public EasyPopup apply() {
        View content = LayoutInflater.from(context).inflate(layoutId, null);
        window = new PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT, focusAndOutside);
        window.setOutsideTouchable(focusAndOutside);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOnDismissListener(onDismissListener);
        if (onViewListener != null) {
            onViewListener.initViews(content);
        }
        return this;
    }

    /** Shows the popup under the anchor (the gravities are kept for the callers; it always drops down). */
    public void showAtAnchorView(View anchor, int verticalGravity, int horizontalGravity) {
        window.showAsDropDown(anchor);
        if (dim) {
            View root = window.getContentView().getRootView();
            android.view.WindowManager.LayoutParams p = (android.view.WindowManager.LayoutParams) root.getLayoutParams();
            p.flags |= android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.4f;
            ((android.view.WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, p);
        }
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }

    public interface OnViewListener {
        void initViews(View view);
    }
}
