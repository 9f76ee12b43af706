/*
 * Shows one card per class of a major, with the class's details, a reject button whose label and
 * colour follow the report status, and a teacher field that can open a picker. setFileData swaps
 * in the class list and redraws. Each bind reads that list by position, styles the row from the
 * two constructor flags, and attaches fresh click listeners that hand the row's index and bean to
 * OnWidgetReportListener. The listener is read only when a click happens, so it can be registered
 * before or after data arrives. The card body opens and closes from its header, but every rebind
 * opens it again.
 */
package com.lorverel.practice_approval.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.NumConVerUtils;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.bean.InternshipReportInfo;

import java.util.ArrayList;
import java.util.List;

public class PostInternshipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;

    /**
     * Only the value 2 makes the teacher row visible; every other value hides it.
     */
    private int sxType = 0;
    /**
     * Only the value 1 shows the teacher hint and arrow and lets a tap on the teacher field reach
     * OnChooseTeacherClick.
     */
    private int apvState = 0;

    /**
     * Starts empty, so the count is 0 before setFileData is called. setFileData keeps the caller's
     * list itself, and that list must not be null because getItemCount reads its size.
     */
    private List<InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean> list = new ArrayList<>();
    public PostInternshipAdapter(Activity context, int apvState, int sxType){
        this.context = context;
        this.apvState = apvState;
        this.sxType = sxType;
    }

    /**
     * Replaces the whole list and asks for a full redraw, since no per-item change is reported.
     */
    public void setFileData(List<InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean> mlist){
        this.list = mlist;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params without attaching, leaving attachment to
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.bench_recy_class_look,parent,false);
        RecyclerView.ViewHolder holder = new FilHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FilHolder filHolder = (FilHolder)holder;
        // A null or empty list leaves the holder unbound; an empty list also yields a count of 0.
        if (list != null && list.size() > 0){
            int nowNum = position+1;
            int allNum = list.size();
            filHolder.rejectTV.setVisibility(View.VISIBLE);
            // Status 2 gives the red 已驳回 label on a gray background, and any other status gives
            // the blue 驳回 label with a blue outline. Both branches set text, colour and
            // background, so nothing carries over from a recycled row.
            String type = String.valueOf(list.get(position).getReportStatus());
            if (type !=null && type.equals("2")){
                filHolder.rejectTV.setText("已驳回");
                filHolder.rejectTV.setTextColor(context.getResources().getColor(R.color.text_font_red));
                filHolder.rejectTV.setBackgroundResource(R.drawable.bg_widget_gray_22);
            }else {
                filHolder.rejectTV.setText("驳回");
                filHolder.rejectTV.setTextColor(context.getResources().getColor(R.color.text_font_blue));
                filHolder.rejectTV.setBackgroundResource(R.drawable.bg_line_blue_20);
            }
            // The header is a fixed prefix plus NumConVerUtils.capitalNum of the 1-based index, so
            // row 0 passes 1 and row 2 passes 3.
            String eveNum = "班级信息" + NumConVerUtils.capitalNum(nowNum);
            String className = list.get(position).getClassName();
            String teacherSite = list.get(position).getFlowerTeacher();

            // setCompoundDrawables draws a drawable by its own bounds, so the arrow needs
            // setBounds first or it would take no space.
            if (apvState==1){
                filHolder.teacherTv.setHint("请选择指导教师");
                Drawable nav_up=context.getResources().getDrawable(R.mipmap.arrow_right);
                nav_up.setBounds(0,0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                filHolder.teacherTv.setCompoundDrawables(null, null, nav_up, null);
            }else {
                Drawable nav_up=context.getResources().getDrawable(R.mipmap.arrow_right);
                nav_up.setBounds(0,0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                filHolder.teacherTv.setCompoundDrawables(null, null, null, null);
            }

            if (sxType == 2){
                filHolder.teacherRel.setVisibility(View.VISIBLE);
            }else {
                filHolder.teacherRel.setVisibility(View.GONE);
            }

            // Every text is written on each bind, which overwrites whatever a recycled holder
            // showed before.
            filHolder.eveTabName.setText(eveNum);
            filHolder.className.setText(className);
            filHolder.sysName.setText(String.valueOf(list.get(position).getClsLen()));//学制
            filHolder.gradTime.setText(list.get(position).getClsEndDate());//毕业时间
            filHolder.classNum.setText(String.valueOf(list.get(position).getClassNum()));//人数
            filHolder.teacherTv.setText(teacherSite);
            filHolder.optNum.setText(String.valueOf(list.get(position).getSxNum()));
            // Listeners are rebuilt on each bind, so position is the one from the row's last bind.
            // Callbacks get that index within this major's class list, not the major's position.
            filHolder.optNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i("hhhh","kkkkkkkkkkk");
                    String planId = String.valueOf(list.get(position).getPlanId());
                    String classId = list.get(position).getClassId();
                    if (onWidgetReportListener != null){
                        onWidgetReportListener.setStudentLook(position,list.get(position));
                    }
                }
            });

            // The tap is ignored unless apvState is 1, the same state in which the arrow is shown.
            filHolder.teacherTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (apvState == 1){
                        if (onWidgetReportListener != null){
                            onWidgetReportListener.OnChooseTeacherClick(position,list.get(position));
                        }
                    }
                }
            });

            // Reject taps are forwarded whatever the status, so a row already at status 2 still
            // calls setReject.
            filHolder.rejectTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onWidgetReportListener != null){
                        onWidgetReportListener.setReject(position,list.get(position));
                    }
                }
            });

            // Every bind opens the card and resets the icon to the up arrow, so a card the user
            // collapsed opens again when it is rebound or recycled.
            filHolder.classView.setVisibility(View.VISIBLE);
            filHolder.uploadIc.setImageResource(R.mipmap.ic_arrow_top);
            // Each header tap flips the card by checking the body's current visibility: GONE
            // becomes visible with the up arrow, and anything else becomes GONE with the down
            // arrow.
            filHolder.eveTabRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (filHolder.classView.getVisibility() == View.GONE){
                        filHolder.uploadIc.setImageResource(R.mipmap.ic_arrow_top);
                        filHolder.classView.setVisibility(View.VISIBLE);
                    }else {
                        filHolder.classView.setVisibility(View.GONE);
                        filHolder.uploadIc.setImageResource(R.mipmap.ic_arrow_bottom);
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
     * Caches the card's views, found once when onCreateViewHolder builds the holder.
     */
    class FilHolder extends RecyclerView.ViewHolder{
        private LinearLayout eveTabRel;
        private TextView eveTabName;
        private ImageView uploadIc;
        private LinearLayout classView;
        private TextView className;
        private TextView sysName;
        private TextView gradTime;
        private TextView classNum;
        private TextView optNum;
        private RelativeLayout teacherRel;
        private TextView teacherTv;
        private TextView rejectTV;
        public FilHolder(@NonNull View itemView) {
            super(itemView);
            eveTabRel = itemView.findViewById(R.id.pra_class_tab_lay);
            eveTabName = itemView.findViewById(R.id.pra_class_tab);
            uploadIc = itemView.findViewById(R.id.pra_class_upload);
            classView = itemView.findViewById(R.id.file_class_lay);
            className = itemView.findViewById(R.id.file_class_name);
            sysName = itemView.findViewById(R.id.file_sys_name);
            gradTime = itemView.findViewById(R.id.file_grad_time);
            classNum = itemView.findViewById(R.id.file_class_num);
            optNum = itemView.findViewById(R.id.file_opt_num);
            teacherRel = itemView.findViewById(R.id.site_teacher_rel);
            teacherTv = itemView.findViewById(R.id.file_teacher_name);
            rejectTV = itemView.findViewById(R.id.class_reject);
        }
    }

    /**
     * Null until it is set. Every click checks it, so taps made before registration do nothing.
     */
    private PostInternshipAdapter.OnWidgetReportListener onWidgetReportListener;
    public void setOnWidgetReportListener(PostInternshipAdapter.OnWidgetReportListener onWidgetReportListener) {
        this.onWidgetReportListener = onWidgetReportListener;
    }
    /**
     * Callbacks for the three tappable parts of a class card, each given the class index and its
     * bean. PostInternshipMajorAdapter relays all three to its own listener.
     */
    public interface OnWidgetReportListener{
        void setStudentLook(int position, InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean bean);
        void OnChooseTeacherClick(int position,InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean bean);
        void setReject(int position,InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean bean);
    }
}
