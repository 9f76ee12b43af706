/*
 * Shows a student's application records in RecyclerView rows inflated from the checked-student
 * layout. setSiteStudent replaces the list, setSiteStudentMore appends a page and setNoneData
 * clears it, and each call redraws every row. Each bound row shows the application title as plain
 * text, plus time and status lines built as HTML with grey values.
 */
package com.calvovan.lib_base_practice_personnel_statistics.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovan.lib_base_practice_personnel_statistics.R;
import com.calvovan.lib_base_practice_personnel_statistics.bean.StudentStatisticInfo;

import java.util.ArrayList;
import java.util.List;

public class StudentStatisticAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Empty until data arrives. After setSiteStudent it is the caller's list object, so later
     * appends and clears act on that list directly.
     */
    private List<StudentStatisticInfo.ResultBean.RecordsBean> list = new ArrayList<>();

    public StudentStatisticAdapter(Context context) {
        super();
        mContext = context;
    }

    public void setNoneData(){
        list.clear();
        notifyDataSetChanged();
    }

    public void setSiteStudent(List<StudentStatisticInfo.ResultBean.RecordsBean> lis) {
        list = lis;
        notifyDataSetChanged();
    }

    public void setSiteStudentMore(List<StudentStatisticInfo.ResultBean.RecordsBean> lis) {
        list.addAll(lis);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.personnel_recy_stu_checked,parent,false);
        return new SiteStudentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SiteStudentHolder siteStudentHolder = (SiteStudentHolder) holder;
        if (list!=null && list.size() > 0){

            // The title is set as plain text without any null handling, unlike the two HTML lines
            // below.
            siteStudentHolder.apyName.setText(list.get(position).getApply_title());

            // Concatenating a null creation time yields the text null, which the next line strips
            // so only the label remains.
            String stuTime = "时间："+"<font color='#6E6E6E'>"+list.get(position).getCreate_time()+"</font>";
            stuTime = stuTime.replaceAll("null","");
            siteStudentHolder.apyTime.setText(Html.fromHtml(stuTime));

            // Same pattern for the status text: a grey font tag around the value, then removal of
            // every null substring before Html.fromHtml renders it.
            String stuState = "状态："+"<font color='#6E6E6E'>"+list.get(position).getApply_status_text()+"</font>";
            stuState = stuState.replaceAll("null","");
            siteStudentHolder.apyState.setText(Html.fromHtml(stuState));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the three text views of one row after inflation so binding only sets text.
     */
    class SiteStudentHolder extends RecyclerView.ViewHolder {

        private TextView apyName, apyTime, apyState;

        public SiteStudentHolder(View view) {
            super(view);

            apyName = view.findViewById(R.id.stu_apy_name);
            apyTime = view.findViewById(R.id.stu_apy_time);
            apyState = view.findViewById(R.id.stu_apy_state);
        }
    }
}
