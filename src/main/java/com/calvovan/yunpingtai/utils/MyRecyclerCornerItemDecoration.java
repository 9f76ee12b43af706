/*
 * Rounds the corners of a RecyclerView by giving it a rounded outline and clipping to it. The
 * class adds no drawing of its own: setCornerRadius does all the work, and each call replaces the
 * outline provider.
 */
package com.calvovan.yunpingtai.utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表圆角：按给定的左上、右上、右下、左下半径裁出列表的外形（外形只能取一个半径，取其中最大者，上边为 0 时只圆下边）
 */
public class MyRecyclerCornerItemDecoration extends RecyclerView.ItemDecoration {
    private final RecyclerView mRecyclerView;

    public MyRecyclerCornerItemDecoration(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public void setCornerRadius(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        // An outline takes only one radius, so the largest of the four is used. For example, 8,
        // 16, 0 and 0 give 16 for every rounded corner.
        int radius = Math.max(Math.max(topLeft, topRight), Math.max(bottomRight, bottomLeft));
        boolean bottomOnly = topLeft == 0 && topRight == 0;
        mRecyclerView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // When both top radii are 0, the rectangle starts radius pixels above the view.
                // Its top rounded corners then fall outside the clip, and only the bottom corners
                // show as round.
                int top = bottomOnly ? -radius : 0;
                outline.setRoundRect(0, top, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipping, the outline would only shape shadows and the items would still draw
        // square corners.
        mRecyclerView.setClipToOutline(true);
    }
}
