/*
 * Shows a selectable list of students, one row each with a letter avatar, the name and the user
 * number in parentheses. A caller fills the list with setStuData or empties it with getNoneData.
 * Each bind reads the row bean's select flag to set the tick state. Tapping a row flips that flag
 * in place, reports the position and user number to the registered OnWidgetSetListener if there is
 * one, then redraws the whole list so the new state shows.
 */
package com.lorverel.module_attendance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_attendance.R;
import com.lorverel.module_attendance.bean.AttendanceStuInfo;

import java.util.ArrayList;
import java.util.List;

/********
 * 补充
 */
public class AttendanceStuAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private String urlBase=null;
    /**
     * Starts empty so getItemCount returns 0 before any data is set.
     */
    private List<AttendanceStuInfo.ResultBean> list=new ArrayList<>();

    public AttendanceStuAddAdapter(Context context, String urlBase) {
        this.context = context;
        this.urlBase = urlBase;
    }

    public void getNoneData(){
        this.list.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Keeps the passed list itself, not a copy, so select flags toggled by row taps are seen by
     * the caller through the same bean objects.
     */
    public void setStuData(List<AttendanceStuInfo.ResultBean> list){
        this.list=list;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.atten_recy_stu_add, parent, false);
        return new StuAddHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StuAddHolder viewHolder= (StuAddHolder) holder;
        // Binding is skipped when the list is null or empty, so no row reads a bean that is not
        // there.
        if (list!=null&&list.size()>0){
            String imgUrl=this.urlBase+"";
            if (list.get(position).isSelect()){
                viewHolder.selectTab.setSelected(true);
            }else {
                viewHolder.selectTab.setSelected(false);
            }
            if (!TextUtils.isEmpty("")){
                ImageLoaderManager.LoadImageFace(context,imgUrl,viewHolder.avaView);
            }else {
                // The avatar text is the last two characters of the user name, or the whole name
                // when it has one character; "ABCDE" gives "DE" via substring(3, 5). A null or
                // empty name clears the avatar text, so a recycled row does not keep the old
                // initials.
                String userName=list.get(position).getUserName();
                if (!TextUtils.isEmpty(userName)){
                    if (userName.length()>=2){
                        userName=userName.substring(userName.length()-2,userName.length());
                    }else {
                        userName=userName.substring(userName.length()-1,userName.length());
                    }
                    viewHolder.avaView.setText(userName);
                }else {
                    viewHolder.avaView.setText("");
                }
            }
            String stuNo = list.get(position).getUserNo();
            // A user number of 1024 shows as "( 1024 )"; a null number is concatenated as "( null
            // )".
            stuNo = "( "+stuNo+" )";
            viewHolder.stuName.setText(list.get(position).getUserName());
            viewHolder.stuNum.setText(stuNo);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The flag is flipped on the bean itself, so the selection lives in the data
                    // and survives view recycling; notifyDataSetChanged then rebinds every row
                    // from those flags.
                    list.get(position).setSelect(!list.get(position).isSelect());
                    if (onWidgetSetListener!=null){
                        onWidgetSetListener.OnChooseClick(position,list.get(position).getUserNo());
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class StuAddHolder extends RecyclerView.ViewHolder{

        private RelativeLayout selectTabRel;
        private TextView selectTab;
        private CharAvatarView avaView;
        private TextView stuName;
        private TextView stuNum;
        public StuAddHolder(View itemView) {
            super(itemView);
            selectTabRel=itemView.findViewById(R.id.stu_select_tab_rel);
            selectTab=itemView.findViewById(R.id.stu_select_tab);
            avaView=itemView.findViewById(R.id.stu_img);

            stuName=itemView.findViewById(R.id.stu_name);
            stuNum=itemView.findViewById(R.id.stu_name_num);
        }
    }
    /**
     * Optional; the click handler checks it for null, so rows still toggle when no listener is
     * set.
     */
    private OnWidgetSetListener onWidgetSetListener;

    public void setOnWidgetSetListener(OnWidgetSetListener onWidgetSetListener) {
        this.onWidgetSetListener = onWidgetSetListener;
    }

    /**
     * Called after the flag has been toggled, so the callback can read the new state from the bean
     * at pos.
     */
    public interface  OnWidgetSetListener{
        void OnChooseClick(int pos,String userNo);
    }
}
