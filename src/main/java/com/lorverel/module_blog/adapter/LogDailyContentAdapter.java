/*
 * Shows a read-only list of LogContentInfo items, one row each, with the tab name in one text view
 * and the tab content in the other. setData replaces the whole list and redraws every row.
 */
package com.lorverel.module_blog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.module_blog.LogContentInfo;
import com.lorverel.module_blog.R;

import java.util.ArrayList;
import java.util.List;

public class LogDailyContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Empty until setData is called, so the list first shows no rows.
     */
    private List<LogContentInfo> list = new ArrayList<>();

    public LogDailyContentAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the caller's list as it is; later changes to that list appear only after another
     * notify call.
     */
    public void setData(List<LogContentInfo> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.blog_recycler_base_info, parent, false);
        return new LogContentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LogContentHolder matterHolder = (LogContentHolder) holder;
        // The guard skips binding when there is no data; otherwise each row simply copies the name
        // and content of its item.
        if (list != null && list.size() > 0) {
            matterHolder.matterTab.setText(list.get(position).getTabName());
            matterHolder.matterCont.setText(list.get(position).getTabContent());
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class LogContentHolder extends RecyclerView.ViewHolder {

        private TextView matterTab;
        private TextView matterCont;

        public LogContentHolder(View itemView) {
            super(itemView);
            matterTab = itemView.findViewById(R.id.tv_tab);
            matterCont = itemView.findViewById(R.id.tv_content);
        }
    }

}
