package com.luck.picture.lib.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for PictureSelector's grid spacing. */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount, spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % spanCount;
        out.left = includeEdge ? spacing - column * spacing / spanCount : column * spacing / spanCount;
        out.right = includeEdge ? (column + 1) * spacing / spanCount : spacing - (column + 1) * spacing / spanCount;
        out.top = spacing;
    }
}
