/*
 * Renders a list of approval audit records as a vertical timeline, with one row per record.
 * setApoData swaps in the records together with an audit-state string and redraws.
 * onBindViewHolder fills each row from its record and from two adapter-wide values: the apvState
 * given at construction and the autStates given with the data. Only the last row can show the
 * opinion and sign actions, and only when apvState is 1 and autStates is "2". Each click handler
 * checks the same condition again before passing the row position to the OnWidgetListener
 * registered through setOnWidgetListener. If no listener is set, clicks are ignored.
 */
package com.lorverel.practice_approval.adapter;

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

import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.DateManagerUtils;
import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.bean.AuditRecordsBean;

import java.util.ArrayList;
import java.util.List;

public class PostInternshipProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private int pos;
    /**
     * Audit-state code supplied with each data set. It is only ever compared with "2", which
     * together with apvState 1 marks the last record as pending and enables its actions.
     */
    private String autStates = null;
    /**
     * Set once in the constructor. Only the value 1 enables the pending label and the action
     * buttons on the last row.
     */
    private int apvState = 0;
    /**
     * Prefix that is joined directly with a record's signFile to build the signature image URL, so
     * it must end where the file path begins.
     */
    private String urlBase = null;
    /**
     * Starts as an empty list so getItemCount can be called before any data arrives.
     */
    private List<AuditRecordsBean> list = new ArrayList<>();

    public PostInternshipProcessAdapter(Context context, String urlBase, int apvState) {
        this.context = context;
        this.urlBase = urlBase;
        this.apvState = apvState;
        Log.i("hhh", "kkkkkkkkkkkkk  " + urlBase);
    }

    /**
     * Keeps the passed list reference rather than a copy. It must be non-null because getItemCount
     * reads its size directly.
     */
    public void setApoData(List<AuditRecordsBean> lists, String autStates) {
        this.list = lists;
        this.autStates = autStates;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so the row takes its layout params from the RecyclerView, which
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.bench_recy_apl_process, viewGroup, false);
        ApoHolder apoHolder = new ApoHolder(view);
        return apoHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ApoHolder apoHolder = (ApoHolder) holder;
        if (list != null && list.size() > 0) {
            // Each row is rebound on recycled holders, so every visibility below is set in both
            // directions. The top line appears only on the first row.
            if (position == 0) {
                apoHolder.topLineView.setVisibility(View.VISIBLE);
            } else {
                apoHolder.topLineView.setVisibility(View.GONE);
            }
            // i_bu is the 1-based row number, so it equals the size only on the last row. For
            // example, with 3 records, position 2 gives i_bu 3, and the line below that row is
            // hidden.
            int i_bu = position + 1;
            if (i_bu == list.size()) {
                apoHolder.apoLine.setVisibility(View.GONE);
            } else {
                apoHolder.apoLine.setVisibility(View.VISIBLE);
            }

            String signFile = list.get(position).getSignFile();
            // Reformats the audit time from "yyyy-MM-dd HH:mm:ss" to "yyyy.MM.dd HH:mm", dropping
            // the seconds.
            String auditTime = DateManagerUtils.StringToDate(list.get(position).getAuditTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm");
            String roleName = list.get(position).getRoleName();
            // The role is wrapped in parentheses only when present. An empty or null role is
            // passed to the TextView unchanged.
            if (!TextUtils.isEmpty(roleName)) {
                roleName = "(" + roleName + ")";
            }
            // Gray is the default and stays for any status other than 1, 2 or 3.
            int colors = context.getResources().getColor(R.color.text_font_gray);
            String states = "";
            // A pending last row ignores the record's own status and shows a fixed label in gray.
            if (i_bu == list.size() && apvState == 1 && autStates != null && autStates.equals("2")) {
                colors = context.getResources().getColor(R.color.text_font_gray);
                states = "待审核";
            } else {
                // Status 1 is blue, 2 is dark green and 3 is red. The status text always comes
                // from the record, whatever the code.
                switch (list.get(position).getAuditStatus()) {
                    case 1:
                        colors = context.getResources().getColor(R.color.text_font_blue);
                        break;
                    case 2:
                        colors = context.getResources().getColor(R.color.text_green_dark);
                        break;
                    case 3:
                        colors = context.getResources().getColor(R.color.text_font_red);
                        break;
                }
                states = list.get(position).getAuditStatusText();
            }
            String reasonInfo = list.get(position).getReason();
            // When a reason exists it gets a fixed label prefix and its layout is shown, so a
            // non-empty reasonInfo below means the reason layout is visible.
            if (!TextUtils.isEmpty(reasonInfo)) {
                apoHolder.apoTaskLay.setVisibility(View.VISIBLE);
                reasonInfo = "审批意见：" + reasonInfo;
            } else {
                apoHolder.apoTaskLay.setVisibility(View.GONE);
            }
            // Reset on every bind so a recycled holder does not keep an edit icon from an earlier
            // row. Only the pending last row can show it again.
            apoHolder.apoTaskEd.setVisibility(View.GONE);
            // Only the pending last row offers actions. The opinion button shows until a reason
            // exists, after which the edit icon takes its place. The sign button shows until a
            // signFile exists. Every other row hides both buttons.
            if (i_bu == list.size()) {
                if (apvState == 1) {
                    if (autStates != null && autStates.equals("2")) {
                        if (!TextUtils.isEmpty(reasonInfo)) {
                            apoHolder.aplOption.setVisibility(View.GONE);
                            if (apoHolder.apoTaskLay.getVisibility() == View.VISIBLE) {
                                apoHolder.apoTaskEd.setVisibility(View.VISIBLE);
                            }
                        } else {
                            apoHolder.aplOption.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(signFile)) {
                            apoHolder.aplSign.setVisibility(View.GONE);
                        } else {
                            apoHolder.aplSign.setVisibility(View.VISIBLE);
                        }
                    } else {
                        apoHolder.aplOption.setVisibility(View.GONE);
                        apoHolder.aplSign.setVisibility(View.GONE);
                    }
                } else {
                    apoHolder.aplOption.setVisibility(View.GONE);
                    apoHolder.aplSign.setVisibility(View.GONE);
                }
            } else {
                apoHolder.aplOption.setVisibility(View.GONE);
                apoHolder.aplSign.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty("")) {
                String urlFace = "" + urlBase;
                ImageLoaderManager.LoadImageFace(context, urlFace, apoHolder.apoImg);
            } else {
                // The avatar shows the last two characters of the username, for example "abcde"
                // gives "de"; a one-character name is shown whole. For an empty username the text
                // is cleared.
                String username = list.get(position).getUsername();
                if (!TextUtils.isEmpty(username)) {
                    String textContent = "";
                    if (username.length() >= 2) {
                        textContent = username.substring(username.length() - 2, username.length());
                    } else {
                        textContent = username.substring(username.length() - 1, username.length());
                    }
                    apoHolder.apoImg.setText(textContent);
                } else {
                    apoHolder.apoImg.setText("");
                }
            }

            // The signature image is shown only when the record has a signFile, loaded from
            // urlBase plus that file path.
            if (!TextUtils.isEmpty(signFile)) {
                String urlFace = urlBase + signFile;
                Log.i("hhhh", "ppppppp  " + urlFace);
                apoHolder.signImg.setVisibility(View.VISIBLE);
                ImageLoaderManager.LoadImage(context, urlFace, apoHolder.signImg);
            } else {
                apoHolder.signImg.setVisibility(View.GONE);
            }
            apoHolder.nodePoint.setText(list.get(position).getUsername());
            apoHolder.apoTime.setText(auditTime);
            apoHolder.apoPost.setText(roleName);
            apoHolder.apState.setTextColor(colors);
            apoHolder.apState.setText(states);
            apoHolder.apoTask.setText(reasonInfo);

            // Listeners are replaced on every bind. Each handler checks apvState, autStates and
            // the current list size at click time, so only a click on the last row in the pending
            // state reaches the listener.
            apoHolder.aplOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (apvState == 1 && autStates != null && autStates.equals("2")) {
                        int i_bu = position + 1;
                        if (i_bu == list.size()) {
                            if (onWidgetListener != null) {
                                onWidgetListener.OnOptionClick(position);
                            }
                        }
                    }
                }
            });
            apoHolder.apoTaskEd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (apvState == 1 && autStates != null && autStates.equals("2")) {
                        int i_bu = position + 1;
                        if (i_bu == list.size()) {
                            if (onWidgetListener != null) {
                                onWidgetListener.OnOptionEditClick(position);
                            }
                        }
                    }
                }
            });
            apoHolder.aplSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (apvState == 1 && autStates != null && autStates.equals("2")) {
                        int i_bu = position + 1;
                        if (i_bu == list.size()) {
                            if (onWidgetListener != null) {
                                onWidgetListener.OnSignClick(position);
                            }
                        }
                    }
                }
            });
            // A tap on an existing signature image goes to the same OnSignClick callback as the
            // sign button.
            apoHolder.signImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (apvState == 1 && autStates != null && autStates.equals("2")) {
                        int i_bu = position + 1;
                        if (i_bu == list.size()) {
                            if (onWidgetListener != null) {
                                onWidgetListener.OnSignClick(position);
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
     * Caches the row's child views once per inflated layout so binding does not search the view
     * tree again.
     */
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
        private TextView aplOption;
        private TextView aplSign;

        public ApoHolder(View itemView) {
            super(itemView);
            topLineView = itemView.findViewById(R.id.ap_top_view);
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
     * Each callback receives the adapter position of the pending last row, which is the only row
     * that can trigger one.
     */
    public interface OnWidgetListener {
        void OnOptionClick(int pos);

        void OnOptionEditClick(int pos);

        void OnSignClick(int pos);
    }

    private OnWidgetListener onWidgetListener;

    public void setOnWidgetListener(OnWidgetListener onWidgetListener) {
        this.onWidgetListener = onWidgetListener;
    }
}
