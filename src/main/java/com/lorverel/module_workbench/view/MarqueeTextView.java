/*
 * Builds a one-line rotating text ticker on a ViewFlipper taken from an inflated layout. The
 * constructor sets the timing and the slide animations once, and initMarqueeTextViewTest fills the
 * flipper with one TextView per string and starts the rotation. Clicking a line reports that
 * line's index in the given list to an OnTvListener.
 */
package com.lorverel.module_workbench.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lorverel.module_workbench.R;

import java.util.List;

/**
 * 公告跑马灯：一次一行，每隔几秒下一行从下方移上来；点击一行回报它的位置
 */
public class MarqueeTextView extends LinearLayout {
    private final ViewFlipper viewFlipper;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.main_layout_marquee_textview, this, true);
        viewFlipper = view.findViewById(R.id.viewFlipper);
        // Flips every 3000 ms, and each slide takes 500 ms.
        viewFlipper.setFlipInterval(3000);
        viewFlipper.setInAnimation(slide(1f, 0f));
        viewFlipper.setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        // Offsets are fractions of the line's own height: the in animation runs from 1 (one line
        // below) to 0, and the out animation from 0 to -1 (one line above).
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void initMarqueeTextViewTest(List<String> list, OnTvListener listener) {
        // Stops and clears first, so a second call replaces the lines rather than adding to them.
        viewFlipper.stopFlipping();
        viewFlipper.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // A final copy for each loop pass gives each click its own index; for example, the
            // third line reports 2.
            final int position = i;
            TextView text = new TextView(getContext());
            text.setText(list.get(i));
            text.setSingleLine(true);
            text.setOnClickListener(v -> listener.setOnTvClick(position));
            viewFlipper.addView(text);
        }
        // A single line stays still, and an empty list leaves the view blank.
        if (list.size() > 1) {
            viewFlipper.startFlipping();
        }
    }

    public interface OnTvListener {
        void setOnTvClick(int position);
    }
}
