/*
 * Lists the courses of one report-card term, one row per StuReportCardInfo.ListBean, with the
 * course name on the left text view and its score on the right. It reuses the recom_recy_base_info
 * layout and view ids that RecBaseInfoAdapter uses. RecReportCardAdapter creates one instance per
 * bound term and feeds it through setData.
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
import com.lorverel.module_recommend.bean.StuReportCardInfo;

import java.util.ArrayList;
import java.util.List;

public class RecReportCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<StuReportCardInfo.ListBean> list = new ArrayList<>();
    private Context mContext;

    public RecReportCourseAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Empties the held list; because setData stores the caller's list itself, this clears that
     * same list object.
     */
    public void getNoneData(){
        list.clear();
        notifyDataSetChanged();
    }

    public void setData(List<StuReportCardInfo.ListBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recom_recy_base_info, viewGroup, false);
        return new RepBaseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final RepBaseHolder holder = (RepBaseHolder) viewHolder;
        if (this.list != null&& this.list.size() > 0) {
            // Hides the row divider on the last course only, such as the third of three; every
            // other row has it shown again after recycling.
            if ((position+1) == this.list.size()){//最后一个item
                holder.tabLine.setVisibility(View.GONE);
            }else {
                holder.tabLine.setVisibility(View.VISIBLE);
            }
            String tabName = this.list.get(position).getName();
            holder.tabName.setText(tabName);
            // String.valueOf gives the score's text form; no rounding or formatting is applied
            // before display.
            String score = String.valueOf(this.list.get(position).getScore());
            holder.menuName.setText(score);
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    class RepBaseHolder extends RecyclerView.ViewHolder {

        private TextView tabName,menuName;
        private View tabLine;

        public RepBaseHolder(@NonNull View itemView) {
            super(itemView);
            tabName = itemView.findViewById(R.id.mu_tab);
            menuName = itemView.findViewById(R.id.mu_name);
            tabLine = itemView.findViewById(R.id.mu_line);
        }
    }
}
