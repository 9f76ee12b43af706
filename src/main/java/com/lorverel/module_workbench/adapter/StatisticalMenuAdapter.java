/*
 * Shows statistic tiles, each a number above a name, and opens a personnel statistics screen
 * through ARouter when one is tapped. setData keeps the caller's list after emptying the previous
 * one, setNoneData empties the held list, and both then redraw the whole list. Binding reads the
 * item at the row's position, both for the texts and for the click.
 */
package com.lorverel.module_workbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorverel.module_workbench.R;
import com.lorverel.module_workbench.bean.StatisticalMenuInfo;

import java.util.ArrayList;
import java.util.List;

public class StatisticalMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<StatisticalMenuInfo> list = new ArrayList<>();
    private Context mContext;

    public StatisticalMenuAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * After setData the held list is the caller's own list, so this clears that list as well.
     */
    public void setNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setData(List<StatisticalMenuInfo> list) {
        // Empties the previously held list before keeping the new one by reference, so a list
        // passed earlier is cleared too, unless the same list is passed again.
        if (this.list != list) {
            this.list.clear();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bench_recycler_info_menu, parent, false);
        return new StaticHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        StaticHolder viewHolder = (StaticHolder) holder;
        // The size check leaves a row untouched when the list is empty, and with an empty list
        // getItemCount returns 0 in any case.
        if (list != null && list.size() > 0) {
            viewHolder.cfyNum.setText(list.get(position).getStatNum());
            viewHolder.cfyName.setText(list.get(position).getStatName());
            // At click time this reads the name at the captured bind position and passes it as the
            // "mIndex" string extra on the route, so the target screen receives the chosen
            // statistic's name.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String name = list.get(position).getStatName();
                    ARouter.getInstance().build("/lib_base_practice_personnel_statistics/activity/PracticePersonnelStatisticsActivity")
                            .withString("mIndex", name).navigation();
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class StaticHolder extends RecyclerView.ViewHolder {
        private TextView cfyNum;
        private TextView cfyName;

        public StaticHolder(@NonNull View itemView) {
            super(itemView);
            cfyNum = itemView.findViewById(R.id.cfy_num);
            cfyName = itemView.findViewById(R.id.cfy_menu);
        }
    }

}
