/*
 * Lists credit-application records, one cre_recy_item row each. The title shows the applicant and
 * class, and the content line shows the type, project, credit, time and state. setAplDatas
 * replaces the rows with a copy, setAplDatasMore appends a page, and getNoneData empties the list,
 * each redrawing the whole list. Tapping a row sends that record's type, id and state to the
 * OnItemListener.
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
import com.finance.lib_common_credit_manage.bean.CreditAplListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 学分申请记录
 */
public class CreditAplNoteAdapter extends RecyclerView.Adapter<CreditAplNoteAdapter.ViewHolder> {
    /**
     * Indexed by applyType: 1 and 2 have names, and 0 gives an empty label.
     */
    private static final String[] TYPE = {"", "学分认定", "学分兑换"};
    /**
     * Indexed by state: 0 pending, 1 passed, 2 refused.
     */
    private static final String[] STATE = {"待审核", "已通过", "已拒绝"};
    private Context mContext;
    private int aplType;
    private List<CreditAplListInfo.RecordsBean> list = new ArrayList<>();
    private OnItemListener onItemListener;

    public interface OnItemListener {
        void OnItemClick(int position, int apyType, String apyId, int apeState);
    }

    public CreditAplNoteAdapter(Context context, int aplType) {
        this.mContext = context;
        this.aplType = aplType;
    }

    public void setOnItemListener(OnItemListener listener) {
        this.onItemListener = listener;
    }

    public void setAplDatas(List<CreditAplListInfo.RecordsBean> list, int aplType) {
        this.aplType = aplType;
        // Copying keeps later changes to the caller's list out of the rows and leaves a mutable
        // list for append and clear.
        this.list = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setAplDatasMore(List<CreditAplListInfo.RecordsBean> list, int aplType) {
        this.aplType = aplType;
        // Adds to the rows already shown, so pages must arrive in order.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void getNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CreditAplListInfo.RecordsBean bean = list.get(position);
        holder.title.setText(bean.getStudentName() + "（" + bean.getClassName() + "）");
        // A code past the array end shows as empty text. For example, applyType 2 and state 1 give
        // "学分兑换：<project> <credit>学分  <time>  已通过".
        String type = bean.getApplyType() < TYPE.length ? TYPE[bean.getApplyType()] : "";
        String state = bean.getState() < STATE.length ? STATE[bean.getState()] : "";
        holder.content.setText(type + "：" + bean.getProjectName() + " " + bean.getCredit() + "学分  " + bean.getApply_time() + "  " + state);
        // The listener is read when the click happens, so a listener set after binding still gets
        // clicks. position is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (onItemListener != null) onItemListener.OnItemClick(position, bean.getApplyType(), bean.getId(), bean.getState());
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
