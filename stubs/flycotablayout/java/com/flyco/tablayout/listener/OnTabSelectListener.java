// Stand-in for FlycoTabLayout 2.x (not served), written from the app's calls.
package com.flyco.tablayout.listener;

/** Told when a tab is tapped: a new one, or the one already selected. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
