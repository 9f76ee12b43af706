/*
 * Lists the chosen students, each as an avatar showing at most the last two characters of the
 * name, with the full name beside it. setData replaces the contents, and each bind writes both
 * views from the current entry.
 */
package com.example.lib_common_leave.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_common_leave.R;
import com.example.lib_common_leave.bean.InsManagerStudentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 代请假时已选的学生：头像字与姓名
 */
public class StuCheckAdapter extends RecyclerView.Adapter<StuCheckAdapter.ViewHolder> {
    private final Context context;
    private final String urlBase;
    private final boolean isCheck;
    private final List<InsManagerStudentInfo.ResultBean> stuList = new ArrayList<>();

    public StuCheckAdapter(Context context, String urlBase, boolean isCheck) {
        this.context = context;
        this.urlBase = urlBase;
        this.isCheck = isCheck;
    }

    /**
     * The entries are copied into the adapter's own list, and a null list just leaves the adapter
     * empty.
     */
    public void setData(List<InsManagerStudentInfo.ResultBean> list) {
        stuList.clear();
        if (list != null) stuList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.leave_item_stu_check, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name = stuList.get(position).getName();
        holder.name.setText(name);
        // A null or empty name leaves the avatar text as it is.
        if (name != null && name.length() > 0) {
            // Math.max keeps the start index at 0 for short names: "张三丰" shows "三丰", "李四" shows
            // "李四", and "王" shows "王".
            holder.photo.setText(name.substring(Math.max(0, name.length() - 2)));
        }
    }

    @Override
    public int getItemCount() {
        return stuList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CharAvatarView photo;
        final TextView name;

        ViewHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.stu_check_photo);
            name = view.findViewById(R.id.stu_check_name);
        }
    }
}
