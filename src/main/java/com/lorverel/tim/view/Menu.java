/*
 * Builds a popup menu entirely in code: a vertical, white, rounded list inside a focusable
 * PopupWindow, filled by setMenuAction with one row per PopMenuAction and dropped below the anchor
 * view. setMenuAction has to run before show, because show does nothing while the action list is
 * empty. Each row's click hands its position and action to that action's listener, and every size
 * goes through dp so it scales with screen density.
 */
package com.lorverel.tim.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明： 标题栏右上角弹出菜单，每项为图标和名称，点击时回调该项的 actionClickListener
 */
public class Menu {
    private final Activity mActivity;
    private final View mAttach;
    private final PopupWindow mMenuWindow;
    private final LinearLayout mMenuList;
    /**
     * Starts empty rather than null so show can test it before any setMenuAction; setMenuAction
     * then stores the caller's list itself.
     */
    private List<PopMenuAction> mActions = new ArrayList<>();

    public Menu(Activity activity, View attach) {
        mActivity = activity;
        mAttach = attach;
        mMenuList = new LinearLayout(activity);
        mMenuList.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(6);
        mMenuList.setPadding(0, pad, 0, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(6));
        mMenuList.setBackground(bg);
        // The true argument makes the window focusable, and together with setOutsideTouchable a
        // tap outside the menu closes it.
        mMenuWindow = new PopupWindow(mMenuList, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mMenuWindow.setOutsideTouchable(true);
        mMenuWindow.setElevation(dp(4));
    }

    public void setMenuAction(List<PopMenuAction> actions) {
        mActions = actions;
        // Old rows are removed first so a second call replaces the menu instead of appending to
        // it; each row keeps the index it had when built.
        mMenuList.removeAllViews();
        for (int i = 0; i < actions.size(); i++) {
            mMenuList.addView(createItem(i, actions.get(i)));
        }
    }

    private View createItem(int index, PopMenuAction action) {
        LinearLayout item = new LinearLayout(mActivity);
        item.setOrientation(LinearLayout.HORIZONTAL);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setPadding(dp(16), dp(10), dp(20), dp(10));
        // A zero icon id means no icon: the row then holds only the name, without the 10dp gap
        // before it.
        if (action.getIconResId() != 0) {
            ImageView icon = new ImageView(mActivity);
            icon.setImageResource(action.getIconResId());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(20), dp(20));
            lp.setMarginEnd(dp(10));
            item.addView(icon, lp);
        }
        TextView name = new TextView(mActivity);
        name.setText(action.getActionName());
        name.setTextColor(Color.BLACK);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        item.addView(name);
        item.setOnClickListener(v -> {
            if (action.getActionClickListener() != null) {
                // The index is the row's position in the list given to setMenuAction, e.g. the
                // third action receives 2.
                action.getActionClickListener().onActionClick(index, action);
            }
        });
        return item;
    }

    public boolean isShowing() {
        return mMenuWindow.isShowing();
    }

    public void show() {
        // Also skips a finishing activity, so no window is put on a screen that is going away.
        if (mActions == null || mActions.isEmpty() || mActivity.isFinishing()) {
            return;
        }
        // No offset; Gravity.END lines up the popup's end edge with the anchor's end edge.
        mMenuWindow.showAsDropDown(mAttach, 0, 0, Gravity.END);
    }

    public void hide() {
        mMenuWindow.dismiss();
    }

    private int dp(int value) {
        // Rounded down by the int cast: at density 2.75, dp(6) is 16.5 and becomes 16.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mActivity.getResources().getDisplayMetrics());
    }
}
