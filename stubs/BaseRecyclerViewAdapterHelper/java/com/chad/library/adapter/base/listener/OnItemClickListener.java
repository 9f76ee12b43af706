// stand-in for BaseRecyclerViewAdapterHelper 2.x, written from the app's calls.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Added with RecyclerView.addOnItemTouchListener: reports single taps on the data rows of a
 * BaseQuickAdapter, but not those on the row's child click views. It only watches the touches, so the
 * row's own views still get them.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView recyclerView;
    private GestureDetector detector;

    /** position is the row's position in the adapter's data list. */
    @SuppressWarnings("rawtypes")
    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (detector == null || recyclerView != rv) {
            recyclerView = rv;
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent tap) {
                    dispatchTap(tap);
                    return false;
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    private void dispatchTap(MotionEvent tap) {
        View child = recyclerView.findChildViewUnder(tap.getX(), tap.getY());
        if (child == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        // a tap on a child click view is that view's, not the row's
        for (View v : ((BaseViewHolder) recyclerView.getChildViewHolder(child)).childClickViews) {
            Rect r = new Rect();
            if (v.isShown() && v.getGlobalVisibleRect(r) && r.contains((int) tap.getRawX(), (int) tap.getRawY())) {
                return;
            }
        }
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) recyclerView.getAdapter();
        int position = recyclerView.getChildViewHolder(child).getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        position -= adapter.getHeaderLayoutCount();
        if (position >= 0 && position < adapter.getData().size()) {
            onSimpleItemClick(adapter, child, position);
        }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
