/*
 * Lists a report's classes as cards showing class details, a coloured submission status and,
 * depending on state, a teacher row and a reject-record link. setFileDataClass replaces the list
 * and redraws. Each bind works out visibility from apvState, sxType and the bean, then picks the
 * status text and colour and attaches click listeners that pass the row index and bean to
 * OnWidgetClassListener. The status label's listener is set or cleared on every bind, so a
 * recycled holder does not keep one from another row. The listener is looked up at click time and
 * can be registered at any point.
 */
package com.lorverel.practice_approval.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class PostInternshipClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Activity context;

    /**
     * The value 2 allows the teacher row outside approval state, as long as a teacher name is
     * present.
     */
    private int sxType = 0;
    /**
     * The value 1 hides the teacher row and the reject-record link. Other values let them show
     * when their data exists.
     */
    private int apvState = 0;

    /**
     * Starts empty, so the count is 0 before data arrives. setFileDataClass keeps the caller's
     * list, which must not be null because getItemCount reads its size.
     */
    private List<InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean> list = new ArrayList<>();
    public PostInternshipClassAdapter(Activity context, int apvState, int sxType){
        this.context = context;
        this.apvState = apvState;
        this.sxType = sxType;
    }

    /**
     * Swaps in the list and forces a full redraw.
     */
    public void setFileDataClass(List<InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean> mlist){
        this.list = mlist;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bench_recy_class_report,parent,false);
        RecyclerView.ViewHolder holder = new FilHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FilHolder filHolder = (FilHolder)holder;
        if (list != null && list.size() > 0){
            Log.i("hhh","dddddddddd   "+apvState);
            // With apvState 1 the teacher row is hidden. Otherwise it shows only when sxType is 2
            // and getFlowerTeacher is non-null, so sxType 2 with no teacher still leaves it GONE.
            if (apvState == 1){
                filHolder.eveTabDelete.setVisibility(View.VISIBLE);
                filHolder.teacherRel.setVisibility(View.GONE);
            }else {
                filHolder.eveTabDelete.setVisibility(View.GONE);
                if (sxType == 2&&list.get(position).getFlowerTeacher()!=null){
                    filHolder.teacherRel.setVisibility(View.VISIBLE);
                }else {
                    filHolder.teacherRel.setVisibility(View.GONE);
                }
            }

            // This runs after the branch above, so the delete label ends every bind hidden,
            // whatever apvState is.
            filHolder.eveTabDelete.setVisibility(View.GONE);

            // The reject-record link needs an apvState other than 1 and at least one reject
            // record. A null record list counts as none.
            if (apvState != 1 && list.get(position).getRejectRecords() != null && list.get(position).getRejectRecords().size() >0){
                filHolder.rejectRecordTv.setVisibility(View.VISIBLE);
            }else {
                filHolder.rejectRecordTv.setVisibility(View.GONE);
            }

            //1.已提交   2.已驳回    其他.未提交
            String type = String.valueOf(list.get(position).getReportStatus());
            // The colour follows the status: green for 1, red for 2 and blue for any other value.
            // The blue initial value is overwritten in every branch.
            int colorAll = context.getResources().getColor(R.color.text_font_blue);
            String state;
            switch (type){
                default:
                    colorAll = context.getResources().getColor(R.color.text_font_blue);
                    state = "未提交";
                    break;
                case "1":
                    colorAll = context.getResources().getColor(R.color.text_green_dark);
                    state = "已提交";
                    break;
                case "2":
                    colorAll = context.getResources().getColor(R.color.text_font_red);
                    state = "已驳回";
                    break;
            }
            // A non-empty getReportStatusText replaces the label but not the colour, so status 2
            // with server text still shows in red.
            if (!TextUtils.isEmpty(list.get(position).getReportStatusText())){
                state = list.get(position).getReportStatusText();
            }

            filHolder.reportStateTv.setTextColor(colorAll);
            filHolder.reportStateTv.setText(state);
            // Header numbering passes the 1-based index to NumConVerUtils.capitalNum, so row 0
            // passes 1.
            String eveNum = "班级信息" + NumConVerUtils.capitalNum(position+1);
            String className = list.get(position).getClassName();
            filHolder.eveTabName.setText(eveNum);
            filHolder.className.setText(className);
            filHolder.sysName.setText(String.valueOf(list.get(position).getClsLen()));
            filHolder.gradTime.setText(list.get(position).getClsEndDate());
            filHolder.classNum.setText(String.valueOf(list.get(position).getClassNum()));
            filHolder.optNum.setText(String.valueOf(list.get(position).getSxNum()));
            // The teacher name is set even while its row is hidden, so the field always matches
            // this bean.
            filHolder.teacherTv.setText(list.get(position).getFlowerTeacher());

            // A delete tap is forwarded only in apvState 1.
            filHolder.eveTabDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (apvState == 1){
                        if (onWidgetClassListener != null){
                            onWidgetClassListener.OnDeleteClick(position,list.get(position));
                        }
                    }
                }
            });


            // Student-count taps reach OnStudentClick in every state.
            filHolder.optNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onWidgetClassListener != null){
                        onWidgetClassListener.OnStudentClick(position,list.get(position));
                    }
                }
            });

            // Only a rejected row (status 2) makes the status label tappable. Other rows clear the
            // listener, so a holder recycled from a rejected row stops forwarding taps.
            if (type !=null && type.equals("2")){
                filHolder.reportStateTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onWidgetClassListener != null){
                            onWidgetClassListener.getClassReject(position,list.get(position));
                        }
                    }
                });
            }else {
                filHolder.reportStateTv.setOnClickListener(null);
            }

            // This uses the same condition as the visibility check above, so the link gets a
            // listener exactly when it is shown. When the link is hidden, its old listener stays
            // but a GONE view cannot be tapped. Both this link and the rejected status label end
            // in getClassReject with the same index and bean.
            if (apvState!=1  && list.get(position).getRejectRecords() != null && list.get(position).getRejectRecords().size()>0){
                filHolder.rejectRecordTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onWidgetClassListener != null){
                            onWidgetClassListener.getClassReject(position,list.get(position));
                        }
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the report card's views, found once when onCreateViewHolder builds the holder.
     */
    class FilHolder extends RecyclerView.ViewHolder{
        private LinearLayout eveTabRel;
        private TextView eveTabName;
        private TextView eveTabDelete;
        private TextView className;
        private TextView sysName;
        private TextView gradTime;
        private TextView classNum;
        private TextView optNum;
        private RelativeLayout teacherRel;
        private TextView teacherTv;
        private TextView reportStateTv;
        private TextView rejectRecordTv;

        public FilHolder(@NonNull View itemView) {
            super(itemView);
            eveTabName = itemView.findViewById(R.id.pra_class_tab);
            eveTabDelete = itemView.findViewById(R.id.pra_class_delete);
            className = itemView.findViewById(R.id.file_class_name);
            sysName = itemView.findViewById(R.id.file_sys_name);
            gradTime = itemView.findViewById(R.id.file_grad_time);
            classNum = itemView.findViewById(R.id.file_class_num);
            optNum = itemView.findViewById(R.id.file_opt_num);
            teacherRel = itemView.findViewById(R.id.file_teacher_name_rel);
            teacherTv = itemView.findViewById(R.id.file_teacher_name);
            reportStateTv = itemView.findViewById(R.id.class_report_state);
            rejectRecordTv = itemView.findViewById(R.id.pra_class_reject);
        }
    }

    /**
     * Null until it is set. Each click checks it, so taps made before registration do nothing.
     */
    private OnWidgetClassListener onWidgetClassListener;
    public void setOnWidgetClassListener(OnWidgetClassListener onWidgetClassListener) {
        this.onWidgetClassListener = onWidgetClassListener;
    }
    /**
     * Callbacks from a report class card, each given the class index and its bean. getClassReject
     * serves both the rejected status label and the reject-record link.
     */
    public interface OnWidgetClassListener{
        void OnDeleteClick(int position,InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean bean);
        void OnStudentClick(int position,InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean bean);
        void getClassReject(int position,InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean bean);
    }
}
