package com.example.lib_base_attr.utils;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Divider between list rows; setDrawable sets its look.
 */
public class RecyclerItemDecoration extends DividerItemDecoration {
    public RecyclerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
