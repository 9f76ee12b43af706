/*
 * Shows a read-only list of internship students: each row has a two-character avatar, the name,
 * the student number in parentheses, a warning item, and a destination line when a remark exists.
 * The joined flag sets the styling: 1 gives normal colours and hides the state label and photos, 0
 * greys the row, shows a not-participating label and any attached photos. setStuData replaces the
 * held list reference and redraws; setNoneData empties it. Rows expose no click callbacks.
 */
package com.lorverel.practice_approval.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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

import com.example.lib_base_attr.adapter.PicGridAdapter;
import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_base_attr.widget.NoScrollGridView;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.bean.InternshipStudentInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One view type; every row uses TeacherHolder over the same layout.
 */
public class StudentLookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private int rowPicNums = 4, maxPicNums = 9;
    private String urlBase = null;
    /**
     * Holds the caller's list object rather than a copy.
     */
    private List<InternshipStudentInfo.ResultBean> list = new ArrayList<>();

    public StudentLookAdapter(Context context, String urlBase) {
        this.mContext = context;
        this.urlBase = urlBase;
    }

    /**
     * Clears the held list; after setStuData this is the caller's own list.
     */
    public void setNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * listData must not be null, since getItemCount calls size on it.
     */
    public void setStuData(List<InternshipStudentInfo.ResultBean> listData) {
        this.list = listData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bench_recy_student_look, parent, false);
        return new TeacherHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        TeacherHolder teacherHolder = (TeacherHolder) holder;
        Log.i("hhh", "ppppp   " + list.size());
        if (list != null && list.size() > 0) {

            String classNum, makeFor;
            // The joined flag drives the colour and visibility switch below.
            int attendingInternship = list.get(position).getJoined();

            //头像
            if (!TextUtils.isEmpty("")) {
                String imgUrl = "";
                String url = imgUrl + urlBase;
                ImageLoaderManager.LoadImageFace(mContext, url, teacherHolder.avaView);
            } else {
                // Avatar text is the last two characters of the name: "ABCD" gives "CD", "A" gives
                // "A"; an empty or null name clears it.
                String stuName = list.get(position).getStudentName();
                if (!TextUtils.isEmpty(stuName)) {
                    String aName;
                    if (stuName.length() >= 2) {
                        aName = stuName.substring(stuName.length() - 2, stuName.length());
                    } else {
                        aName = stuName.substring(stuName.length() - 1, stuName.length());
                    }
                    teacherHolder.avaView.setText(aName);
                } else {
                    teacherHolder.avaView.setText("");
                }
            }

            // Student number in parentheses after a label; a number of 2021 gives "(学号:2021)".
            classNum = "(学号:" + list.get(position).getStudentNo()+")";

            //状态
            switch (attendingInternship) {
                case 1:
                    // setBgColor is given a colour resource id from the base library.
                    teacherHolder.avaView.setBgColor(com.example.lib_base_attr.R.color.bg_widget_blue);
                    teacherHolder.stuName.setTextColor(mContext.getResources().getColor(R.color.text_font));
                    teacherHolder.stuType.setTextColor(mContext.getResources().getColor(R.color.text_orange_dark));
                    teacherHolder.stuState.setVisibility(View.GONE);
                    teacherHolder.gridShowLay.setVisibility(View.GONE);
                    break;
                case 0:
                    teacherHolder.avaView.setBgColor(com.example.lib_base_attr.R.color.bg_widget_gray_dark);
                    teacherHolder.stuName.setTextColor(mContext.getResources().getColor(R.color.text_font_gray));
                    teacherHolder.stuType.setTextColor(mContext.getResources().getColor(R.color.text_font_gray));
                    teacherHolder.stuState.setVisibility(View.VISIBLE);
                    teacherHolder.stuState.setText("未参加实习");
                    // noSxPicture is a comma-separated string; "a.jpg,b.jpg" gives two paths for
                    // the grid.
                    if (!TextUtils.isEmpty(list.get(position).getNoSxPicture())) {
                        teacherHolder.gridShowLay.setVisibility(View.VISIBLE);
                        initFeedPhoto(teacherHolder.gridShowView, 0, position, Arrays.asList(list.get(position).getNoSxPicture().split(",")));
                    } else {
                        teacherHolder.gridShowLay.setVisibility(View.GONE);
                    }
                    break;
            }
            // Any non-empty remark shows a labelled destination line; an empty one hides the view
            // so a recycled row does not keep old text.
            if (!TextUtils.isEmpty(list.get(position).getRemark())) {
                //去向
                if (list.get(position).getId() != null && list.get(position).getId().contains("-1")){
                    makeFor = "学生去向："+list.get(position).getRemark();
                    teacherHolder.makeForTv.setVisibility(View.VISIBLE);
                    teacherHolder.makeForTv.setText(makeFor);
                }else {
                    makeFor = "学生去向："+list.get(position).getRemark();
                    teacherHolder.makeForTv.setVisibility(View.VISIBLE);
                    teacherHolder.makeForTv.setText(makeFor);
                }
            } else
                teacherHolder.makeForTv.setVisibility(View.GONE);

            teacherHolder.stuName.setText(list.get(position).getStudentName());
            teacherHolder.stuNum.setText(classNum);
            // The warning item takes the colour chosen in the switch above.
            teacherHolder.stuType.setText(list.get(position).getWarningItem());
        }
    }

    /**
     * Builds a new grid adapter on each bind with rowPicNums columns and the given picture type;
     * in this class it is called only with type 0.
     */
    private void initFeedPhoto(NoScrollGridView gridView, int picType, int position,
                               List<String> imgPath) {
        final PicGridAdapter imgGridAdapter = new PicGridAdapter(imgPath, mContext, 138, rowPicNums);
        imgGridAdapter.setSetImgType(picType, maxPicNums);
        gridView.setNumColumns(rowPicNums);
        gridView.setAdapter(imgGridAdapter);
        imgGridAdapter.setOnImageListener(new PicGridAdapter.OnImageListener() {
            @Override
            public void OnClickImg(int picIndex) {

            }
        });
        imgGridAdapter.setOnImageClear(new PicGridAdapter.OnImageClear() {
            @Override
            public void OnClickImgClear(int picIndex) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the held list, which must not be null.
        return list.size();
    }

    /**
     * Looks up the row's child views once per inflated row.
     */
    class TeacherHolder extends RecyclerView.ViewHolder {

        private RelativeLayout stuRel;
        private CharAvatarView avaView;
        private TextView stuName;
        private TextView stuNum;
        private TextView stuState;
        private TextView stuType;
        private TextView makeForTv;
        private LinearLayout gridShowLay;
        private NoScrollGridView gridShowView;

        public TeacherHolder(View itemView) {
            super(itemView);
            stuRel = itemView.findViewById(R.id.stu_look_rel);
            avaView = itemView.findViewById(R.id.stu_look_img);
            stuName = itemView.findViewById(R.id.stu_look_name);
            stuNum = itemView.findViewById(R.id.stu_look_num);
            stuState = itemView.findViewById(R.id.stu_look_state);
            stuType = itemView.findViewById(R.id.stu_look_type);
            makeForTv = itemView.findViewById(R.id.stu_look_make_for);
            gridShowLay = itemView.findViewById(R.id.grid_show_pic_lay);
            gridShowView = itemView.findViewById(R.id.grid_show_pic);
        }
    }
}
