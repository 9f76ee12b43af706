/*
 * Lists a head teacher's classes as collapsible rows. Each row shows the class name, a blue total
 * student count, and a nested StudentClassMangerAdapter listing that class's students. Every bind
 * resets the row to collapsed, and tapping the header area toggles the arrow icon, the divider
 * line and the nested list together. Classes without students get no nested adapter and no tap
 * handler. setSiteStudent replaces the outer list and setNoneData clears it, each followed by a
 * full refresh.
 */
package com.calvovan.lib_base_practice_personnel_statistics.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.utils.RecyclerItemDecoration;
import com.calvovan.lib_base_practice_personnel_statistics.R;
import com.calvovan.lib_base_practice_personnel_statistics.bean.StudentHeadTeacherInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StudentHeadTeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Passed on unchanged to each nested StudentClassMangerAdapter.
     */
    private String urlBase =null;

    private List<StudentHeadTeacherInfo.ResultBean> list=new ArrayList<>();

    public StudentHeadTeacherAdapter(Context mContext, String urlBase){
        this.mContext=mContext;
        this.urlBase=urlBase;
    }

    public void setNoneData(){
        list.clear();
        notifyDataSetChanged();
    }

    public void setSiteStudent(List<StudentHeadTeacherInfo.ResultBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.personnel_recy_stu_class,parent,false);
        return new SiteStudentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final SiteStudentHolder siteHolder= (SiteStudentHolder) holder;
        if(list!=null&&list.size()>0){

                siteHolder.className.setText(list.get(position).getClassName());

                // Holders are recycled, so the collapsed state is set again on every bind, and an
                // expanded row that scrolls off and back returns collapsed.
                ImageLoaderManager.LoadImageLocal(mContext,R.mipmap.ic_arrow_bottom,siteHolder.pickUpIc);
                siteHolder.tabLine.setVisibility(View.GONE);
                siteHolder.matRecycler.setVisibility(View.GONE);

                // The count sits in a blue font tag. A null count prints as "null", which the next
                // line strips, so the text reads "学生总人数：人" with nothing between the label and the
                // unit.
                String stuNumTemp="学生总人数："+"<font color='#3D8BF9'>"+list.get(position).getClassStuNum()+"</font>"+"人";
                stuNumTemp=stuNumTemp.replaceAll("null","");
                siteHolder.classNum.setText(Html.fromHtml(stuNumTemp));

                if(list.get(position).getStuList()!=null&&list.get(position).getStuList().size()>0){
                    // A fresh nested adapter is built on each bind and receives the student list
                    // right after it is attached.
                    StudentClassMangerAdapter adapter = new StudentClassMangerAdapter(mContext,urlBase);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                    RecyclerItemDecoration decoration = new RecyclerItemDecoration(mContext, LinearLayout.VERTICAL);
                    decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.base_recycler_divider)));
                    // Checked so that a recycled holder does not collect one more divider on every
                    // bind.
                    if(siteHolder.matRecycler.getItemDecorationCount()==0){
                        siteHolder.matRecycler.addItemDecoration(decoration);
                    }
                    siteHolder.matRecycler.setLayoutManager(linearLayoutManager);
                    siteHolder.matRecycler.setAdapter(adapter);

                    adapter.setSiteStudent(list.get(position).getStuList());

                    siteHolder.matRel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The nested list's visibility is the only record of the expand state,
                            // so the arrow, the line and the list switch together on each tap.
                            if(siteHolder.matRecycler.getVisibility()==View.GONE){
                                ImageLoaderManager.LoadImageLocal(mContext,R.mipmap.ic_arrow_top,siteHolder.pickUpIc);
                               siteHolder.tabLine.setVisibility(View.VISIBLE);
                               siteHolder.matRecycler.setVisibility(View.VISIBLE);
                            }else {
                                ImageLoaderManager.LoadImageLocal(mContext,R.mipmap.ic_arrow_bottom,siteHolder.pickUpIc);
                               siteHolder.tabLine.setVisibility(View.GONE);
                               siteHolder.matRecycler.setVisibility(View.GONE);
                            }
                        }
                    });
                }else {
                    // Clears whatever a recycled holder carried over from an earlier class with
                    // students, so this row neither shows a list nor toggles.
                    siteHolder.matRecycler.setAdapter(null);
                    siteHolder.matRel.setOnClickListener(null);
                }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SiteStudentHolder extends RecyclerView.ViewHolder{
        private RelativeLayout matRel;
        private TextView className;
        private ImageView pickUpIc;
        private TextView classNum;
        private View tabLine;
        private RecyclerView matRecycler;
        public SiteStudentHolder(@NonNull View view) {
            super(view);
            matRel=view.findViewById(R.id.stu_class_about);
            className=view.findViewById(R.id.stu_class_title);
            pickUpIc=view.findViewById(R.id.stu_class_pack_up_icon);
            classNum=view.findViewById(R.id.stu_class_num);
            tabLine=view.findViewById(R.id.stu_class_tab_line);
            matRecycler=view.findViewById(R.id.stu_class_recycler);
        }
    }
}
