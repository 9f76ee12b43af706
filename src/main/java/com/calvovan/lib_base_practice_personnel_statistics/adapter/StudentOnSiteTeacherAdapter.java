/*
 * Binds lists of students under an on-site teacher to RecyclerView rows inflated from the
 * site-teacher layout and cached in SiteStudentHolder. setSiteStudent replaces the whole list and
 * setNoneData empties it, and both redraw every row. For each row, onBindViewHolder hides the unit
 * line and sets the avatar text from the end of the student name. It then styles a student-number
 * suffix after the name and fills an HTML block with department, major and class.
 */
package com.calvovan.lib_base_practice_personnel_statistics.adapter;

import android.content.Context;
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

import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.calvovan.lib_base_practice_personnel_statistics.R;
import com.calvovan.lib_base_practice_personnel_statistics.bean.StudentOnSiteTeacherInfo;

import java.util.ArrayList;
import java.util.List;

public class StudentOnSiteTeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Begins empty so the item count is 0. setSiteStudent keeps the caller's list object itself,
     * so setNoneData clears that caller-owned list in place.
     */
    private List<StudentOnSiteTeacherInfo.ResultBean> list = new ArrayList<>();
    private String urlBase = null;

    public StudentOnSiteTeacherAdapter(Context context,String urlBase) {
        super();
        mContext = context;
        this.urlBase = urlBase;
    }

    public void setNoneData(){
        list.clear();
        notifyDataSetChanged();
    }

    public void setSiteStudent(List<StudentOnSiteTeacherInfo.ResultBean> lis) {
        list = lis;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.personnel_recy_site_teacher,parent,false);
        return new SiteStudentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SiteStudentHolder siteStudentHolder = (SiteStudentHolder) holder;
        // Binding happens only for a non-empty list; a row bound while the list is empty keeps its
        // earlier contents.
        if (list!=null && list.size() > 0){

            // The layout's unit line is hidden on every bind, so this adapter never shows it.
            siteStudentHolder.thEnt.setVisibility(View.GONE);

            String imageUrl = "";
            if (!TextUtils.isEmpty(imageUrl)){
                imageUrl = imageUrl+urlBase;
                ImageLoaderManager.LoadImageFace(mContext, imageUrl, siteStudentHolder.headPic);
            }else{
                // Without a picture the avatar shows the last one or two characters of the name
                String avatarText = list.get(position).getStuName();
                if (!TextUtils.isEmpty(avatarText)){
                    if(avatarText.length()>=2){
                        // Takes the last two characters, e.g. "ABC" gives "BC". A one-character
                        // name is kept whole, and an empty or null name leaves the avatar text
                        // unchanged.
                        avatarText = avatarText.substring(avatarText.length() - 2, avatarText.length());
                    }else{
                        avatarText = avatarText.substring(avatarText.length()-1, avatarText.length());
                    }
                    siteStudentHolder.headPic.setText(avatarText);
                }
            }

            // The bare name length is recorded before any suffix is added, because the spans below
            // start at that index.
            String stuName = list.get(position).getStuName() == null ? "" : list.get(position).getStuName();
            int nameLength = stuName.length();
            String stuCode = list.get(position).getStuno();

            // With number 1001 and a 3-character name, the suffix adds 12 characters (7 before the
            // digits, 4 digits, 1 bracket), for a total of 15. Grey colour and 0.9 size then cover
            // indices 3 to 15, so the name itself keeps the default style.
            if (!TextUtils.isEmpty(stuCode)){
                stuName = stuName+"   (学号:"+stuCode+")";
            }
            SpannableStringBuilder style=new SpannableStringBuilder(stuName);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#A5A5A5")),
                    stuName.length()-(stuName.length()-nameLength),
                    stuName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new RelativeSizeSpan(0.9f),
                    stuName.length()-(stuName.length()-nameLength),
                    stuName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            siteStudentHolder.thName.setText(style);

            // None of these three values is HTML-escaped before being placed inside the font tags.
            // Any null value becomes the text null through concatenation.
            String stuInfo = "系部："+"<font color='#6E6E6E'>"+list.get(position).getDeptName()+"</font>"+"<br>"+
                    "专业："+"<font color='#6E6E6E'>"+list.get(position).getPerfessionName()+"</font>"+"<br>"+
                    "班级："+"<font color='#6E6E6E'>"+list.get(position).getClassName()+"</font>";
            // Every null substring is deleted, so absent department, major or class values show as
            // empty after their labels.
            stuInfo = stuInfo.replaceAll("null","");
            siteStudentHolder.thManageStu.setText(Html.fromHtml(stuInfo));


        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the four views of one row; thEnt is looked up only so that binding can hide it.
     */
    class SiteStudentHolder extends RecyclerView.ViewHolder {

        private CharAvatarView headPic;
        private TextView thName, thEnt, thManageStu;

        public SiteStudentHolder(View view) {
            super(view);

            headPic = view.findViewById(R.id.site_th_lab);
            thName = view.findViewById(R.id.site_th_name);
            thEnt = view.findViewById(R.id.site_th_ent);
            thManageStu = view.findViewById(R.id.site_th_stu);
        }
    }
}
