/*
 * Reserves room around each list item and paints a line along each item's right and bottom edges.
 * getItemOffsets makes the gap, and onDraw fills part of it before the items themselves are drawn.
 */
package com.lorverel.module_workbench.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的分割线：space 为线宽（像素），color 为线的颜色，margin 为四周留白（像素）
 */
public class RecyclerSpace extends RecyclerView.ItemDecoration {
    private final int space;
    private final int margin;
    private final Paint paint = new Paint();

    public RecyclerSpace(int space, int color, int margin) {
        this.space = space;
        this.margin = margin;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With space 2 and margin 8, each item gets 8 px at left and top and 10 px at right and
        // bottom. Neighbouring gaps add up, so two stacked items sit 18 px apart.
        outRect.set(margin, margin, space + margin, space + margin);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only children currently laid out are painted. Each strip is space wide and starts at the
        // item's edge, so the margin beyond it stays unpainted, and the two rects overlap in the
        // bottom-right square.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom() + space, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + space, child.getBottom() + space, paint);
        }
    }
}
