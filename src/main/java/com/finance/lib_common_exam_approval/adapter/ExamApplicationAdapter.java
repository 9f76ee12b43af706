/*
 * Shows application items as name and value pairs in rows built from exam_recy_item, with the name
 * in the title view and the value in the content view. setAplDatas swaps in a new list and
 * redraws.
 */
package com.finance.lib_common_exam_approval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.lib_common_exam_approval.R;
import com.finance.lib_common_exam_approval.bean.ExamApprovalInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请事项
 */
public class ExamApplicationAdapter extends RecyclerView.Adapter<ExamApplicationAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before any data is set.
     */
    private List<ExamApprovalInfo.ResultBean.RecordsBean.ReturnDataBean> list = new ArrayList<>();

    public ExamApplicationAdapter(Context context) {
        this.mContext = context;
    }

    public void setAplDatas(List<ExamApprovalInfo.ResultBean.RecordsBean.ReturnDataBean> list) {
        // Keeps the caller's list itself, not a copy, so later outside changes show after the next
        // notify; a null list would make getItemCount throw.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(list.get(position).getName());
        holder.content.setText(list.get(position).getValue());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context and attachToRoot false, since RecyclerView attaches
        // the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.exam_recy_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, content;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            title = itemView.findViewById(R.id.exam_item_title);
            content = itemView.findViewById(R.id.exam_item_content);
        }
    }
}
