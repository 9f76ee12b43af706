/*
 * Shows one row per EmpListInfo.ResultBean entry: a text avatar made from the end of the user
 * name, the name, the user number, the class info, and an audit-status label coloured by status
 * code. A row tap reports position, audit status and user number to the OnRecItemListener set
 * through setOnItemListener, if one is set. The base URL given to the constructor is kept in
 * urlBase. setData and getNoneData replace or empty the list and redraw every row.
 */
package com.lorverel.module_recommend.adapter;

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
import com.lorverel.module_recommend.R;
import com.lorverel.module_recommend.bean.EmpListInfo;

import java.util.ArrayList;
import java.util.List;

public class RecommendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnRecItemListener onItemListener;
    private List<EmpListInfo.ResultBean> list = new ArrayList<>();
    private Context mContext;
    private String urlBase = null;

    public RecommendListAdapter(Context context,String url) {
        this.mContext = context;
        this.urlBase = url;
    }

    public void getNoneData(){
        list.clear();
        notifyDataSetChanged();
    }

    public void setData(List<EmpListInfo.ResultBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recom_recy_apply_info, viewGroup, false);
        return new RecHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final RecHolder holder = (RecHolder) viewHolder;
        if (this.list != null&& this.list.size() > 0) {

            String userHead = "";
            if (!TextUtils.isEmpty(userHead)){
                String usrStr = ""+urlBase;
                ImageLoaderManager.LoadImageFace(mContext,usrStr,holder.userImg);
            }else {
                // The avatar shows the last two characters of the name, or the whole name when it
                // has one character: "abcd" gives "cd" and "a" gives "a". An empty or null name
                // clears the text so a recycled avatar shows nothing.
                String userName = this.list.get(position).getUserName();
                if (!TextUtils.isEmpty(userName)){
                    String imgName;
                    if (userName.length() >= 2){
                        imgName = userName.substring(userName.length() - 2,userName.length());
                    }else {
                        imgName = userName.substring(userName.length() - 1,userName.length());
                    }
                    holder.userImg.setText(imgName);
                }else {
                    holder.userImg.setText("");
                }
            }

            // Status 1 is orange, 2 dark green and 3 red; any other code keeps the orange default.
            int color = R.color.text_font_orange;

            switch (this.list.get(position).getAuditStatus()){
                case 1:
                    color = R.color.text_font_orange;
                    break;
                case 2:
                    color = R.color.text_green_dark;
                    break;
                case 3:
                    color = R.color.text_font_red;
                    break;
            }
            // Concatenation writes a null user number as the word null, which replaceAll then
            // strips, so a missing number renders as an empty grey span inside the brackets.
            // Html.fromHtml below turns the font tag into that grey span.
            String studNum = "(学号："+"<font color='#6E6E6E'>"+this.list.get(position).getUserNo()+"</font>"+")";
            studNum = studNum.replaceAll("null","");
            String studOrg = "教学部："+"<font color='#6E6E6E'>"+this.list.get(position).getClassInfo()+"</font>";
            studOrg = studOrg.replaceAll("null","");

            holder.userName.setText(this.list.get(position).getUserName());
            holder.userNum.setText(Html.fromHtml(studNum));
            holder.apyState.setTextColor(mContext.getResources().getColor(color));
            holder.apyState.setText(this.list.get(position).getAuditStatusText());
            holder.labSource.setText(Html.fromHtml(studOrg));

            // The listener field is read at click time, so a listener set after binding still
            // receives taps; the position is the one captured when the row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String empNo = list.get(position).getUserNo();
                    if (onItemListener != null){
                        onItemListener.ItemClick(position,list.get(position).getAuditStatus(),empNo);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    class RecHolder extends RecyclerView.ViewHolder {

        private CharAvatarView userImg;
        private TextView userName,userNum,apyState,labSource;

        public RecHolder(@NonNull View itemView) {
            super(itemView);
            userImg= itemView.findViewById(R.id.rec_apy_lab);
            userName= itemView.findViewById(R.id.rec_apy_name);
            userNum= itemView.findViewById(R.id.rec_spy_num);
            apyState= itemView.findViewById(R.id.rec_apy_state);
            labSource= itemView.findViewById(R.id.rec_apy_source);
        }
    }

    /**
     * Receives the tapped row's position, its audit status code and its user number.
     */
    public interface OnRecItemListener {
        void ItemClick(int position,int status,String num);
    }

    public void setOnItemListener(OnRecItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

}
