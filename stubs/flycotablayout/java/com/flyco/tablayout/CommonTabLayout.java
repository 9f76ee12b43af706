// Stand-in for FlycoTabLayout 2.x (not served), written from the app's calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of tabs, each an icon over a title. Given fragments and a container, the selected tab's
 * fragment is shown in the container and the others are hidden.
 */
public class CommonTabLayout extends LinearLayout {
    private final ArrayList<TextView> tabs = new ArrayList<>();
    private ArrayList<CustomTabEntity> entities = new ArrayList<>();
    private FragmentActivity activity;
    private ArrayList<Fragment> fragments;
    private int current = -1;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Tabs that switch the fragments inside the container with this id. */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        this.activity = fa;
        this.fragments = fragments;
        FragmentTransaction t = fa.getSupportFragmentManager().beginTransaction();
        for (Fragment f : fragments) {
            t.add(containerViewId, f);
            t.hide(f);
        }
        t.commit();
        entities = tabEntities;
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < tabEntities.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabEntities.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (position == current) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    if (listener != null) listener.onTabSelect(position);
                }
            });
            // No indicator or underline is drawn; each tab takes an equal share of the width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
        }
        setCurrentTab(0);
    }

    public void setCurrentTab(int position) {
        current = position;
        for (int i = 0; i < tabs.size(); i++) {
            boolean on = i == position;
            CustomTabEntity e = entities.get(i);
            tabs.get(i).setCompoundDrawablesWithIntrinsicBounds(0, on ? e.getTabSelectedIcon() : e.getTabUnselectedIcon(), 0, 0);
            // Colours are fixed here; XML attributes such as textSelectColor are not read.
            tabs.get(i).setTextColor(on ? Color.rgb(61, 139, 247) : Color.GRAY);
        }
        if (fragments != null) {
            FragmentTransaction t = activity.getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                if (i == position) t.show(fragments.get(i));
                else t.hide(fragments.get(i));
            }
            t.commit();
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
