/*
 * setAdapter rebuilds the children from the adapter, one view per item in order, so a child's
 * index equals its item position, which refreshSelected relies on. A tap makes the tapped tag the
 * only selected one, and tapping it again keeps it selected.
 */
package com.wellebex.lib_base_tools.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Tags in rows; tapping one selects it alone and reports the selection.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // getView must return a view with no parent, or addView throws.
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int pos = i;
            tag.setOnClickListener(v -> {
                adapter.setSelectedList(pos);
                refreshSelected();
                if (onSelectListener != null) {
                    // The listener gets a new set holding only the tapped position, not the
                    // adapter's own set.
                    Set<Integer> set = new HashSet<>();
                    set.add(pos);
                    onSelectListener.onSelected(set);
                }
            });
            addView(tag);
        }
        // Applies any selection set on the adapter before it was attached.
        refreshSelected();
    }

    private void refreshSelected() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(adapter.getSelected().contains(i));
    }
}
