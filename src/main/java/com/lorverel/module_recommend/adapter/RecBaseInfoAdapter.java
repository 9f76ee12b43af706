/*
 * Shows one row per RecommendListInfo entry, with its getNoticeTab text on the left, its
 * getNoticeDpt text on the right, and a divider that is hidden under the last row. Callers replace
 * the whole list with setData or setDataMore, or empty it with getNoneData, and each call ends
 * with notifyDataSetChanged so every row is redrawn. The adapter keeps the list object it is
 * given, not a copy.
 */
package com.lorverel.module_recommend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.module_recommend.R;
import com.lorverel.module_recommend.bean.RecommendListInfo;

import java.util.ArrayList;
import java.util.List;

public class RecBaseInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RecommendListInfo> list = new ArrayList<>();
    private Context mContext;

    public RecBaseInfoAdapter(Context context) {
        this.mContext = context;
    }

    public void getNoneData(){
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Clears the list held so far before taking the new one, then redraws every row.
     */
    public void setData(List<RecommendListInfo> list){
        this.list.clear();
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Differs from setData only in leaving the previous list untouched; the given list still
     * replaces it wholesale, so showing more rows needs a list holding all of them.
     */
    public void setDataMore(List<RecommendListInfo> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recom_recy_base_info, viewGroup, false);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final BaseHolder holder = (BaseHolder) viewHolder;
        if (this.list != null&& this.list.size() > 0) {
            // A row is last when its index plus one equals the size: with 3 items, position 2
            // hides the divider and positions 0 and 1 show it. Both branches set visibility
            // because holders are recycled between positions.
            if ((position+1) == this.list.size()){//最后一个item
                holder.tabLine.setVisibility(View.GONE);
            }else {
                holder.tabLine.setVisibility(View.VISIBLE);
            }
            String tabName = this.list.get(position).getNoticeTab();
            holder.tabName.setText(tabName);
            holder.menuName.setText(this.list.get(position).getNoticeDpt());
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    class BaseHolder extends RecyclerView.ViewHolder {

        private TextView tabName,menuName;
        private View tabLine;

        public BaseHolder(@NonNull View itemView) {
            super(itemView);
            tabName = itemView.findViewById(R.id.mu_tab);
            menuName = itemView.findViewById(R.id.mu_name);
            tabLine = itemView.findViewById(R.id.mu_line);
        }
    }
}
