/*
 * Draws an approval timeline in a RecyclerView. The first row is the initiator and each later row
 * is one audit step, with avatar initials, name, role, time, a coloured status, an optional
 * opinion and an optional signature image. The last row, when it is not the first and the approval
 * state given to the constructor is 1, also offers buttons to add an opinion, edit an existing one
 * or sign. Those clicks are forwarded by position to the listener set through setOnWidgetListener,
 * and each click handler rechecks the same conditions against the current list before calling it.
 */
package com.lorverel.module_monthly_statement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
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
import com.lorverel.module_monthly_statement.R;
import com.lorverel.module_monthly_statement.bean.ReportRecordDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class ReportRecordApprovalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ReportRecordDetailInfo.ResultBean.AuditListBean> list = new ArrayList<>();
    /**
     * apvState is fixed at construction; only the value 1 enables the opinion, edit and sign
     * actions.
     */
    private int pos, apvState = 0;
    private String urlBase = null;

    public ReportRecordApprovalAdapter(Context context, String urlBase, int apvState) {
        this.context = context;
        this.urlBase = urlBase;
        this.apvState = apvState;
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void setApoData(List<ReportRecordDetailInfo.ResultBean.AuditListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.form_recycler_report_apl, parent, false);
        return new ApoHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int pos) {
        ApoHolder apoHolder = (ApoHolder) holder;
        if (list != null && list.size() > 0) {
            // The top connector shows only above the first row and the bottom connector is hidden
            // under the last, so the line joins the nodes without overhanging the ends.
            if (pos == 0) {
                apoHolder.topLineView.setVisibility(View.VISIBLE);
            } else {
                apoHolder.topLineView.setVisibility(View.GONE);
            }
            if (pos + 1 == list.size()) {
                apoHolder.apoLine.setVisibility(View.GONE);
            } else {
                apoHolder.apoLine.setVisibility(View.VISIBLE);
            }
            String apoSignImg = list.get(pos).getSignFile();
            // DateManagerUtils reformats the audit time from a "yyyy-MM-dd HH:mm:ss" string to
            // "yyyy.MM.dd HH:mm".
            String apTime = DateManagerUtils.StringToDate(list.get(pos).getAuditTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm");
            String apoPost = list.get(pos).getRoleName();
            // A non-empty role is wrapped in parentheses, so a role "Teacher" displays as
            // "(Teacher)"; an empty one is shown as it is.
            if (!TextUtils.isEmpty(apoPost)) {
                apoPost = "(" + apoPost + ")";
            }

            String apStateStr = "";
            int stateColor = context.getResources().getColor(R.color.text_font_gray);
            // Row 0 always shows the initiator label 发起人 in gray, whatever its audit status. Later
            // rows show the server's status text, coloured by code: 1 blue, 2 dark green, 3 red,
            // any other gray.
            if (pos == 0) {
                stateColor = context.getResources().getColor(R.color.text_font_gray);
                apStateStr = "发起人";
            } else {
                int apState = list.get(pos).getAuditStatus();
                switch (apState) {
                    case 1:
                        stateColor = context.getResources().getColor(R.color.text_font_blue);
                        break;
                    case 2:
                        stateColor = context.getResources().getColor(R.color.text_green_dark);
                        break;
                    case 3:
                        stateColor = context.getResources().getColor(R.color.text_font_red);
                        break;
                }
                apStateStr = list.get(pos).getAuditStatusText();

            }
            String reason = list.get(pos).getReason();
            // A non-empty opinion is prefixed with its label and makes the opinion block visible.
            // Otherwise the block is hidden, and the null or empty text is still set below.
            if (!TextUtils.isEmpty(reason)) {
                apoHolder.apoTaskLay.setVisibility(View.VISIBLE);
                reason = "审批意见：" + reason;
            } else {
                apoHolder.apoTaskLay.setVisibility(View.GONE);
            }

            // All three action controls are hidden first because holders are recycled; without
            // this, a row reused from the last position would keep showing its buttons.
            apoHolder.aplOption.setVisibility(View.GONE);
            apoHolder.aplSign.setVisibility(View.GONE);
            apoHolder.apoTaskEd.setVisibility(View.GONE);
            // Actions appear only on the last row, never on row 0, and only when apvState is 1.
            // For example, with three rows and apvState 1, row 2 with no opinion and no signature
            // shows both the opinion and sign buttons. With an opinion, it shows the edit icon
            // instead of the opinion button.
            if (pos != 0 && pos + 1 == list.size()) {
                if (apvState == 1) {
                    if (!TextUtils.isEmpty(reason)) {
                        apoHolder.aplOption.setVisibility(View.GONE);
                        // The opinion block was made visible just above whenever the opinion is
                        // non-empty, so this check holds in this branch.
                        if (apoHolder.apoTaskLay.getVisibility() == View.VISIBLE) {
                            apoHolder.apoTaskEd.setVisibility(View.VISIBLE);
                        }
                    } else {
                        apoHolder.aplOption.setVisibility(View.VISIBLE);
                    }
                    // The sign button shows only while no signature file exists for this step.
                    if (!TextUtils.isEmpty(apoSignImg)) {
                        apoHolder.aplSign.setVisibility(View.GONE);
                    } else {
                        apoHolder.aplSign.setVisibility(View.VISIBLE);
                    }
                } else {
                    apoHolder.aplOption.setVisibility(View.GONE);
                    apoHolder.aplSign.setVisibility(View.GONE);
                }
            }

            String avatarUrl = "";
            if (!TextUtils.isEmpty(avatarUrl)) {
                String hetImg = avatarUrl + urlBase;
                ImageLoaderManager.LoadImageFace(context, hetImg, apoHolder.apoImg);
            } else {
                // Initials are the last two characters of the user name, or the single character
                // of a one-character name; "Alice" gives "ce".
                String aName = list.get(pos).getUsername();
                if (!TextUtils.isEmpty(aName)) {
                    String shortName = null;
                    if (aName.length() >= 2) {
                        shortName = aName.substring(aName.length() - 2, aName.length());
                    } else {
                        shortName = aName.substring(aName.length() - 1, aName.length());
                    }
                    apoHolder.apoImg.setText(shortName);
                } else {
                    apoHolder.apoImg.setText("");
                }
            }
            // The signature image address is urlBase followed by the stored file path; with no
            // file, the image view is hidden.
            if (!TextUtils.isEmpty(apoSignImg)) {
                String imgUrl = urlBase + apoSignImg;
                apoHolder.signImg.setVisibility(View.VISIBLE);
                ImageLoaderManager.LoadImage(context, imgUrl, apoHolder.signImg);
            } else {
                apoHolder.signImg.setVisibility(View.GONE);
            }
            apoHolder.nodePoint.setText(list.get(pos).getUsername());
            apoHolder.apoTime.setText(apTime);
            apoHolder.apoPost.setText(apoPost);
            apoHolder.apState.setTextColor(stateColor);
            apoHolder.apState.setText(apStateStr);
            apoHolder.apoTask.setText(reason);

            // The click handlers repeat the visibility conditions and read list.size() at click
            // time, so a row that is no longer last after the list changed does not fire an
            // action.
            apoHolder.aplOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pos != 0) {
                        if (apvState == 1) {
                            if (pos + 1 == list.size()) {
                                if (onWidgetListener != null) {
                                    onWidgetListener.OnOptionClick(pos);
                                }
                            }
                        }
                    }
                }
            });

            apoHolder.apoTaskEd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pos != 0) {
                        if (apvState == 1) {
                            if (pos + 1 == list.size()) {
                                if (onWidgetListener != null) {
                                    onWidgetListener.OnOptionEditClick(pos);
                                }
                            }
                        }
                    }
                }
            });

            apoHolder.aplSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pos != 0) {
                        if (apvState == 1) {
                            if (pos + 1 == list.size()) {
                                if (onWidgetListener != null) {
                                    onWidgetListener.OnSignClick(pos);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Optional; when it is null, action clicks are ignored.
     */
    private OnWidgetListener onWidgetListener;

    /**
     * Each callback receives the adapter position of the clicked step, which at click time is the
     * last row.
     */
    public interface OnWidgetListener {
        void OnOptionClick(int pos);
        void OnOptionEditClick(int pos);
        void OnSignClick(int pos);
    }

    public void setOnWidgetListener(OnWidgetListener onWidgetListener) {
        this.onWidgetListener = onWidgetListener;
    }


    class ApoHolder extends RecyclerView.ViewHolder {
        private View topLineView;
        private CharAvatarView apoImg;
        private ImageView signImg;
        private View apoLine;
        private TextView nodePoint;
        private TextView apoPost;
        private TextView apoTime;
        private TextView apState;
        private LinearLayout apoTaskLay;
        private TextView apoTask;
        private RelativeLayout apoTaskEd;
        private TextView aplOption, aplSign;

        public ApoHolder(@NonNull View view) {
            super(view);
            topLineView = view.findViewById(R.id.ap_top_view);
            apoImg = view.findViewById(R.id.ap_over_img);
            signImg = view.findViewById(R.id.apl_sign_pic);
            apoLine = view.findViewById(R.id.ap_over_line);
            nodePoint = view.findViewById(R.id.ap_node);
            apoPost = view.findViewById(R.id.ap_post);
            apoTime = view.findViewById(R.id.ap_time);
            apState = view.findViewById(R.id.ap_state);
            apoTaskLay = view.findViewById(R.id.ap_task_rel);
            apoTask = view.findViewById(R.id.ap_task);
            apoTaskEd = view.findViewById(R.id.ap_ico);
            aplOption = view.findViewById(R.id.apl_opinion);
            aplSign = view.findViewById(R.id.apl_sign);
        }
    }
}
