/*
 * Lists class teachers. Each row shows a text avatar made from the teacher's name, the name with a
 * smaller grey id suffix, and an HTML summary of the classes they manage and the student counts.
 * Tapping a row opens StudentHeadTeacherActivity with that teacher's id in "teacher_id".
 * setSiteTeacher swaps in the caller's list and setNoneData empties the list currently held, and
 * each refreshes the whole view.
 */
package com.calvovan.lib_base_practice_personnel_statistics.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.calvovan.lib_base_practice_personnel_statistics.R;
import com.calvovan.lib_base_practice_personnel_statistics.activity.StudentHeadTeacherActivity;
import com.calvovan.lib_base_practice_personnel_statistics.bean.StatClassTeacherInfo;

import java.util.ArrayList;
import java.util.List;

public class ClassTeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private String urlBase = null;
    /**
     * Starts empty, so getItemCount returns 0 until data arrives.
     */
    private List<StatClassTeacherInfo.ResultBean> list = new ArrayList<>();

    public ClassTeacherAdapter(Context mContext, String urlBase){
        this.mContext = mContext;
        this.urlBase = urlBase;
    }

    public void setNoneData(){
        // Clears the list in place, which is the caller's own list object after setSiteTeacher has
        // been called.
        list.clear();
        notifyDataSetChanged();
    }

    public void setSiteTeacher(List<StatClassTeacherInfo.ResultBean> list){
        // Keeps the caller's reference rather than a copy.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.personnel_recy_class_teacher,parent,false);
        return new SiteTeacherHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SiteTeacherHolder siteTeacherHolder = (SiteTeacherHolder) holder;
        if (list!=null&&list.size()>0)
        {
            String face = "";
            if (!TextUtils.isEmpty(face))
            {
                String headUrl = urlBase+face;

                ImageLoaderManager.LoadImageFace(mContext,headUrl,siteTeacherHolder.headPic);

            }else{

                // The avatar shows the last two characters of the name, or the only character if
                // the name has one. For example, "王小明" gives "小明" and "李" gives "李". An empty or
                // null name leaves the avatar text unchanged.
                String thName = list.get(position).getTeacherName();
                if (!TextUtils.isEmpty(thName))
                {
                    String myName = "";
                    if (thName.length()>=2)
                    {
                        myName = thName.substring(thName.length()-2,thName.length());
                    }else{

                        myName = thName.substring(thName.length()-1,thName.length());
                    }

                    siteTeacherHolder.headPic.setText(myName);
                }
            }

            String teacherName = list.get(position).getTeacherName();
            // A null name becomes "" so that the length used for the span offsets below is
            // defined.
            if (teacherName == null)
            {
                teacherName = "";
            }
            String teacherId = list.get(position).getTeacherId();

            String text = teacherName;
            // The id suffix is added only when an id is present. For example, name "李华" with id
            // "T01" gives "李华   (编号：T01)", and the spans then run from index 2 to the end. Without
            // an id the spans cover an empty range.
            if (!TextUtils.isEmpty(teacherId))
            {
                text = teacherName+"   (编号："+teacherId+")";
            }

            SpannableStringBuilder sb = new SpannableStringBuilder(text);
            // The colour and the 0.90 size factor cover only the suffix after the name, so the
            // name keeps its normal style.
            sb.setSpan(new ForegroundColorSpan(Color.parseColor("#A5A5A5")), teacherName.length(),text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new RelativeSizeSpan(0.90f), teacherName.length(), text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            siteTeacherHolder.thName.setText(sb);

            String content = "管理的班级：<font color='#6E6E6E'>"+list.get(position).getClassNames()+"</font><br>" +
                    "班级总人数：<font color='#6E6E6E'>"+list.get(position).getTotalStuNum()+"人</font><br>" +
                    "参加实习总人数：<font color='#6E6E6E'>"+list.get(position).getJoinedStuNum()+"人</font>";

            // Concatenating a null field writes the text "null", and this removes those
            // occurrences before the HTML is rendered.
            String strContent = content.replaceAll("null", "");

            siteTeacherHolder.thManager.setText(Html.fromHtml(strContent));

            siteTeacherHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(mContext, StudentHeadTeacherActivity.class);
                    // Reads the id at the position this holder was bound with, and passes it to
                    // the next screen as "teacher_id".
                    intent.putExtra("teacher_id",list.get(position).getTeacherId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the avatar, the name line and the summary line of one teacher row.
     */
    class SiteTeacherHolder extends RecyclerView.ViewHolder{

        private CharAvatarView headPic;
        private TextView thName,thManager;

        public SiteTeacherHolder(@NonNull View itemView) {
            super(itemView);

            headPic = (CharAvatarView) itemView.findViewById(R.id.class_th_lab);
            thName = (TextView) itemView.findViewById(R.id.class_th_name);
            thManager = (TextView) itemView.findViewById(R.id.class_th_manager);
        }
    }
}
