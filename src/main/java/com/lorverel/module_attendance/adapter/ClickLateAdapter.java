/*
 * Lists plain strings as labelled rows, each with a letter avatar built from the string's last
 * characters and the full string as the label. Data comes in through setData, kept by reference,
 * or is dropped by getNoneData, and each call redraws the list; rows have no click handling.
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

import java.util.ArrayList;
import java.util.List;

/*********
 * 事件标签
 */
public class ClickLateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private String urlBase=null;
    /**
     * Starts empty so no rows show until setData; getNoneData clears whichever list is held at the
     * time.
     */
    private List<String> list=new ArrayList<>();

    public ClickLateAdapter(Context mContext, String urlBase) {
        this.mContext = mContext;
        this.urlBase = urlBase;
    }

    public void getNoneData(){
        this.list.clear();
        this.notifyDataSetChanged();
    }

    public void setData( List<String> list){
        this.list=list;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.atten_recy_user_menu, parent, false);
        return new BeLateHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BeLateHolder viewHolder= (BeLateHolder) holder;
        // Nothing is bound when the list is null or empty.
        if (list!=null&&list.size()>0){
            String imgUrl=this.urlBase+"";
            if (!TextUtils.isEmpty("")){
                ImageLoaderManager.LoadImageFace(mContext,imgUrl,viewHolder.cfyPic);
            }else {
                // The same string is both the avatar source and the label: "AB12" gives avatar
                // "12" through substring(2, 4), and a one-character string is shown whole.
                String userName=list.get(position);
                if (!TextUtils.isEmpty(userName)){
                    if (userName.length()>=2){
                        userName=userName.substring(userName.length()-2,userName.length());
                    }else {
                        userName=userName.substring(userName.length()-1,userName.length());
                    }
                    viewHolder.cfyPic.setText(userName);
                }else {
                    // Clearing is needed because holders are recycled; without it a reused row
                    // would keep the previous row's avatar text.
                    viewHolder.cfyPic.setText("");
                }
            }
            viewHolder.workName.setText(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class BeLateHolder extends RecyclerView.ViewHolder{
        private CharAvatarView cfyPic;
        private TextView workName;
        public BeLateHolder(View itemView) {
            super(itemView);
            cfyPic=itemView.findViewById(R.id.click_late_label_img);
            workName=itemView.findViewById(R.id.click_late_label_name);
        }
    }

}
