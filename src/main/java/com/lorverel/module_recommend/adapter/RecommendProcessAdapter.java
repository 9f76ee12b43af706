/*
 * Draws a list of EmpDetailInfo audit entries, one row per step, showing avatar text, user name,
 * role, time, coloured status, an optional opinion and an optional signature image. The status
 * passed to the constructor stays fixed for the adapter's life and decides whether the last row
 * offers actions. When that status is 1, the last row can show add-opinion, edit-opinion and sign
 * controls that report to OnWidgetListener. setApoData replaces the list and redraws. urlBase is
 * prefixed to each signature file name to form its image address.
 */
package com.lorverel.module_recommend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.DateManagerUtils;
import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_recommend.R;
import com.lorverel.module_recommend.bean.EmpDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class RecommendProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnWidgetListener onWidgetListener;
    private List<EmpDetailInfo.ResultBean.AuditListBean> list = new ArrayList<>();
    private Context context;
    private int pos;
    /**
     * Only the value 1 enables the last-row actions; it is set only by the constructor.
     */
    private int apvState = 0;
    private String urlBase = null;

    public RecommendProcessAdapter(Context context, String url,int status) {
        this.context = context;
        this.urlBase = url;
        this.apvState = status;
        Log.i("hhh","kkkkkk  "+apvState);
    }

    public void setApoData(List<EmpDetailInfo.ResultBean.AuditListBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recom_recy_apl_process, viewGroup, false);
        return new ApoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final int pos = position;
        final ApoHolder holder = (ApoHolder) viewHolder;
        if (this.list != null&& this.list.size() > 0) {
            // One-based row number. It equals the size only on the last row, which hides the
            // connecting line and is the only row eligible for actions.
            int layPos = position+1;

            if (layPos == this.list.size()){
                holder.apoLine.setVisibility(View.GONE);
            }else {
                holder.apoLine.setVisibility(View.VISIBLE);
            }
            String signPicCode = this.list.get(position).getSignFile();
            // Reformats the audit time from the yyyy-MM-dd HH:mm:ss pattern to yyyy.MM.dd HH:mm
            // through DateManagerUtils.
            String timeChange = DateManagerUtils.StringToDate(this.list.get(position).getAuditTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm");
            int color = context.getResources().getColor(R.color.text_font_blue);

            // The first row is always grey whatever its status. Other rows use blue for 1, dark
            // green for 2 and red for 3, and keep blue for any other code.
            if (position==0){
                color = context.getResources().getColor(R.color.text_font_gray);
            }else {
                switch (this.list.get(position).getAuditStatus()){
                    case 1:
                        color = context.getResources().getColor(R.color.text_font_blue);
                        break;
                    case 2:
                        color = context.getResources().getColor(R.color.text_green_dark);
                        break;
                    case 3:
                        color = context.getResources().getColor(R.color.text_font_red);
                        break;
                }
            }

            String sta = this.list.get(position).getAuditStatusText();
            String title = null;
            // A role name is wrapped in brackets; without one the text is cleared so a recycled
            // row shows no old role.
            if (!TextUtils.isEmpty(this.list.get(position).getRoleName())){
                 title = "("+this.list.get(position).getRoleName()+")";
                 holder.apoPost.setText(title);
            }else {
                 holder.apoPost.setText("");
            }
            String opn = this.list.get(position).getReason();
            // A non-empty reason shows the opinion block and gains the 审批意见： label, which keeps
            // opn non-empty for the button logic below. An empty reason hides the block.
            if (!TextUtils.isEmpty(opn)){
                holder.apoTaskLay.setVisibility(View.VISIBLE);
                opn = "审批意见："+opn;
            }else {
                holder.apoTaskLay.setVisibility(View.GONE);
            }

            // Action buttons are shown only on the last row. With status 1, an existing opinion
            // swaps the add-opinion button for the edit icon. The sign button appears only while
            // no signature file exists.
            if (layPos == this.list.size()){
                if (apvState == 1){
                    if (!TextUtils.isEmpty(opn)){
                        holder.aplOption.setVisibility(View.GONE);
                        // The opinion block was made visible above whenever opn is non-empty, so
                        // this check passes here. Moving the reason handling after this point
                        // would make the check depend on a recycled row's old visibility.
                        if (holder.apoTaskLay.getVisibility() == View.VISIBLE){
                            holder.apoTaskEd.setVisibility(View.VISIBLE);
                        }
                    }else {
                        holder.aplOption.setVisibility(View.VISIBLE);
                        holder.apoTaskEd.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(signPicCode)){
                        holder.aplSign.setVisibility(View.GONE);
                    }else {
                        holder.aplSign.setVisibility(View.VISIBLE);
                    }
                }else {
                    // A status other than 1 hides all three actions, even on the last row.
                    holder.aplOption.setVisibility(View.GONE);
                    holder.aplSign.setVisibility(View.GONE);
                    holder.apoTaskEd.setVisibility(View.GONE);
                }

            }else {
                // Rows above the last never show actions; this also resets any that a recycled
                // holder left visible.
                holder.aplOption.setVisibility(View.GONE);
                holder.aplSign.setVisibility(View.GONE);
                holder.apoTaskEd.setVisibility(View.GONE);
            }


            String apoInfo = "";

            if (!TextUtils.isEmpty(apoInfo)){
                String usrStr = ""+urlBase;
                ImageLoaderManager.LoadImageFace(context,usrStr,holder.apoImg);
            }else {
                // Avatar text is the last two characters of the user name, or the only character
                // of a one-character name, so "abcd" becomes "cd"; an empty name clears it.
                String userName = this.list.get(position).getUsername();
                if (!TextUtils.isEmpty(userName)){
                    String imgName;
                    if (userName.length() >= 2){
                        imgName = userName.substring(userName.length() - 2,userName.length());
                    }else {
                        imgName = userName.substring(userName.length() - 1,userName.length());
                    }
                    holder.apoImg.setText(imgName);
                }else {
                    holder.apoImg.setText("");
                }
            }

            // The signature address is urlBase followed by the sign file name: base "B/" and file
            // "s.png" give "B/s.png". With no file the image view is hidden.
            if (!TextUtils.isEmpty(signPicCode)){
                String imgSign = urlBase+signPicCode;
                holder.signImg.setVisibility(View.VISIBLE);
                ImageLoaderManager.LoadImage(context,imgSign,holder.signImg);
            }else {
                holder.signImg.setVisibility(View.GONE);
            }

            holder.nodePoint.setText(this.list.get(position).getUsername());
            holder.apoTime.setText(timeChange);
            holder.apState.setTextColor(color);
            holder.apState.setText(sta);
            holder.apoTask.setText(opn);

            // Each button listener repeats the status and last-row checks, so a callback fires
            // only from the last row while status is 1. pos is the bind-time position, and the
            // listener field is read at click time, so it may be set after binding.
            holder.aplOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (apvState == 1){
                        if ((pos+1) == list.size()){
                            if (onWidgetListener != null){
                                onWidgetListener.OnOptionClick(pos);
                            }
                        }
                    }
                }
            });

            // Reports an edit of the existing opinion through OnOptionEditClick, under the same
            // checks.
            holder.apoTaskEd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (apvState == 1){
                        if ((pos+1) == list.size()){
                            if (onWidgetListener != null){
                                onWidgetListener.OnOptionEditClick(pos);
                            }
                        }
                    }
                }
            });

            // Reports a sign request through OnSignClick, under the same checks.
            holder.aplSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (apvState == 1){
                        if ((pos+1) == list.size()){
                            if (onWidgetListener != null){
                                onWidgetListener.OnSignClick(pos);
                            }
                        }
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    class ApoHolder extends RecyclerView.ViewHolder {

        private TextView apoName, apoPost, apoTime, apState, apoTask, aplOption, aplSign, nodePoint;
        private CharAvatarView apoImg;
        private ImageView signImg;
        private View apoLine;
        private LinearLayout apoTaskLay;
        private RelativeLayout apoTaskEd;

        public ApoHolder(@NonNull View itemView) {
            super(itemView);
            apoImg = itemView.findViewById(R.id.ap_over_img);
            signImg = itemView.findViewById(R.id.apl_sign_pic);
            apoLine = itemView.findViewById(R.id.ap_over_line);
            nodePoint = itemView.findViewById(R.id.ap_node);
            apoPost = itemView.findViewById(R.id.ap_post);
            apoTime = itemView.findViewById(R.id.ap_time);
            apState = itemView.findViewById(R.id.ap_state);
            apoTaskLay = itemView.findViewById(R.id.ap_task_rel);
            apoTask = itemView.findViewById(R.id.ap_task);
            apoTaskEd = itemView.findViewById(R.id.ap_ico);
            aplOption = itemView.findViewById(R.id.apl_opinion);
            aplSign = itemView.findViewById(R.id.apl_sign);
        }
    }

    /**
     * Every callback receives the adapter position of the last row, the only row that can fire
     * them.
     */
    public interface OnWidgetListener {
        void OnOptionClick(int position);
        void OnSignClick(int position);
        void OnOptionEditClick(int position);
    }

    public void setOnWidgetListener(OnWidgetListener onWidgetListener) {
        this.onWidgetListener = onWidgetListener;
    }

}
