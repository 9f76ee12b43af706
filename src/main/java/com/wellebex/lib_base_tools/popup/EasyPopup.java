package com.wellebex.lib_base_tools.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup of a layout shown under an anchor view; the layout is handed out once to wire its views.
 */
public class EasyPopup {
    private Context context;
    private int layoutRes;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private OnViewListener viewListener;
    private PopupWindow.OnDismissListener dismissListener;
    private boolean focusAndOutside;
    private PopupWindow window;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        this.viewListener = listener;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutside = enable;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        return this;
    }

    /** Inflates the layout into the popup. */
    public EasyPopup apply() {
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        window = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, focusAndOutside);
        window.setOutsideTouchable(focusAndOutside);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOnDismissListener(dismissListener);
        if (viewListener != null) viewListener.initViews(view);
        return this;
    }

    /** Shows it at the anchor; vertical 1 below it (else above), horizontal 0 aligned to its start. */
    public void showAtAnchorView(View anchor, int vertical, int horizontal) {
        window.showAsDropDown(anchor, 0, vertical == 1 ? 0 : -anchor.getHeight());
    }

    public View getContentView() {
        return window.getContentView();
    }

    public void dismiss() {
        if (window != null) window.dismiss();
    }

    public interface OnViewListener {
        void initViews(View view);
    }
}
