/*
 * Lists on-site teachers. Each row shows a text avatar built from the teacher's name, the name
 * followed by a muted number label, the enterprises the teacher is located at, and how many
 * students the teacher manages. setSiteTeacher replaces the data list and setNoneData clears it,
 * each followed by a full refresh. Tapping a row opens StudentOnSiteTeacherActivity for that
 * teacher's id.
 */
package com.calvovan.lib_base_practice_personnel_statistics.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.calvovan.lib_base_practice_personnel_statistics.activity.StudentOnSiteTeacherActivity;
import com.calvovan.lib_base_practice_personnel_statistics.bean.OnSiteTeacherInfo;

import java.util.ArrayList;
import java.util.List;

public class OnSiteTeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Only used to build an image address when the head image string is non-empty.
     */
    private String urlBase =null;

    private List<OnSiteTeacherInfo.ResultBean> list=new ArrayList<>();

    public OnSiteTeacherAdapter(Context mContext, String urlBase){
        this.mContext=mContext;
        this.urlBase=urlBase;
    }

    public void setNoneData(){
        list.clear();
        notifyDataSetChanged();
    }

    public void setSiteTeacher(List<OnSiteTeacherInfo.ResultBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.personnel_recy_site_teacher,parent,false);
        return new SiteTeacherHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SiteTeacherHolder viewHolder= (SiteTeacherHolder) holder;
        if(list!=null&&list.size()>0){
            // 头像
            String headImg="";
            if(!TextUtils.isEmpty(headImg)){
                headImg=headImg+ urlBase;
                ImageLoaderManager.LoadImageFace(mContext,headImg,viewHolder.headPic);
            }else {
                String thName=list.get(position).getFtName();
                if(!TextUtils.isEmpty(thName)){
                    // Takes the last two characters of the name, or the single character of a
                    // one-character name, so "ABC" shows "BC". The emptiness check above keeps
                    // substring from receiving a negative start.
                    String names=thName.length()>=2?thName.substring(thName.length()-2,thName.length()):thName.substring(thName.length()-1,thName.length());
                    viewHolder.headPic.setText(names);
                }
            }

            // 老师姓名
            String thNameInit=list.get(position).getFtName()==null?"":list.get(position).getFtName();
            String thNameLast=list.get(position).getFtId();
            String thName;
            // Without an id the text is the bare name, and the spans below then cover an empty
            // range.
            if(! TextUtils.isEmpty(thNameLast)){
                thName=thNameInit+"   ("+"编号:"+thNameLast+")";
            }else {
                thName=thNameInit;
            }

            SpannableStringBuilder builder=new SpannableStringBuilder(thName);
            // Both spans run from the end of the name to the end of the text, so only the number
            // suffix is grayed and shrunk to 90%. For example, name "AB" with id "7" gives "AB
            // (编号:7)", and indices 2 to 11 are styled.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#A5A5A5")),thNameInit.length(),thName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RelativeSizeSpan(0.9f),thNameInit.length(),thName.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.thName.setText(builder);

            // 所在企业
           String entNamesTemp="所在企业：<font color='#6E6E6E'>"+list.get(position).getLocatedEntNames()+"</font>";
           String stuNumTemp="管理学生数：<font color='#6E6E6E'>"+list.get(position).getManageStuNum()+"</font>";
           entNamesTemp=entNamesTemp.replaceAll("null","");
           stuNumTemp=stuNumTemp.replaceAll("null","");
           viewHolder.thEnt.setText(Html.fromHtml(entNamesTemp));
           viewHolder.thManageStu.setText(Html.fromHtml(stuNumTemp));

            // 学生管理教师详细信息
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(mContext,StudentOnSiteTeacherActivity.class);
                    // teacher_id is passed exactly as returned, without conversion.
                    intent.putExtra("teacher_id",list.get(position).getFtId());
                    mContext.startActivity(intent);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SiteTeacherHolder extends RecyclerView.ViewHolder{
        private CharAvatarView headPic;
        private TextView thName;
        private TextView thEnt;
        private TextView thManageStu;
        public SiteTeacherHolder(@NonNull View view) {
            super(view);
            headPic=view.findViewById(R.id.site_th_lab);
            thName=view.findViewById(R.id.site_th_name);
            thEnt=view.findViewById(R.id.site_th_ent);
            thManageStu=view.findViewById(R.id.site_th_stu);
        }
    }
}
