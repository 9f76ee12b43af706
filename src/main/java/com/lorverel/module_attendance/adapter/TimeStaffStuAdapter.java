/*
 * Lists student beans as rows showing a letter avatar, the student's name, the number in
 * parentheses and the class. setData swaps in the list by reference and getDataNone empties the
 * list that is held; both redraw every row. An OnStuItemListener can be registered and is stored
 * on the adapter.
 */
package com.lorverel.module_attendance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_attendance.R;
import com.lorverel.module_attendance.bean.EntBindStudentInfo;

import java.util.ArrayList;
import java.util.List;

/******
 * 学生列表
 */
public class TimeStaffStuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private String urlBase=null;
    /**
     * Starts empty, so getItemCount is 0 before setData and getDataNone has a list to clear.
     */
    private List<EntBindStudentInfo.ResultBean.BindStusBean> list=new ArrayList<>();

    public TimeStaffStuAdapter(Context context,String urlBase) {
        this.context = context;
        this.urlBase=urlBase;
    }

    public void getDataNone(){
        this.list.clear();
        this.notifyDataSetChanged();
    }

    /**
     * The list is kept by reference, not copied.
     */
    public void setData( List<EntBindStudentInfo.ResultBean.BindStusBean> list){
        this.list=list;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.atten_recy_office_person, parent, false);
        return new StaffHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unlike the other list adapters here, this bind has no empty-list guard; it relies on
        // RecyclerView asking only for positions below getItemCount.
        StaffHolder viewHolder= (StaffHolder) holder;
        String imgUrl=this.urlBase+"";
        if (!TextUtils.isEmpty("")){
            ImageLoaderManager.LoadImageFace(context,imgUrl,viewHolder.userImg);
        }else {
            // The last two characters of the student name become the avatar, "ABCD" giving "CD"
            // via substring(2, 4); a one-character name is used whole, and a null or empty name
            // clears the text so recycled rows do not keep old initials.
            String userName=list.get(position).getStudentName();
            if (!TextUtils.isEmpty(userName)){
                if (userName.length()>=2){
                    userName=userName.substring(userName.length()-2,userName.length());
                }else {
                    userName=userName.substring(userName.length()-1,userName.length());
                }
                viewHolder.userImg.setText(userName);
            }else {
                viewHolder.userImg.setText("");
            }
        }
        String userClass=list.get(position).getClassX();
        String userNo=list.get(position).getStudentNo();
        // A student number of 2301 shows as "(2301)"; a null number is concatenated as "(null)".
        userNo="("+userNo+")";
        viewHolder.userName.setText(list.get(position).getStudentName());
        viewHolder.userNum.setText(userNo);
        viewHolder.userClass.setText(userClass);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class StaffHolder extends RecyclerView.ViewHolder{
        private CharAvatarView userImg;
        private TextView userName;
        private TextView userNum;
        private TextView userClass;
        private View stuLine;

        public StaffHolder(View itemView) {
            super(itemView);
            userImg=itemView.findViewById(R.id.stu_img);
            userName=itemView.findViewById(R.id.stu_name);
            userNum=itemView.findViewById(R.id.stu_num);
            userClass=itemView.findViewById(R.id.stu_class);
            stuLine=itemView.findViewById(R.id.stu_line);
        }
    }

    private OnStuItemListener onStuItemListener;

    public void setOnStuItemListener(OnStuItemListener onStuItemListener) {
        this.onStuItemListener = onStuItemListener;
    }

    public interface OnStuItemListener{
        void getStuClick(int pos,String stuNo);
    }
}
