package com.example.lib_base_attr.utils;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A divider between list rows (orientation as LinearLayoutManager's), drawn with the drawable set.
 */
public class RecyclerItemDecoration extends DividerItemDecoration {
    public RecyclerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
