/*
 * Leaves a header gap above the first row of each group, found by comparing the group names of
 * neighbouring positions, and onDrawOver draws the header views into those gaps. The topmost
 * group's header stays pinned under the top padding until the next group's first row pushes it up.
 * Each pass records where the headers were drawn, and a touch listener attached on the first draw
 * turns a finger lift inside one of them into a click on that group's first position. Instances
 * are made through Builder.init.
 */
package com.wellebex.lib_base_tools.my_recycler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellebex.lib_base_tools.my_recycler.listener.OnGroupClickListener;
import com.wellebex.lib_base_tools.my_recycler.listener.PowerGroupListener;

/**
 * 分组悬浮头：每组第一行上方留出组头高度，画出该组的组头视图（可缓存）；最上面一组的组头停在顶部，直到下一组把它推上去；
 * 点击组头回调该组第一行的位置
 */
public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {
    private final PowerGroupListener mGroupListener;
    private final int mGroupHeight;
    private final boolean mCacheEnable;
    private final OnGroupClickListener mClickListener;
    private final Paint mBackground = new Paint();
    /**
     * Header views keyed by the group's first position; with caching on, getGroupView runs once
     * per group.
     */
    private final SparseArray<View> mCache = new SparseArray<>();
    /**
     * Header rectangles from the last draw pass, keyed by group first position; they are cleared
     * each pass, so only headers now on screen take taps.
     */
    private final SparseArray<Rect> mHeaders = new SparseArray<>();
    private RecyclerView mParent;

    private PowerfulStickyDecoration(Builder builder) {
        mGroupListener = builder.groupListener;
        mGroupHeight = builder.groupHeight;
        mCacheEnable = builder.cacheEnable;
        mClickListener = builder.clickListener;
        mBackground.setColor(builder.groupBackground);
    }

    private final RecyclerView.SimpleOnItemTouchListener mTouch = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            // Only the finger lift is checked; returning true intercepts it, so the row under the
            // header does not get that tap.
            if (e.getAction() != MotionEvent.ACTION_UP || mClickListener == null) return false;
            for (int i = 0; i < mHeaders.size(); i++) {
                if (mHeaders.valueAt(i).contains((int) e.getX(), (int) e.getY())) {
                    mClickListener.onClick(mHeaders.keyAt(i), 0);
                    return true;
                }
            }
            return false;
        }
    };

    private boolean isFirstInGroup(int position) {
        String name = mGroupListener.getGroupName(position);
        // A null name means no group, so there is no gap and no header. E.g. with names A, A, B,
        // positions 0 and 2 start groups.
        if (name == null) return false;
        return position == 0 || !name.equals(mGroupListener.getGroupName(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) outRect.top = mGroupHeight;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mParent != parent) {
            if (mParent != null) mParent.removeOnItemTouchListener(mTouch);
            mParent = parent;
            parent.addOnItemTouchListener(mTouch);
        }
        mHeaders.clear();
        int left = parent.getPaddingLeft(), right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            int groupPosition = position;
            // For the first child, the walk goes back to the first row of its group, so that
            // group's header is drawn even after its first row has scrolled off.
            if (i == 0) {
                String name = mGroupListener.getGroupName(position);
                while (name != null && groupPosition > 0 && name.equals(mGroupListener.getGroupName(groupPosition - 1))) groupPosition--;
            }
            if (!isFirstInGroup(groupPosition)) continue;
            View header = mCacheEnable ? mCache.get(groupPosition) : null;
            if (header == null) {
                header = mGroupListener.getGroupView(groupPosition);
                if (header == null) continue;
                // Measured exactly to the list's inner width and the group height, then laid out
                // at 0,0; the canvas translation below places it on screen.
                header.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(mGroupHeight, View.MeasureSpec.EXACTLY));
                header.layout(0, 0, right - left, mGroupHeight);
                if (mCacheEnable) mCache.put(groupPosition, header);
            }
            int bottom = child.getTop();
            if (i == 0) {
                // Pins the header under the top padding; when the next row starts a new group, the
                // header's bottom follows this row's bottom upward. E.g. height 40, padding 0, a
                // row spanning -10 to 30: bottom = min(max(-10, 40), 30) = 30, so the header spans
                // -10 to 30.
                bottom = Math.max(bottom, parent.getPaddingTop() + mGroupHeight);
                if (position + 1 < state.getItemCount() && isFirstInGroup(position + 1)) bottom = Math.min(bottom, child.getBottom());
            }
            int top = bottom - mGroupHeight;
            // The background is painted first, so the header view draws over it.
            c.drawRect(left, top, right, bottom, mBackground);
            c.save();
            c.translate(left, top);
            header.draw(c);
            c.restore();
            mHeaders.put(groupPosition, new Rect(left, top, right, bottom));
        }
    }

    public static class Builder {
        private final PowerGroupListener groupListener;
        private int groupHeight;
        /**
         * Defaults to 0, a fully transparent color; the group height also defaults to 0, which
         * leaves no gap.
         */
        private int groupBackground;
        private boolean cacheEnable;
        private OnGroupClickListener clickListener;

        private Builder(PowerGroupListener listener) {
            groupListener = listener;
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int height) {
            groupHeight = height;
            return this;
        }

        public Builder setGroupBackground(int color) {
            groupBackground = color;
            return this;
        }

        public Builder setCacheEnable(boolean enable) {
            cacheEnable = enable;
            return this;
        }

        public Builder setOnClickListener(OnGroupClickListener listener) {
            clickListener = listener;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return new PowerfulStickyDecoration(this);
        }
    }
}
