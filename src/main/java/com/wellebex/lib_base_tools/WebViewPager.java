/*
 * Sizes a ViewPager to the height of the child at the stored index. onMeasure measures that child
 * with an unbounded height and passes its height on as an exact spec. Calling resetHeight triggers
 * a new layout for another index.
 */
package com.wellebex.lib_base_tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager inside a scrolling page: as tall as its current page.
 */
public class WebViewPager extends ViewPager {
    private int current = 0;

    public WebViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Measures again for the page now shown. */
    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        if (getChildCount() > current) {
            View child = getChildAt(current);
            // An unspecified height lets the child report its full content height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight();
        }
        // A height of zero, from no such child or an empty one, keeps the parent's own spec.
        if (height > 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
