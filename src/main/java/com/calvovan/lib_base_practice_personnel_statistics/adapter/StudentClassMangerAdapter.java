/*
 * Lists the students of one class and serves as the nested list inside StudentHeadTeacherAdapter
 * rows. Each row shows a text avatar from the student's name, the name itself, and an HTML block
 * with the student number and internship status on two lines. Rows have no click handling.
 * setSiteStudent replaces the list and setNoneData clears it, each with a full refresh.
 */
package com.calvovan.lib_base_practice_personnel_statistics.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.calvovan.lib_base_practice_personnel_statistics.R;
import com.calvovan.lib_base_practice_personnel_statistics.bean.StudentHeadTeacherInfo;

import java.util.ArrayList;
import java.util.List;

public class StudentClassMangerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private String urlBase =null;

    private List<StudentHeadTeacherInfo.ResultBean.StuListBean> list=new ArrayList<>();

    public StudentClassMangerAdapter(Context mContext, String urlBase){
        this.mContext=mContext;
        this.urlBase=urlBase;
    }

    public void setNoneData(){
        list.clear();
        notifyDataSetChanged();
    }

    public void setSiteStudent(List<StudentHeadTeacherInfo.ResultBean.StuListBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.personnel_recy_syudent,parent,false);
        return new SiteStudentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SiteStudentHolder viewHolder= (SiteStudentHolder) holder;
        if(list!=null&&list.size()>0){
            // 头像
            String headImg="";
            if(!TextUtils.isEmpty(headImg)){
                headImg=headImg+ urlBase;
                ImageLoaderManager.LoadImageFace(mContext,headImg,viewHolder.headPic);
            }else {
                String stuName=list.get(position).getStuName();
                if(!TextUtils.isEmpty(stuName)){
                    // Shows the last two characters of the name, or the only one for a
                    // one-character name, so "ABC" shows "BC". The emptiness check above keeps
                    // substring from receiving a negative start.
                    String names=stuName.length()>=2?stuName.substring(stuName.length()-2,stuName.length()):stuName.substring(stuName.length()-1,stuName.length());
                    viewHolder.headPic.setText(names);
                }
            }

            // 学生姓名
            String stuNames=list.get(position).getStuName();
            viewHolder.thName.setText(stuNames);

            // 学生信息
            String stuName="学号："+list.get(position).getStuno()
                    +"<br>"+"实习状态："+list.get(position).getStuSXState();
            stuName=stuName.replaceAll("null","");
            viewHolder.thManageStu.setText(Html.fromHtml(stuName));

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SiteStudentHolder extends RecyclerView.ViewHolder{
        private CharAvatarView headPic;
        private TextView thName;
        private TextView thManageStu;
        public SiteStudentHolder(@NonNull View view) {
            super(view);
            headPic=view.findViewById(R.id.stu_lab);
            thName=view.findViewById(R.id.stu_name);
            thManageStu=view.findViewById(R.id.stu_matr_info);
        }
    }
}
