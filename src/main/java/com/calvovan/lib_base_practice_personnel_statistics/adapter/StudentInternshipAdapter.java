/*
 * Binds internship records to RecyclerView rows, each inflated from one layout and held by
 * SiteTeacherHolder. Callers replace the rows with setStudent, append a further page with
 * setStudentMore, or empty them with setNoneData, and each of these redraws the whole list through
 * notifyDataSetChanged. For each row, onBindViewHolder sets the avatar text from the end of the
 * name. It then builds the title from the name plus a grey, smaller number suffix, and the detail
 * lines as HTML from the class, stage and unit fields.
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
import com.calvovan.lib_base_practice_personnel_statistics.bean.StudentInternshipInfo;

import java.util.ArrayList;
import java.util.List;

public class StudentInternshipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 before data arrives. setStudent stores the caller's own
     * list object rather than a copy, so setStudentMore later appends into that same list and
     * setNoneData clears it.
     */
    private List<StudentInternshipInfo.ResultBean.RecordsBean> list = new ArrayList<>();
    private String urlBase = null;

    public StudentInternshipAdapter(Context context,String urlBase) {
        super();
        mContext = context;
        this.urlBase = urlBase;
    }

    public void setNoneData(){
        list.clear();
        notifyDataSetChanged();
    }

    public void setStudent(List<StudentInternshipInfo.ResultBean.RecordsBean> lis) {
        list = lis;
        notifyDataSetChanged();
    }

    public void setStudentMore(List<StudentInternshipInfo.ResultBean.RecordsBean> lis) {
        list.addAll(lis);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.personnel_recy_class_teacher,parent,false);
        return new SiteTeacherHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SiteTeacherHolder siteStudentHolder = (SiteTeacherHolder) holder;
        // Rows are written only while the list has entries; on an empty list the holder keeps
        // whatever it last showed.
        if (list!=null && list.size() > 0){

            String imageUrl="";
            if (!TextUtils.isEmpty(imageUrl)){
                imageUrl = imageUrl+urlBase;
                ImageLoaderManager.LoadImageFace(mContext, imageUrl, siteStudentHolder.headPic);
            }else{
                // Without a picture the avatar shows the last one or two characters of the name
                String avatarText = list.get(position).getName();
                if (!TextUtils.isEmpty(avatarText)){
                    if(avatarText.length()>=2){
                        avatarText = avatarText.substring(avatarText.length() - 2, avatarText.length());
                    }else{
                        avatarText = avatarText.substring(avatarText.length()-1, avatarText.length());
                    }
                    siteStudentHolder.headPic.setText(avatarText);
                }
            }

            // A null name becomes the empty string so that length and concatenation work; nameLen
            // records where a suffix will start.
            String thName = list.get(position).getName() == null ? "" : list.get(position).getName();
            int nameLen = thName.length();
            String thCode = list.get(position).getStudent_no();

            // The number suffix is added only when the student number is non-empty. A 3-character
            // name with number 1001 gains the 7 characters before the number, 4 digits and the
            // closing bracket, giving 15 characters.
            if (!TextUtils.isEmpty(thCode)){
                thName = thName+"   (编号："+thCode+")";
            }
            SpannableStringBuilder style=new SpannableStringBuilder(thName);
            // The start index reduces to nameLen, so both spans cover only the suffix: indices 3
            // to 15 in the example above. When no number was added, start equals end and the span
            // is empty.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#A5A5A5")),
                    thName.length()-(thName.length()-nameLen),
                    thName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new RelativeSizeSpan(0.9f),
                    thName.length()-(thName.length()-nameLen),
                    thName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            siteStudentHolder.thName.setText(style);

            // Each value sits in a grey font tag and the lines are joined with br. Only the unit
            // name is passed through htmlEncode; String.valueOf turns a null unit into the text
            // null.
            String stuName = "班级名称："+"<font color='#6E6E6E'>"+list.get(position).getClass_info()+"</font>"+"<br>"+
                    "实习阶段："+"<font color='#6E6E6E'>"+list.get(position).getSx_type_text()+"</font>"+"<br>"+
                    "实习单位："+"<font color='#6E6E6E'>"+TextUtils.htmlEncode(String.valueOf(list.get(position).getEnt_name()))+"</font>";
            // Removes every occurrence of the text null, so fields that were null and were turned
            // into that word by concatenation appear blank.
            stuName = stuName.replaceAll("null","");
            siteStudentHolder.thManager.setText(Html.fromHtml(stuName));


        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the avatar and the two text views found in the inflated row, so that binding does not
     * search the view tree again.
     */
    class SiteTeacherHolder extends RecyclerView.ViewHolder {

        private CharAvatarView headPic;
        private TextView thName, thManager;

        public SiteTeacherHolder(View view) {
            super(view);

            headPic = view.findViewById(R.id.class_th_lab);
            thName = view.findViewById(R.id.class_th_name);
            thManager = view.findViewById(R.id.class_th_manager);
        }
    }
}
