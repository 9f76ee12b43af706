/*
 * Turns a student's credits into a flat list of rows for a single cre_recy_item layout. For each
 * menu entry it adds a header row, followed by one row per credit or a "暂无" placeholder. Each row
 * is a two-element string array, and a null second element marks a header and hides its content
 * line.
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
import com.example.lib_base_attr.bean.MenuTitleInfo;
import com.finance.lib_common_credit_manage.bean.CreditMineInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生学分：按分类（学业学分、选修课、非学业学分）分组，每组一行标题后是各项学分
 */
public class CreditStudentAdapter extends RecyclerView.Adapter<CreditStudentAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Each entry is {title, content}; a null content means a header row.
     */
    private List<String[]> list = new ArrayList<>();

    public CreditStudentAdapter(Context context) {
        this.mContext = context;
    }

    public void getCreditData(List<MenuTitleInfo> menus, CreditMineInfo.ResultBean result) {
        // Rebuilds from scratch on every call, so calling it again replaces the rows and does not
        // add to them.
        list.clear();
        for (MenuTitleInfo menu : menus) {
            // Menu id "0" picks the xx list, "1" the bx list, and any other id the fxy list. For
            // example, ids "0" and "2" give the xx group, then the fxy group.
            List<CreditMineInfo.CreditBean> credits = menu.getMenuId().equals("0") ? result.getXxList()
                    : menu.getMenuId().equals("1") ? result.getBxList() : result.getFxyList();
            // The null second element is what onBindViewHolder uses to style this row as a header.
            list.add(new String[]{menu.getName(), null});
            if (credits == null || credits.isEmpty()) {
                // The placeholder uses "" rather than null, so it shows as an item row with empty
                // content, not as a header.
                list.add(new String[]{"暂无", ""});
                continue;
            }
            // For example, credit 2 gives the content "2学分  <time>".
            for (CreditMineInfo.CreditBean c : credits) list.add(new String[]{c.getName(), c.getCredit() + "学分  " + c.getTime()});
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String[] row = list.get(position);
        holder.title.setText(row[0]);
        // Visibility is set on every bind because a recycled holder may switch between header and
        // item rows.
        holder.content.setVisibility(row[1] == null ? View.GONE : View.VISIBLE);
        holder.content.setText(row[1]);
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
