/*
 * Shows an approval process as a RecyclerView list. setApoData swaps in the steps and redraws
 * every row, onCreateViewHolder inflates one row layout whose two text views the ViewHolder finds
 * once, and onBindViewHolder fills them from the step at that position.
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
 * 审批流程：第一项为申请人提交
 */
public class ExamProcessAdapter extends RecyclerView.Adapter<ExamProcessAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 before any data arrives; setApoData keeps the caller's
     * list itself, so later changes to it show on the next redraw.
     */
    private List<ExamApprovalInfo.ResultBean.RecordsBean.ApproveProcessBean> list = new ArrayList<>();

    public ExamProcessAdapter(Context context) {
        this.mContext = context;
    }

    public void setApoData(List<ExamApprovalInfo.ResultBean.RecordsBean.ApproveProcessBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExamApprovalInfo.ResultBean.RecordsBean.ApproveProcessBean bean = list.get(position);
        // Name and time are joined by two spaces, e.g. "Wang" and "10:00" give "Wang  10:00"; a
        // null from either getter prints as "null".
        holder.title.setText(bean.getUserName() + "  " + bean.getTime());
        // Row 0 ignores its opinion and reads 发起申请 (application submitted); every later row shows
        // that step's opinion.
        holder.content.setText(position == 0 ? "发起申请" : bean.getOpinion());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params while leaving
        // RecyclerView to attach it.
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
            title = itemView.findViewById(R.id.exam_item_title);
            content = itemView.findViewById(R.id.exam_item_content);
        }
    }
}
