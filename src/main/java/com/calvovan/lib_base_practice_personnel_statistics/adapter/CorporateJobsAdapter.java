/*
 * Lists the job posts of an enterprise in a RecyclerView, with an optional header view placed at
 * position 0 once setTabView supplies it. getItemViewType, getItemCount and getItemPos all test
 * the same entTabView field, so while a header is set each adapter position is one ahead of its
 * index in the data list. Binding a post row fills in the job name and a colored student count.
 * Tapping a post routes through ARouter to a student screen for that job and enterprise.
 */
package com.calvovan.lib_base_practice_personnel_statistics.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovan.lib_base_practice_personnel_statistics.R;
import com.calvovan.lib_base_practice_personnel_statistics.bean.CorporateJobsInfo;

import java.util.ArrayList;
import java.util.List;

public class CorporateJobsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * View type codes; TYPE_Tab is reported only for position 0, and only while a header view is
     * set.
     */
    public final int TYPE_Tab=0;
    public final int TYPE_Post=1;
    private View entTabView=null;
    private String urlBase=null;

    private List<CorporateJobsInfo.ResultBean> list=new ArrayList<>();

    public CorporateJobsAdapter(Context mContext, String urlBase){
        this.mContext=mContext;
        this.urlBase=urlBase;
    }

    @Override
    public int getItemViewType(int position) {
        if(entTabView!=null&&position==0){
            return TYPE_Tab;
        }else {
            return TYPE_Post;
        }
    }



    /**
     * Setting the header after data has loaded turns position 0 from a post into the header, and
     * only item 0 is notified here.
     */
    public void setTabView(View entTabView){
        this.entTabView=entTabView;
        notifyItemChanged(0);
    }

    public void setNoneData(){
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to it show on the
     * next refresh.
     */
    public void setSiteStudent(List<CorporateJobsInfo.ResultBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(entTabView!=null&&viewType==TYPE_Tab){
            return new SiteStudentHolder(entTabView);
        }else {
            View view=null;
            view=LayoutInflater.from(mContext).inflate(R.layout.personnel_recy_ews_job,parent,false);
            return new SiteStudentHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position)==TYPE_Tab){

        }else if(getItemViewType(position)==TYPE_Post){
            SiteStudentHolder viewHolder= (SiteStudentHolder) holder;
            // The holder constructor returns early for the header, leaving jobName and stuNum
            // null, so only TYPE_Post rows may reach these fields.
            if(list!=null&&list.size()>0){
                int item_pos = getItemPos(position);

                viewHolder.jobName.setText(list.get(item_pos).getJobName());
                // The font tag colors the count. If getDistStuNum returns null, concatenation
                // yields the text "null", which the next line strips, so "...null人" becomes
                // "...人".
                String numTemp="<font color='#3D8BF9'>"+list.get(item_pos).getDistStuNum()+"人";
                numTemp=numTemp.replaceAll("null","");
                viewHolder.stuNum.setText(Html.fromHtml(numTemp));

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // item_pos is captured when the row is bound, so the click uses the row's
                        // index as it was at bind time.
                        ARouter.getInstance().build("/lib_base_allocation_job/activity/StudentScreenActivity")
                                .withString("jobId",String.valueOf(list.get(item_pos).getJobId()))
                                .withString("enterpriseId",String.valueOf(list.get(item_pos).getEntId()))
                                .withString("actionType","look_student").navigation();
                    }
                });
            }
        }
    }

    /**
     * Maps an adapter position to a list index. With a header, position 3 reads list index 2;
     * without one, the index equals the position.
     */
    private int getItemPos(int position) {

        if(entTabView!=null){
            return position-1;
        }else {
            return position;
        }
    }

    @Override
    public int getItemCount() {
        // Counts one extra row for the header, so a header over an empty list still shows one
        // item.
        if(entTabView!=null){
           return  list.size()+1;
        }else {
           return list.size();
        }
    }

    class SiteStudentHolder extends RecyclerView.ViewHolder{
        private ImageView unfoldImg;
        private TextView jobName;
        private TextView stuNum;
        public SiteStudentHolder(@NonNull View view) {
            super(view);

            // The header view is shown as it is, and its children are not looked up.
            if(view==entTabView){
                return;
            }

            jobName=view.findViewById(R.id.job_name);
            stuNum=view.findViewById(R.id.job_manager_num);
            unfoldImg=view.findViewById(R.id.job_manager_icon);
        }
    }
}
