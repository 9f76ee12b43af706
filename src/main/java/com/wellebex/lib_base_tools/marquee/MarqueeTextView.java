package com.wellebex.lib_base_tools.marquee;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.wellebex.lib_base_tools.bean.NoticeBean;

import java.util.List;

/**
 * Scrolling notices: one line at a time, the next one moving up from below every few seconds. Each
 * line is tapped on its own; the tapped view carries its NoticeBean as tag.
 */
public class MarqueeTextView extends ViewFlipper {
    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIMATION_DURATION = 500;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIMATION_DURATION);
        return animation;
    }

    /** Shows these notices in place of the ones before; listener gets the tapped line. */
    public void setTextArraysAndClickListener(List<NoticeBean> list, View.OnClickListener listener) {
        stopFlipping();
        removeAllViews();
        if (list == null) {
            return;
        }
        for (NoticeBean bean : list) {
            TextView text = new TextView(getContext());
            text.setText(bean.getNoticeName());
            text.setTag(bean);
            text.setSingleLine(true);
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setGravity(Gravity.CENTER_VERTICAL);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setTextColor(0xFF333333);
            text.setOnClickListener(listener);
            addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (list.size() > 1) {
            startFlipping();
        }
    }
}
