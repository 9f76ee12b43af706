/*
 * Shows the teacher names as a row of tabs, colouring the one at selectPos blue and the rest gray.
 * The caller supplies the list through getTabData and moves the highlight with getSelectTab. The
 * adapter sets no click listener of its own.
 */
package com.finance.lib_base_evalution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.lib_base_evalution.R;
import com.finance.lib_base_evalution.bean.EvaTeacherBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师评教顶部切换：选中的老师高亮
 */
public class TeacherTabAdapter extends RecyclerView.Adapter<TeacherTabAdapter.ViewHolder> {
    private Context mContext;
    private List<EvaTeacherBean.ResultBean> list = new ArrayList<>();
    /**
     * Starts at 0, so the first tab is highlighted before any getSelectTab call; a value outside
     * the list highlights no tab.
     */
    private int selectPos = 0;

    public TeacherTabAdapter(Context context) {
        this.mContext = context;
    }

    public void getTabData(List<EvaTeacherBean.ResultBean> list) {
        // Kept by reference; a null list shows no tabs.
        this.list = list;
        notifyDataSetChanged();
    }

    public void getSelectTab(int pos) {
        this.selectPos = pos;
        // Redraws every tab, because both the old and the new highlighted position change colour.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.eva_recy_teacher_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(list.get(position).getTeacherName());
        holder.name.setTextColor(ContextCompat.getColor(mContext, position == selectPos ? R.color.text_font_blue : R.color.text_font_gray));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.eva_tab_name);
        }
    }
}
