/*
 * Builds the workbench page as one vertical list: a statistics block at position 0, a notice block
 * at position 1, one row for each PracticeBenchInfo group in between, and a message block last.
 * The static, notice and message views come from the caller through the set...View methods and are
 * wrapped as they are. Group rows inflate a folder layout, and on every bind its inner grid gets a
 * new WorkMenuAdapter holding that group's menu entries. A group row at position p shows list
 * index p - 2.
 */
package com.lorverel.module_workbench.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorverel.module_workbench.R;
import com.lorverel.module_workbench.bean.PracticeBenchInfo;

import java.util.ArrayList;
import java.util.List;

public class WorkMenuTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType; they only need to differ from one another.
     */
    public final int TYPE_Static = 0;
    public final int TYPE_Notice = 1;
    public final int TYPE_Work = 2;
    public final int TYPE_Message = 3;
    private List<PracticeBenchInfo> list = new ArrayList<>();
    private Activity mContext;
    private View noticeView, staticView, MeaageView;

    public WorkMenuTabAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * Example with 2 groups: the count is 5, so position 0 is static, 1 is notice, 2 and 3 are
     * work rows for groups 0 and 1, and 4 is message. With no groups the count is 3 and position 2
     * is the message row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_Static;
        } else if (position == 1) {
            return TYPE_Notice;
        } else if (position + 1 == getItemCount()) {
            return TYPE_Message;
        } else {
            return TYPE_Work;
        }
    }

    public void setStaticView(View img) {
        this.staticView = img;
        notifyItemChanged(0);
    }

    public void setNoticeView(View view) {
        this.noticeView = view;
        notifyItemChanged(1);

    }

    /**
     * Unlike the other two setters, this one does not notify, so the view is only used by holders
     * created afterwards.
     */
    public void setInfoView(View view) {
        this.MeaageView = view;

    }

    public void setNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setData(List<PracticeBenchInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // When a caller view is not set, its slot gets the inflated folder layout instead, and
        // that row stays blank because binding leaves non-work rows alone.
        if (staticView != null && viewType == TYPE_Static) {
            return new WorkMenuTabAdapter.WorkTabHolder(staticView);
        } else if (noticeView != null && viewType == TYPE_Notice) {
            return new WorkMenuTabAdapter.WorkTabHolder(noticeView);
        } else if (MeaageView != null && viewType == TYPE_Message) {
            return new WorkMenuTabAdapter.WorkTabHolder(MeaageView);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.bench_recycler_work_tab, parent, false);
            return new WorkTabHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_Static) {
        } else if (getItemViewType(position) == TYPE_Notice) {
        } else if (getItemViewType(position) == TYPE_Message) {
        } else if (getItemViewType(position) == TYPE_Work) {
            WorkTabHolder viewHolder = (WorkTabHolder) holder;
            if (list != null && list.size() > 0) {
                viewHolder.foldName.setText(list.get(position - 2).getBenchTab());
                // A new 4-column layout manager and a new adapter are made on every bind, so a
                // recycled row never shows the previous group's entries.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                WorkMenuAdapter workMenuAdapter = new WorkMenuAdapter(mContext, list.get(position - 2).getMenuList());
                viewHolder.recycler.setLayoutManager(layoutManager);
                viewHolder.recycler.setAdapter(workMenuAdapter);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Three fixed rows (static, notice and message) plus one row for each group.
        return list.size() + 3;
    }

    class WorkTabHolder extends RecyclerView.ViewHolder {
        private TextView foldName;
        private RecyclerView recycler;
        private TextView pointState;

        public WorkTabHolder(@NonNull View itemView) {
            super(itemView);
            // Views supplied by the caller are matched by identity and skip the lookups, so their
            // fields stay null; only the folder layout carries these ids.
            if (itemView == staticView) {
                return;
            } else if (itemView == noticeView) {
                return;
            } else if (itemView == MeaageView) {
                return;
            } else {
                foldName = itemView.findViewById(R.id.bench_fold_name);
                pointState = itemView.findViewById(R.id.bench_point_arrows);
                recycler = itemView.findViewById(R.id.bench_point_recycler);
            }
        }
    }

}
