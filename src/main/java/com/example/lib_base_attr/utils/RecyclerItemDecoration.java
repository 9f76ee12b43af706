package com.example.lib_base_attr.utils;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Dividers between the rows of a list (orientation 1: a vertical list), drawn with the drawable
 * set by setDrawable.
 */
public class RecyclerItemDecoration extends DividerItemDecoration {
    public RecyclerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
