/*
 * Lists classes with their headcount and how many students reached or missed the credit standard,
 * one cre_recy_item row per class. setStatisticsList replaces all rows with a copy, and there is
 * no append. getNoneData empties the list. Tapping a row reports the class id and name to the
 * OnClassItemListener.
 */
package com.finance.lib_common_credit_manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.bean.CreditsStatisticsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 学分统计：各班级达标情况
 */
public class CreditStatisticsAdapter extends RecyclerView.Adapter<CreditStatisticsAdapter.ViewHolder> {
    private Context mContext;
    private List<CreditsStatisticsInfo.ResultBean.RecordsBean> list = new ArrayList<>();
    private OnClassItemListener onClassItemListener;

    public interface OnClassItemListener {
        void OnItemClick(int position, String classId, String className);
    }

    public CreditStatisticsAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnClassItemListener(OnClassItemListener listener) {
        this.onClassItemListener = listener;
    }

    public void setStatisticsList(List<CreditsStatisticsInfo.ResultBean.RecordsBean> list) {
        // Copying keeps later changes to the caller's list out of the adapter.
        this.list = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void getNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CreditsStatisticsInfo.ResultBean.RecordsBean bean = list.get(position);
        holder.title.setText(bean.getClassName());
        // For example, counts 40, 35 and 5 show "总人数40人，达标35人，未达标5人". The figures are printed as
        // returned, and the adapter does not check that they add up.
        holder.content.setText("总人数" + bean.getXs_rs_zs() + "人，达标" + bean.getXs_hg() + "人，未达标" + bean.getXs_un_hg() + "人");
        // The click reports the position captured at bind time, along with the class id and name.
        holder.itemView.setOnClickListener(v -> {
            if (onClassItemListener != null) onClassItemListener.OnItemClick(position, bean.getClassId(), bean.getClassName());
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.cre_recy_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, content;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.cre_item_title);
            content = itemView.findViewById(R.id.cre_item_content);
        }
    }
}
