/*
 * Shows one collapsible block per StuReportCardInfo term: a header with the year and term, and a
 * nested vertical list of that term's courses drawn by RecReportCourseAdapter. Each bind builds a
 * new inner adapter and layout manager for the holder's inner RecyclerView. It also wires a header
 * click that toggles the course list, its divider and the arrow icon together. setData and
 * getNoneData replace or empty the list and redraw everything.
 */
package com.lorverel.module_recommend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.module_recommend.R;
import com.lorverel.module_recommend.bean.StuReportCardInfo;

import java.util.ArrayList;
import java.util.List;

public class RecReportCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<StuReportCardInfo> list = new ArrayList<>();
    private Context mContext;

    public RecReportCardAdapter(Context context) {
        this.mContext = context;
    }

    public void getNoneData(){
        list.clear();
        notifyDataSetChanged();
    }

    public void setData(List<StuReportCardInfo> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recom_recy_card_score, viewGroup, false);
        return new RepBaseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final RepBaseHolder holder = (RepBaseHolder) viewHolder;
        if (this.list != null&& this.list.size() > 0) {
            // The outer divider is hidden only under the last term; both states are set so a
            // recycled holder does not keep a stale value.
            if ((position+1) == this.list.size()){//最后一个item
                holder.itemLine.setVisibility(View.GONE);
            }else {
                holder.itemLine.setVisibility(View.VISIBLE);
            }
            // Built by plain concatenation, so a term value of 2 renders as the year text followed
            // by 学年 第2学期.
            String tabName = this.list.get(position).getYear()+"学年 第"+this.list.get(position).getTeam()+"学期";
            holder.tabName.setText(tabName);

            if (this.list.get(position).getList() != null && this.list.get(position).getList().size() > 0){

                final RecReportCourseAdapter adapter = new RecReportCourseAdapter(mContext);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false);
                // Nested scrolling is turned off so the inner list does not scroll on its own and
                // moves with the outer list instead.
                holder.recycler.setNestedScrollingEnabled(false);
                holder.recycler.setLayoutManager(layoutManager);
                holder.recycler.setAdapter(adapter);

                // The term's own course list is handed over, and the inner adapter keeps that same
                // list object.
                adapter.setData(this.list.get(position).getList());

                holder.tabLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collapse state is read from the inner list's current visibility rather
                        // than stored on the item, so it stays with the view holder. Expanding
                        // swaps in the up arrow and shows the course divider; collapsing reverses
                        // all three.
                        if (holder.recycler.getVisibility() == View.GONE){
                            holder.icLab.setImageResource(R.mipmap.ic_arrow_top);
                            holder.recycler.setVisibility(View.VISIBLE);
                            holder.tabLine.setVisibility(View.VISIBLE);
                        }else {
                            holder.icLab.setImageResource(R.mipmap.ic_arrow_bottom);
                            holder.recycler.setVisibility(View.GONE);
                            holder.tabLine.setVisibility(View.GONE);
                        }
                    }
                });

            } else {
                // Terms with no courses detach any inner adapter and header click that a recycled
                // holder may still carry from an earlier term.
                holder.recycler.setAdapter(null);
                holder.tabLay.setOnClickListener(null);
            }

        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    class RepBaseHolder extends RecyclerView.ViewHolder {

        private TextView tabName;
        private LinearLayout tabLay;
        private ImageView icLab;
        private RecyclerView recycler;
        /**
         * itemLine separates one term from the next; tabLine separates the header from its course
         * list.
         */
        private View itemLine,tabLine;

        public RepBaseHolder(@NonNull View itemView) {
            super(itemView);
            tabLay = itemView.findViewById(R.id.score_tab_lay);
            tabName = itemView.findViewById(R.id.score_tab_name);
            icLab = itemView.findViewById(R.id.bench_point_arrows);
            recycler = itemView.findViewById(R.id.rec_course_recy);
            tabLine = itemView.findViewById(R.id.recy_course_line);
            itemLine = itemView.findViewById(R.id.recy_line);
        }
    }

}
