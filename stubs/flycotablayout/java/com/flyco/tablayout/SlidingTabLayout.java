// Stand-in for FlycoTabLayout 2.x (not served), written from the app's calls: a row of tab titles over a ViewPager.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** One tab per page of the pager, titled by the adapter's page titles; a tab shows its page, the current one drawn bold. */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;
    private ViewPager viewPager;
    private int currentTab;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs);
    }

    public void setViewPager(ViewPager vp) {
        viewPager = vp;
        tabs.removeAllViews();
        PagerAdapter adapter = vp.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            // Padding is in pixels and fixed; tl_tab_padding and other XML attributes are not
            // read.
            tab.setPadding(30, 20, 30, 20);
            final int page = i;
            tab.setOnClickListener(v -> setCurrentTab(page));
            tabs.addView(tab);
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(vp.getCurrentItem());
    }

    public void setCurrentTab(int currentTab) {
        select(currentTab);
        if (viewPager != null) viewPager.setCurrentItem(currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    private void select(int position) {
        currentTab = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            // No indicator or underline is drawn; only weight and colour mark the current tab.
            tab.setTypeface(null, i == position ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            tab.setTextColor(i == position ? Color.parseColor("#3D8BF9") : Color.parseColor("#666666"));
        }
        if (position < tabs.getChildCount()) smoothScrollTo(tabs.getChildAt(position).getLeft(), 0);
    }
}
