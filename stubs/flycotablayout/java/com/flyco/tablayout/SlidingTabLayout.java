// Stand-in for FlycoTabLayout (not served), written from the app's calls: a row of tab titles over a ViewPager.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends LinearLayout {
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** One tab per page, titled by the pager's adapter; a tap shows that page. */
    public void setViewPager(ViewPager vp) {
        viewPager = vp;
        removeAllViews();
        int count = vp.getAdapter() == null ? 0 : vp.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(vp.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            final int pos = i;
            tab.setOnClickListener(v -> setCurrentTab(pos));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        updateTabs(vp.getCurrentItem());
    }

    public void setCurrentTab(int currentTab) {
        if (viewPager != null) viewPager.setCurrentItem(currentTab, false);
        updateTabs(currentTab);
    }

    public int getCurrentTab() {
        return viewPager == null ? 0 : viewPager.getCurrentItem();
    }

    private void updateTabs(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == selected ? Color.parseColor("#3D8BF7") : Color.parseColor("#666666"));
        }
    }
}
