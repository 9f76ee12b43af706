/*
 * Shows clock-in records, one row per record with a letter avatar from the student name, the name,
 * the sign title after a fixed clock-in-time label, the sign address, and at most one photo in a
 * nested grid. setData replaces the held list, setDataMore appends a further batch into whichever
 * list object setData last stored, and getNoneData empties it. Each of the three calls triggers a
 * full redraw, so rows added by setDataMore appear after the existing ones.
 */
package com.lorverel.module_attendance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.adapter.PicGridAdapter;
import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_base_attr.widget.NoScrollGridView;
import com.lorverel.module_attendance.R;
import com.lorverel.module_attendance.bean.AttendanceClockInfo;

import java.util.ArrayList;
import java.util.List;

/******
 * 打卡记录
 */
public class ClockInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private String urlBase=null;
    /**
     * Starts as an empty list so setDataMore can append even before setData has been called.
     */
    private List<AttendanceClockInfo.ResultBean> list=new ArrayList<>();

    public ClockInfoAdapter(Context mContext, String urlBase) {
        this.mContext = mContext;
        this.urlBase = urlBase;
    }

    public void getNoneData(){
        this.list.clear();
        this.notifyDataSetChanged();
    }

    /**
     * The list held before is emptied before the reference is swapped, unless it is the same list
     * that is passed in. The new list is kept by reference, not copied.
     */
    public void setData(List<AttendanceClockInfo.ResultBean> list){
        if (this.list != list) {
            this.list.clear();
        }
        this.list=list;
        this.notifyDataSetChanged();
    }

    /**
     * Appends to the held list instead of replacing it, so existing rows keep their positions and
     * the new ones follow; an empty argument only redraws.
     */
    public void setDataMore(List<AttendanceClockInfo.ResultBean> list){
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.atten_recy_click_info, parent, false);
        return new ClickInfoHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClickInfoHolder viewHolder= (ClickInfoHolder) holder;
        if (list!=null&&list.size()>0){
            String imgUrl=this.urlBase+"";
            if (!TextUtils.isEmpty("")){
                ImageLoaderManager.LoadImageFace(mContext,imgUrl,viewHolder.userImg);
            }else {
                // The avatar text is the last two characters of the student name, "ABC" giving
                // "BC", or the single character of a one-letter name; a null or empty name clears
                // it.
                String userName=list.get(position).getStudent_name();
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
            // The sign title is shown after a fixed clock-in-time label.
            String time="打卡时间："+list.get(position).getSign_title();
            viewHolder.userName.setText(list.get(position).getStudent_name());
            viewHolder.clickTime.setText(time);
            viewHolder.clickAddre.setText(list.get(position).getSign_addr());
            // Only a non-empty photo path builds a one-item list and a new PicGridAdapter for this
            // bind; 146 and 3 are passed through to PicGridAdapter as they stand.
            if (!TextUtils.isEmpty(list.get(position).getSign_pic())){
                List<String> beanList=new ArrayList<>();
                beanList.add(list.get(position).getSign_pic());
                if (beanList.size()>0){
                    PicGridAdapter picGridAdapter=new PicGridAdapter
                            (beanList, mContext, 146,3);
                    viewHolder.gridView.setAdapter(picGridAdapter);
                }
            }else {
                // A null adapter empties the grid, so a recycled row does not show the previous
                // record's photo.
                viewHolder.gridView.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class ClickInfoHolder extends RecyclerView.ViewHolder{
        private CharAvatarView userImg;
        private TextView userName;
        private TextView clickTime;
        private TextView clickAddre;
        private NoScrollGridView gridView;

        public ClickInfoHolder(View itemView) {
            super(itemView);
            userImg=itemView.findViewById(R.id.att_click_lab);
            userName=itemView.findViewById(R.id.att_click_name);
            clickTime=itemView.findViewById(R.id.att_click_time);
            clickAddre=itemView.findViewById(R.id.att_click_state);

            gridView=itemView.findViewById(R.id.att_click_grid);

        }
    }
}
