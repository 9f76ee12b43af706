// stand-in for BaseRecyclerViewAdapterHelper 2.x, written from the app's calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Adapts a list into a RecyclerView. Rows, in order: one header row (a vertical LinearLayout
 * holding every header view), the data rows or the empty view when the list is empty, one footer
 * row (a vertical LinearLayout holding every footer view), and the load-more row.
 *
 * <p>Positions handed to listeners, getItem and remove are positions in the data list. expand and
 * collapse take adapter positions, as RecyclerView reports them.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** Called when the load-more row comes into view while more data may exist. */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** A tap on a data row. */
    @SuppressWarnings("rawtypes")
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** A tap on a view registered with {@link BaseViewHolder#addOnClickListener(int...)}. */
    @SuppressWarnings("rawtypes")
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    // View types of the rows this class adds; chosen far away from the app's item types.
    private static final int TYPE_HEADER = 0x10000111;
    private static final int TYPE_EMPTY = 0x10000222;
    private static final int TYPE_FOOTER = 0x10000333;
    private static final int TYPE_LOAD_MORE = 0x10000444;

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_RUNNING = 1;
    private static final int LOAD_END = 2;

    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private View emptyView;

    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView loadMoreRecyclerView;
    private boolean loadMoreEnabled;
    private int loadMoreState = LOAD_IDLE;

    private OnItemClickListener itemClickListener;
    OnItemChildClickListener itemChildClickListener; // read by BaseViewHolder

    /** The list is kept, not copied: the caller and the adapter share it. */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<>() : data;
    }

    /** Fills one data row. */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    /** The item at a data position, or null when the position is out of range. */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Replaces the list (kept, not copied) and resets the load-more state. */
    @SuppressWarnings("unchecked")
    public void setNewData(List<? extends T> data) {
        mData = data == null ? new ArrayList<>() : (List<T>) data;
        loadMoreState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        addData(Collections.singletonList(item));
    }

    public void addData(Collection<? extends T> items) {
        int oldSize = mData.size();
        mData.addAll(items);
        if (oldSize == 0) {
            notifyDataSetChanged(); // the empty view and the load-more row may come or go
        } else {
            notifyItemRangeInserted(getHeaderLayoutCount() + oldSize, items.size());
        }
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            int start = getHeaderLayoutCount() + position;
            notifyItemRemoved(start);
            notifyItemRangeChanged(start, mData.size() - position);
        }
    }

    // ---- header, footer and empty views ----

    /** The number of header rows: 1 when any header view was added, else 0. */
    public int getHeaderLayoutCount() {
        return headers.isEmpty() ? 0 : 1;
    }

    private int footerRowCount() {
        return footers.isEmpty() ? 0 : 1;
    }

    private boolean showsEmptyView() {
        return emptyView != null && mData.isEmpty();
    }

    public void addHeaderView(View header) {
        place(header);
        headers.add(header);
        headerLayout = fill(headerLayout, header.getContext(), headers);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        place(footer);
        footers.add(footer);
        footerLayout = fill(footerLayout, footer.getContext(), footers);
        notifyDataSetChanged();
    }

    /** Replaces the first footer view, or adds one when there is none. */
    public void setFooterView(View footer) {
        place(footer);
        if (footers.isEmpty()) {
            footers.add(footer);
        } else {
            footers.set(0, footer);
        }
        footerLayout = fill(footerLayout, footer.getContext(), footers);
        notifyDataSetChanged();
    }

    public void removeAllFooterView() {
        footers.clear();
        if (footerLayout != null) {
            footerLayout.removeAllViews();
        }
        notifyDataSetChanged();
    }

    /** Shown in place of the data rows while the list is empty. */
    public void setEmptyView(View view) {
        place(view);
        emptyView = view;
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(view.getContext());
        }
        emptyLayout.removeAllViews();
        // Keep the view's own size and margins; a 0 (match-constraint) or missing size fills.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        FrameLayout.LayoutParams flp = lp instanceof ViewGroup.MarginLayoutParams
                ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) lp)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (lp == null || lp.width == 0) flp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (lp == null || lp.height == 0) flp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, flp.height));
        emptyLayout.addView(view, flp);
        if (showsEmptyView()) {
            notifyDataSetChanged(); // with data the rows stay as they are, and so do their positions
        }
    }

    public View getEmptyView() {
        return emptyView;
    }

    /** A view lives in one place only: take it out of wherever it was before. */
    private void place(View view) {
        headers.remove(view);
        footers.remove(view);
        if (view == emptyView) {
            emptyView = null;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private static LinearLayout fill(LinearLayout layout, Context context, List<View> views) {
        if (layout == null) {
            layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        layout.removeAllViews();
        for (View v : views) {
            layout.addView(v);
        }
        return layout;
    }

    // ---- load more ----

    /** Turns load-more on; the load-more row shows below a non-empty list. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        int before = loadMoreRowCount();
        loadMoreListener = listener;
        loadMoreRecyclerView = recyclerView;
        loadMoreEnabled = true;
        loadMoreState = LOAD_IDLE;
        loadMoreRowChanged(before);
    }

    public void setEnableLoadMore(boolean enable) {
        int before = loadMoreRowCount();
        loadMoreEnabled = enable;
        loadMoreState = LOAD_IDLE;
        loadMoreRowChanged(before);
    }

    /** The current page arrived; the next one is asked for when the load-more row shows again. */
    public void loadMoreComplete() {
        int before = loadMoreRowCount();
        loadMoreState = LOAD_IDLE;
        loadMoreRowChanged(before);
    }

    /** No more pages: the load-more row says so and asks for nothing until new data is set. */
    public void loadMoreEnd() {
        int before = loadMoreRowCount();
        loadMoreState = LOAD_END;
        loadMoreRowChanged(before);
    }

    private int loadMoreRowCount() {
        return loadMoreListener != null && loadMoreEnabled && !mData.isEmpty() ? 1 : 0;
    }

    private void loadMoreRowChanged(int before) {
        int after = loadMoreRowCount();
        int position = getItemCount() - after; // where the load-more row is or was
        if (before == 1 && after == 1) {
            notifyItemChanged(position);
        } else if (after == 1) {
            notifyItemInserted(position);
        } else if (before == 1) {
            notifyItemRemoved(position);
        }
    }

    private void bindLoadMore(BaseViewHolder holder) {
        TextView text = (TextView) holder.itemView;
        if (loadMoreState == LOAD_END) {
            text.setText("没有更多数据了");
            return;
        }
        text.setText("正在加载中...");
        if (loadMoreState == LOAD_IDLE) {
            loadMoreState = LOAD_RUNNING;
            // Posted: the listener usually changes the data, which must not happen during layout.
            View poster = loadMoreRecyclerView != null ? loadMoreRecyclerView : holder.itemView;
            poster.post(() -> {
                if (loadMoreListener != null && loadMoreState == LOAD_RUNNING) {
                    loadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }

    private static TextView makeLoadMoreView(Context context) {
        TextView view = new TextView(context);
        int pad = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setTextColor(0xFF999999);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        if (hasObservers()) {
            notifyDataSetChanged(); // rebinding wires the rows already on screen
        }
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    // ---- expandable items ----

    /** Shows the sub items of the expandable item at this adapter position. Returns how many. */
    public int expand(int position, boolean animate) {
        int index = position - getHeaderLayoutCount();
        AbstractExpandableItem<?> item = expandableAt(index);
        if (item == null || item.isExpanded()) {
            return 0;
        }
        item.setExpanded(true);
        List<Object> shown = new ArrayList<>();
        visibleDescendants(item, shown);
        @SuppressWarnings("unchecked") List<T> added = (List<T>) (List<?>) shown;
        mData.addAll(index + 1, added);
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, added.size());
        } else {
            notifyDataSetChanged();
        }
        return added.size();
    }

    /** Hides the rows shown below the expandable item at this adapter position. Returns how many. */
    public int collapse(int position, boolean animate) {
        int index = position - getHeaderLayoutCount();
        AbstractExpandableItem<?> item = expandableAt(index);
        if (item == null || !item.isExpanded()) {
            return 0;
        }
        item.setExpanded(false);
        List<Object> shown = new ArrayList<>();
        visibleDescendants(item, shown);
        int removed = 0;
        // Remove only the rows that really follow in order; sub items added after the item was
        // expanded were never shown.
        while (removed < shown.size() && index + 1 < mData.size()
                && mData.get(index + 1) == shown.get(removed)) {
            mData.remove(index + 1);
            removed++;
        }
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, removed);
        } else {
            notifyDataSetChanged();
        }
        return removed;
    }

    private AbstractExpandableItem<?> expandableAt(int index) {
        Object item = getItem(index);
        return item instanceof AbstractExpandableItem ? (AbstractExpandableItem<?>) item : null;
    }

    /** Sub items in display order, with the sub items of expanded sub items after each one. */
    private static void visibleDescendants(AbstractExpandableItem<?> item, List<Object> out) {
        for (Object sub : item.getSubItems()) {
            out.add(sub);
            if (sub instanceof AbstractExpandableItem && ((AbstractExpandableItem<?>) sub).isExpanded()) {
                visibleDescendants((AbstractExpandableItem<?>) sub, out);
            }
        }
    }

    // ---- RecyclerView.Adapter ----

    /** View type of a data row; multi-type adapters use the item's type. */
    int dataViewType(int index) {
        return 0;
    }

    /** Layout for a data row of this view type. */
    int layoutFor(int viewType) {
        return layoutResId;
    }

    @Override
    public int getItemCount() {
        int body = showsEmptyView() ? 1 : mData.size();
        return getHeaderLayoutCount() + body + footerRowCount() + loadMoreRowCount();
    }

    @Override
    public int getItemViewType(int position) {
        int p = position - getHeaderLayoutCount();
        if (p < 0) {
            return TYPE_HEADER;
        }
        if (showsEmptyView()) {
            if (p == 0) {
                return TYPE_EMPTY;
            }
            p -= 1;
        } else {
            if (p < mData.size()) {
                return dataViewType(p);
            }
            p -= mData.size();
        }
        return p < footerRowCount() ? TYPE_FOOTER : TYPE_LOAD_MORE;
    }

    private static boolean isOwnRow(int viewType) {
        return viewType == TYPE_HEADER || viewType == TYPE_EMPTY
                || viewType == TYPE_FOOTER || viewType == TYPE_LOAD_MORE;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        switch (viewType) {
            case TYPE_HEADER: view = detached(headerLayout); break;
            case TYPE_FOOTER: view = detached(footerLayout); break;
            case TYPE_EMPTY: view = detached(emptyLayout); break;
            case TYPE_LOAD_MORE: view = makeLoadMoreView(mContext); break;
            default: view = LayoutInflater.from(mContext).inflate(layoutFor(viewType), parent, false);
        }
        @SuppressWarnings("unchecked") K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        holder.adapter = this;
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_LOAD_MORE) {
            bindLoadMore(holder);
            return;
        }
        if (isOwnRow(viewType)) {
            return;
        }
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int index = holder.dataPosition();
                if (itemClickListener != null && index >= 0 && index < mData.size()) {
                    itemClickListener.onItemClick(this, v, index);
                }
            });
        }
        convert(holder, mData.get(position - getHeaderLayoutCount()));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // The rows added by this class span the whole width of a grid.
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isOwnRow(getItemViewType(position)) ? grid.getSpanCount() : old.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams && isOwnRow(holder.getItemViewType())) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
