/*
 * Renders leave records as rows, each with a title, a status label and a time span with its
 * duration. A caller replaces the rows through setLeaveDatas or empties them through getNoneData,
 * and both redraw the whole list.
 */
package com.example.lib_common_leave.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_common_leave.R;
import com.example.lib_common_leave.bean.InsLeaveListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 代学生请假记录：学生、类型、起止时间、天数与审批状态
 */
public class LeaveAplRecordAdapter extends RecyclerView.Adapter<LeaveAplRecordAdapter.ViewHolder> {
    /**
     * Labels are indexed by the first digit of a record's status, so the digits 0, 1 and 2 pick
     * the three labels.
     */
    private static final String[] STATE = {"审批中", "已通过", "已驳回"};
    private final Context mContext;
    private List<InsLeaveListInfo.RecordsBean> list = new ArrayList<>();

    public LeaveAplRecordAdapter(Context context) {
        this.mContext = context;
    }

    public void setLeaveDatas(List<InsLeaveListInfo.RecordsBean> list) {
        // The list is copied, so later changes to the caller's list do not reach the adapter, and
        // the clear in getNoneData does not empty the caller's list.
        this.list = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void getNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InsLeaveListInfo.RecordsBean bean = list.get(position);
        // Only the first character counts: "1" gives 1, "12" also gives 1, "a" gives 49, and a
        // null status gives -1.
        int state = bean.getStatus() == null ? -1 : bean.getStatus().charAt(0) - '0';
        holder.title.setText(bean.getStudentName() + "（" + bean.getLeaveTypeName() + "）");
        // Any value outside 0..2, including -1 from a null status, shows an empty label.
        holder.state.setText(state >= 0 && state < STATE.length ? STATE[state] : "");
        // The result reads like "<start> 上午 至 <end> 下午  共2天"; a null time or half-day part is left
        // out, while a null duration is printed as "null" by string concatenation.
        holder.content.setText(part(bean.getLeaveStartTime(), bean.getStartAmOrPm()) + " 至 "
                + part(bean.getLeaveEndTime(), bean.getEndAmOrPm()) + "  共" + bean.getLeaveDuration() + "天");
    }

    private static String part(String time, String amOrPm) {
        // The space goes in only together with a marker, so a missing half-day marker leaves no
        // trailing space.
        return (time == null ? "" : time) + (amOrPm == null ? "" : " " + amOrPm);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.leave_item_apl_record, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, state, content;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.lve_record_title);
            state = itemView.findViewById(R.id.lve_record_state);
            content = itemView.findViewById(R.id.lve_record_content);
        }
    }
}
