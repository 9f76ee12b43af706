// Stand-in for TUIKit timcommon's TitleBarLayout (TUIKit is not served): a title bar with a back group, a middle title and a right group.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;

public class TitleBarLayout extends RelativeLayout implements ITitleBarLayout {
    private final LinearLayout leftGroup;
    private final LinearLayout rightGroup;
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final TextView rightTitle;

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(12);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setMinimumHeight(dp(48));

        leftGroup = new LinearLayout(context);
        leftGroup.setGravity(Gravity.CENTER_VERTICAL);
        leftGroup.setPadding(pad, 0, pad, 0);
        leftTitle = text(context, 16, "返回");
        leftGroup.addView(leftTitle);
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        left.addRule(ALIGN_PARENT_START);
        addView(leftGroup, left);

        middleTitle = text(context, 18, "");
        LayoutParams middle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        middle.addRule(CENTER_IN_PARENT);
        addView(middleTitle, middle);

        rightGroup = new LinearLayout(context);
        rightGroup.setGravity(Gravity.CENTER_VERTICAL);
        rightGroup.setPadding(pad, 0, pad, 0);
        rightTitle = text(context, 16, "");
        rightGroup.addView(rightTitle);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        right.addRule(ALIGN_PARENT_END);
        addView(rightGroup, right);
    }

    private TextView text(Context context, int sp, String value) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setText(value);
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftGroup.setOnClickListener(listener);
    }

    @Override
    public void setTitle(String title, Position position) {
        switch (position) {
            case LEFT:
                leftTitle.setText(title);
                break;
            case RIGHT:
                rightTitle.setText(title);
                break;
            default:
                middleTitle.setText(title);
        }
    }

    @Override
    public LinearLayout getRightGroup() {
        return rightGroup;
    }
}
