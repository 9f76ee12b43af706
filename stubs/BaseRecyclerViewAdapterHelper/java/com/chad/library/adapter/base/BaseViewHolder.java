// stand-in for BaseRecyclerViewAdapterHelper 2.x, written from the app's calls.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Holds one row and finds its views by id; the setters return the holder for chaining. */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    BaseQuickAdapter<?, ?> adapter; // set by the adapter that made or bound this holder
    /** The views whose taps are child clicks, not row clicks. */
    public final java.util.Set<View> childClickViews = new java.util.HashSet<>();

    public BaseViewHolder(View view) {
        super(view);
    }

    /** The view with this id in the row (cached), or null. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** VISIBLE when visible, else GONE. */
    public BaseViewHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** VISIBLE when visible, else INVISIBLE. */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setChecked(int viewId, boolean checked) {
        View view = getView(viewId);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    /** Taps on these views go to the adapter's OnItemChildClickListener with the data position. */
    public BaseViewHolder addOnClickListener(int... viewIds) {
        for (int id : viewIds) {
            View view = getView(id);
            if (view == null) {
                continue;
            }
            childClickViews.add(view);
            view.setOnClickListener(v -> {
                BaseQuickAdapter<?, ?> owner = adapter;
                int position = dataPosition();
                if (owner != null && owner.itemChildClickListener != null && position >= 0) {
                    owner.itemChildClickListener.onItemChildClick(owner, v, position);
                }
            });
        }
        return this;
    }

    /** Position in the adapter's data list, or -1 when unknown. */
    int dataPosition() {
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return -1;
        }
        return position - adapter.getHeaderLayoutCount();
    }
}
