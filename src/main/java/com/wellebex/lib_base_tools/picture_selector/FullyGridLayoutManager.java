package com.wellebex.lib_base_tools.picture_selector;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid inside a scrolling form: it does not scroll by itself, the form does.
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
