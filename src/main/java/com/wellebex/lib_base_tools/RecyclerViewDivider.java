/*
 * Spaces and paints the dividers. getItemOffsets reserves mSize pixels before or after each row,
 * and onDraw fills exactly those gaps. Both decide through hasBefore and hasAfter, so the reserved
 * space and the painted strip stay in step. The size is turned from dp into pixels once, when the
 * divider is built.
 */
package com.wellebex.lib_base_tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of one colour and size (dp) between the rows of a list, made with its Builder.
 * Orientation: 1 (vertical) puts it below a row, 0 (horizontal) to its right. Style: 1 between
 * rows only, 2 also after the last row, 3 also before the first row. Rows that are gone get none.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    /**
     * Style values as read by hasBefore and hasAfter; any value other than these acts like
     * STYLE_END.
     */
    public static final int STYLE_BETWEEN = 1;
    public static final int STYLE_END = 2;
    public static final int STYLE_BOTH = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSize;
    private final int mOrientation;
    private final int mStyle;

    private RecyclerViewDivider(Builder builder) {
        mPaint.setColor(builder.color);
        mPaint.setStyle(Paint.Style.FILL);
        float px = builder.size * builder.context.getResources().getDisplayMetrics().density;
        // Any positive size becomes at least one pixel: 0.3dp at density 1 rounds to 0, which
        // becomes 1. A size of 0 or less gives 0, and then there are no offsets and nothing is
        // drawn.
        mSize = builder.size > 0 ? Math.max(1, Math.round(px)) : 0;
        mOrientation = builder.orientation;
        mStyle = builder.style;
    }

    /**
     * Only the first row of STYLE_BOTH gets a divider before it.
     */
    private boolean hasBefore(int position) {
        return mStyle == STYLE_BOTH && position == 0;
    }

    private boolean hasAfter(int position, int count) {
        // With STYLE_BETWEEN and 3 rows, positions 0 and 1 get a divider after them and position 2
        // does not; every other style puts one after each row.
        return mStyle != STYLE_BETWEEN || position < count - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Starts from zero so that a skipped row reserves no space.
        outRect.setEmpty();
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed has no adapter position.
        if (position == RecyclerView.NO_POSITION || view.getVisibility() == View.GONE) {
            return;
        }
        int before = hasBefore(position) ? mSize : 0;
        int after = hasAfter(position, state.getItemCount()) ? mSize : 0;
        // Any orientation other than VERTICAL is treated as horizontal.
        if (mOrientation == RecyclerView.VERTICAL) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mSize == 0) {
            return;
        }
        int count = state.getItemCount();
        // Only attached children are drawn, so rows scrolled off screen cost nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || child.getVisibility() == View.GONE) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == RecyclerView.VERTICAL) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                // Margins and translation are included so the strip sits just outside the row and
                // follows it while it animates: top 100, topMargin 8 and no translation give 92,
                // and a divider before the row fills 92 - mSize up to 92.
                int top = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
                int bottom = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                if (hasBefore(position)) c.drawRect(left, top - mSize, right, top, mPaint);
                if (hasAfter(position, count)) c.drawRect(left, bottom, right, bottom + mSize, mPaint);
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                int left = child.getLeft() - lp.leftMargin + Math.round(child.getTranslationX());
                int right = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                if (hasBefore(position)) c.drawRect(left - mSize, top, left, bottom, mPaint);
                if (hasAfter(position, count)) c.drawRect(right, top, right + mSize, bottom, mPaint);
            }
        }
    }

    /**
     * Defaults: colour 0 (fully transparent), size 0 (no divider), vertical, STYLE_BETWEEN.
     */
    public static class Builder {
        private final Context context;
        private int color;
        private float size;
        private int orientation = RecyclerView.VERTICAL;
        private int style = STYLE_BETWEEN;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        /** In dp. */
        public Builder setSize(float size) {
            this.size = size;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public RecyclerViewDivider build() {
            return new RecyclerViewDivider(this);
        }
    }
}
