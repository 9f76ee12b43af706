package com.wellebex.lib_base_tools.picture_selector;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid that lays out all its rows inside a scrolling parent. */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
