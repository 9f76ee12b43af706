/*
 * Lists a report's majors. Each card shows a summary line and a nested list of the major's
 * classes, built with PostInternshipAdapter. setData swaps in the majors and redraws. Each bind
 * builds the summary, then creates a new class adapter with the same apvState and sxType, fills it
 * with the major's classes and relays its three callbacks to OnClassItemListener. The card header
 * shows and hides the nested list together with its divider line.
 */
package com.lorverel.practice_approval.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.RecyclerItemDecoration;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.bean.InternshipReportInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PostInternshipMajorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;

    private int sxType = 0;
    private int apvState = 0;

    /**
     * Starts empty. setData keeps the caller's list, which must not be null because getItemCount
     * reads its size.
     */
    private List<InternshipReportInfo.ResultBean.PerfessionStatBean> list = new ArrayList<>();

    public PostInternshipMajorAdapter(Activity context, int apvState, int sxType){
        mContext = context;
        this.apvState = apvState;
        this.sxType = sxType;
    }

    public void setData(List<InternshipReportInfo.ResultBean.PerfessionStatBean> list){
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bench_recy_class_dpt, parent, false);
        RecyclerView.ViewHolder holder = new MajorHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MajorHolder majHolder = (MajorHolder) holder;
        if (list != null && list.size() > 0) {
            // The class count is the size of getPlanClasses, or 0 when that list is null or empty.
            int classNum = (list.get(position).getPlanClasses() != null && list.get(position).getPlanClasses().size() > 0)?list.get(position).getPlanClasses().size():0;
            String planCount = String.valueOf(list.get(position).getTotalSum());
            String reportCount = String.valueOf(list.get(position).getSxSum());
            // Each number is wrapped in a blue font tag for Html.fromHtml. For example, 3 classes,
            // 120 people in total and 100 interning give 总班级：3个 | 总人数：120人 | 实习人数：100人, with the
            // numbers in blue.
            String text = "总班级：<font color='#3454D1'>"+classNum+"个</font>  |  总人数：<font color='#3454D1'>"+planCount+"人</font>  |  实习人数：<font color='#3454D1'>"+reportCount+"人</font>";
            // Removes every "null" substring, so a sum that prints as "null" leaves only its unit,
            // for example 总人数：人.
            String sxHtml = text.replaceAll("null", "");
            // The three-argument fromHtml gets no image getter and no tag handler.
            majHolder.allClass.setText(Html.fromHtml(sxHtml, null, null));

            majHolder.majTv.setText(list.get(position).getPerfessionName());

            if (list.get(position).getPlanClasses() != null && list.get(position).getPlanClasses().size()>0){
                // A new class adapter, layout manager and divider are created on every bind, so
                // the nested list always shows this major's classes.
                PostInternshipAdapter adapter = new PostInternshipAdapter(mContext,apvState,sxType);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false);
                RecyclerItemDecoration itemDecoration = new RecyclerItemDecoration(mContext,LinearLayoutManager.VERTICAL);
                itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.base_recycler_divider)));
                // The divider is added only when none is present, so rebinding a recycled card
                // does not stack dividers.
                if (majHolder.recycler.getItemDecorationCount() == 0) {
                    majHolder.recycler.addItemDecoration(itemDecoration);
                }
                majHolder.recycler.setLayoutManager(linearLayoutManager);
                majHolder.recycler.setAdapter(adapter);
                // The data is set after the adapter is attached; setFileData then calls
                // notifyDataSetChanged on the nested list.
                adapter.setFileData(list.get(position).getPlanClasses());

                // Relays the class callbacks unchanged: setStudentLook to setStudentLook,
                // OnChooseTeacherClick to setTeacherSite, and setReject to getClassClick. The
                // index is the class's place within this major, so the same index can come from
                // classes in different majors.
                adapter.setOnWidgetReportListener(new PostInternshipAdapter.OnWidgetReportListener() {
                    @Override
                    public void setStudentLook(int position, InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean bean) {
                        if (onClassItemListener != null){
                            onClassItemListener.setStudentLook(position,bean);
                        }
                    }
                    @Override
                    public void OnChooseTeacherClick(int position, InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean bean) {
                        if (onClassItemListener != null){
                            onClassItemListener.setTeacherSite(position,bean);
                        }
                    }

                    @Override
                    public void setReject(int position, InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean bean) {
                        if (onClassItemListener != null){
                            onClassItemListener.getClassClick(position,bean);
                        }
                    }
                });
            } else {
                // Without classes the adapter is removed, so a recycled card does not keep showing
                // the previous major's classes.
                majHolder.recycler.setAdapter(null);
            }

            // The toggle checks the nested list's current visibility. Bind never resets it, so a
            // recycled card keeps the open or closed state of the major it showed before.
            majHolder.majRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (majHolder.recycler.getVisibility() == View.GONE){
                        majHolder.uploadIc.setImageResource(R.mipmap.ic_arrow_top);
                        majHolder.recycler.setVisibility(View.VISIBLE);
                        majHolder.classLine.setVisibility(View.VISIBLE);
                    }else {
                        majHolder.uploadIc.setImageResource(R.mipmap.ic_arrow_bottom);
                        majHolder.recycler.setVisibility(View.GONE);
                        majHolder.classLine.setVisibility(View.GONE);
                    }
                }
            });



        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the major card's views, found once per holder.
     */
    class MajorHolder extends RecyclerView.ViewHolder{
        private RelativeLayout majRel;
        private TextView majTv;
        private ImageView uploadIc;
        private TextView allClass;
        private View classLine;
        private RecyclerView recycler;

        public MajorHolder(@NonNull View itemView) {
            super(itemView);
            majRel = itemView.findViewById(R.id.mat_about);
            majTv = itemView.findViewById(R.id.mat_title);
            uploadIc = itemView.findViewById(R.id.mat_pack_up_icon);
            allClass = itemView.findViewById(R.id.mat_tab_class);
            classLine = itemView.findViewById(R.id.mat_class_line);
            recycler = itemView.findViewById(R.id.mat_recycler);
        }
    }

    /**
     * Null until it is set. Each relayed callback checks it at click time.
     */
    private OnClassItemListener onClassItemListener;
    public void setOnClassItemListener(OnClassItemListener onClassItemListener) {
        this.onClassItemListener = onClassItemListener;
    }

    /**
     * Receives the class-level taps relayed from every major's nested list, each with the class
     * index and its bean.
     */
    public interface OnClassItemListener{
        void setStudentLook(int position, InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean bean);
        void setTeacherSite(int position,InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean bean);
        void getClassClick(int position,InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean bean);
    }
}
