/*
 * Shows a class's students, one row each, with the name as the title and the student number and
 * total credit below it. The list can be replaced with a copy, extended with another page, or
 * cleared, and each change redraws every row. A tap passes the student's guid, name and credit
 * figures to the OnCreditItemListener.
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
import com.finance.lib_common_credit_manage.bean.CreditClassInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级学生学分
 */
public class CreditClassAdapter extends RecyclerView.Adapter<CreditClassAdapter.ViewHolder> {
    private Context mContext;
    private List<CreditClassInfo.ResultBean.RecordsBean> list = new ArrayList<>();
    private OnCreditItemListener onCreditItemListener;

    public interface OnCreditItemListener {
        /**
         * The bean's getXx, getBx, getFxy and getTotal values go into class_xx, class_bx,
         * class_onl and class_num, in that order.
         */
        void OnItemClick(int position, String student_Id, String student_Name, String class_xx, String class_bx, String class_onl, String class_num);
    }

    public CreditClassAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnCreditItemListener(OnCreditItemListener listener) {
        this.onCreditItemListener = listener;
    }

    public void setClassDatas(List<CreditClassInfo.ResultBean.RecordsBean> list) {
        // A copy, so the caller's list can change without affecting the adapter, and appending
        // stays possible.
        this.list = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setClassDatasMore(List<CreditClassInfo.ResultBean.RecordsBean> list) {
        // Appends a further page after the rows already held.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void getNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CreditClassInfo.ResultBean.RecordsBean bean = list.get(position);
        holder.title.setText(bean.getStudentName());
        // For example, student number 2021001 with total 12 shows "学号2021001  总学分12".
        holder.content.setText("学号" + bean.getStudentNo() + "  总学分" + bean.getTotal());
        // The listener is checked at click time, so rows bound before it was set still report
        // clicks.
        holder.itemView.setOnClickListener(v -> {
            if (onCreditItemListener != null) onCreditItemListener.OnItemClick(position, bean.getStudentGuid(), bean.getStudentName(),
                    bean.getXx(), bean.getBx(), bean.getFxy(), bean.getTotal());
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
