/*
 * Shows one row per class with its name, manager teacher and student count, and reports row taps
 * and action-button taps through OnClassListener. The constructor fixes which action button a row
 * may offer from the report type and the permission object. setClassData and setClassNew supply
 * the rows and the ids to flag as newly added, and onBindViewHolder combines all three each time a
 * row is drawn. Tapping a row flips the class's selected flag in the shared list before the
 * listener hears of it.
 */
package com.lorverel.practice_approval.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.bean.PerfessionsBean;
import com.lorverel.practice_approval.bean.PracticeClassInfo;

import java.util.ArrayList;
import java.util.List;

public class InternshipClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty so getItemCount returns zero before setClassData is called.
     */
    private List<PerfessionsBean.ClassesBean> list = new ArrayList<>();

    /**
     * Chooses the action button per row: only the values 1 and 2 show one, and only when aclInfo
     * grants the matching permission.
     */
    private int classReportType;
    private PracticeClassInfo.ResultBean.AclBean aclInfo;
    /**
     * Class ids whose rows get the grey newly-added line under the name.
     */
    private List<String> newClsList = new ArrayList<>();


    public InternshipClassAdapter(Context mContext, int classReportType, PracticeClassInfo.ResultBean.AclBean aclInfo) {
        this.mContext = mContext;
        this.classReportType = classReportType;
        this.aclInfo = aclInfo;
    }

    /**
     * Replaces the list reference without calling notifyDataSetChanged, so rows already shown keep
     * their old content until the adapter is refreshed.
     */
    public void setClassData(List<PerfessionsBean.ClassesBean> list) {
        this.list = list;
    }

    /**
     * Empties the current list in place, so the list object passed to setClassData is cleared too,
     * then redraws.
     */
    public void getNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Like setClassData, this stores the reference and does not redraw.
     */
    public void setClassNew(List<String> newClsList) {
        this.newClsList = newClsList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bench_recy_practice_class, viewGroup, false);
        return new InClassHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        InClassHolder classHolder = (InClassHolder) viewHolder;
        if (list != null && list.size() > 0) {

            if (classReportType == 1) {//1：显示删除按钮，2：显示参加实习按钮（需有对应权限）

                // A null aclInfo hides both views, the same as a missing permission.
                if (aclInfo != null && aclInfo.getDelClass()) {
                    classHolder.classSetTv.setVisibility(View.VISIBLE);
                    classHolder.classDeleteTv.setVisibility(View.VISIBLE);
                    classHolder.classDeleteTv.setText("删除");
                } else {
                    classHolder.classSetTv.setVisibility(View.GONE);
                    classHolder.classDeleteTv.setVisibility(View.GONE);
                }
            } else if (classReportType == 2) {
                if (aclInfo != null && aclInfo.getAddClass()) {
                    classHolder.classSetTv.setVisibility(View.VISIBLE);
                    classHolder.classDeleteTv.setVisibility(View.VISIBLE);
                    classHolder.classDeleteTv.setText("参加实习");
                } else {
                    classHolder.classSetTv.setVisibility(View.GONE);
                    classHolder.classDeleteTv.setVisibility(View.GONE);
                }
            } else {
                classHolder.classSetTv.setVisibility(View.INVISIBLE);
                classHolder.classDeleteTv.setVisibility(View.GONE);
            }


            String classId = list.get(pos).getClassId();
            String className = list.get(pos).getClassName();
            String newTip = null;

            // Null ids in newClsList are skipped, and a match on any entry sets the same tip, so
            // duplicate ids make no difference.
            if (newClsList != null && newClsList.size() > 0) {
                for (int i = 0; i < newClsList.size(); i++) {
                    if (newClsList.get(i) != null) {
                        if (newClsList.get(i).equals(classId)) {
                            newTip = "\n( 新添加的班级 )";
                        }
                    }

                }
            }

            String clsNameNew = className;
            if (!TextUtils.isEmpty(newTip)) {
                clsNameNew = className + newTip;
            }
            // The grey, 0.9-size spans cover only the appended tip. With a 4-character name and
            // the 11-character tip they span 4 to 15. Without a tip, start equals end, so the
            // spans are empty.
            SpannableStringBuilder builder = new SpannableStringBuilder(clsNameNew);
            int startcls = className.length();
            int endcls = clsNameNew.length();
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#A5A5A5")), startcls, endcls, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.9f);

            builder.setSpan(sizeSpan, startcls, endcls, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            String stuNum = list.get(pos).getClassNum() + "人";
            if (list.get(pos).isClsSelect()) {//是否选中
                classHolder.classSetTv.setSelected(true);
            } else {
                classHolder.classSetTv.setSelected(false);
            }
            classHolder.classNameTv.setText(builder);
            classHolder.classTeacherTv.setText(list.get(pos).getManagerTeacher());
            classHolder.classStuTv.setText(stuNum);

            // Runs after the branches above, so the selection marker ends invisible on every bound
            // row and only classDeleteTv keeps the visibility chosen there.
            classHolder.classSetTv.setVisibility(View.INVISIBLE);
            // Uses the position captured when the row was bound. The selected flag is flipped in
            // the list and on the marker only when a listener is set, so without one the tap does
            // nothing.
            classHolder.classLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClasslistener != null) {
                        list.get(pos).setClsSelect(!list.get(pos).isClsSelect());
                        classHolder.classSetTv.setSelected(list.get(pos).isClsSelect());
                        onClasslistener.OnClassClick(pos, list.get(pos).getClassId());
                    }
                }
            });
            classHolder.classDeleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClasslistener != null) {
                        // The numeric row id is sent as a string along with the class id and name,
                        // and the delete or join action itself is left to the listener.
                        onClasslistener.OnClassClickDelete(pos, String.valueOf(list.get(pos).getId()), list.get(pos).getClassId(), list.get(pos).getClassName());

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
     * Holds the six views of one bench_recy_practice_class row, looked up once per inflated view.
     */
    class InClassHolder extends RecyclerView.ViewHolder {
        private RelativeLayout classLay;
        private TextView classDeleteTv;
        private TextView classSetTv;
        private TextView classNameTv;
        private TextView classTeacherTv;
        private TextView classStuTv;

        public InClassHolder(@NonNull View itemView) {
            super(itemView);
            classLay = itemView.findViewById(R.id.class_tab_lay); //  班级栏，点击切换选中状态
            classDeleteTv = itemView.findViewById(R.id.class_name_delete);// 删除/参加实习
            classSetTv = itemView.findViewById(R.id.class_tab_set);//    选中标记
            classNameTv = itemView.findViewById(R.id.class_name);        // 班级名称
            classTeacherTv = itemView.findViewById(R.id.class_teacher_name);       // 班级老师
            classStuTv = itemView.findViewById(R.id.class_stu_num);//    班级学生人数
        }
    }

    private OnClassListener onClasslistener;

    public void setOnClassListener(OnClassListener onClasslistener) {
        this.onClasslistener = onClasslistener;
    }

    /**
     * OnClassClick follows a row tap after its selection has toggled. OnClassClickDelete follows a
     * tap on the action button, whichever label it shows.
     */
    public interface OnClassListener {
        void OnClassClick(int pos, String classId);

        void OnClassClickDelete(int pos, String id, String classId, String className);
    }

}
