/*
 * Builds the approval-process timeline for one application: the first AuditListBean row is the
 * initiator and later rows are approvers, each with avatar text, role, time, colored status, an
 * optional opinion and a signature image. setApoData swaps in the node list and redraws.
 * onBindViewHolder decides per row which timeline connectors and which action controls show, based
 * on apvState and whether the row is the last one. Only the last row, when it is not row 0 and
 * apvState is 1, can show the opinion, edit-opinion or sign controls. Their click handlers repeat
 * those checks before calling the OnWidgetListener set through setOnWidgetListener.
 */
package com.lorverel.practice_approval.adapter;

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
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.bean.OptApplyDetailInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批流程列表适配器
 */
public class PracticeProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Timeline nodes in order: first the initiator, last the node the current approver acts on.
     * setApoData replaces this by reference.
     */
    private List<OptApplyDetailInfo.ResultBean.AuditListBean> list = new ArrayList<>();

    private Context context;
    private OnWidgetListener onWidgetListener;
    /**
     * A value of 1 unlocks the last row's action controls; any other value keeps every action
     * control hidden.
     */
    private int apvState = 0;
    /**
     * Prefix joined with each node's relative signature path to form the address passed to the
     * image loader.
     */
    private String urlBase = null;
    private int pos;

    public PracticeProcessAdapter(Context context, String urlBase, int apvState) {
        this.context = context;
        this.urlBase = urlBase;
        this.apvState = apvState;
    }

    /**
     * Keeps the passed list itself rather than a copy and redraws all rows.
     */
    public void setApoData(List<OptApplyDetailInfo.ResultBean.AuditListBean> item) {
        this.list = item;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.bench_recy_apl_process, parent, false);
        return new ApoHolder(layout);
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int pos) {
        ApoHolder processHolder = (ApoHolder) holder;
        if (list != null && list.size() > 0) {
            // The top connector shows only on row 0, and the downward connector is hidden on the
            // last row. With three nodes, row 0 gets the top line and rows 0 and 1 get connectors
            // below them.
            if (pos == 0) {
                processHolder.topLineView.setVisibility(View.VISIBLE);
            } else {
                processHolder.topLineView.setVisibility(View.GONE);
            }
            if (pos + 1 == list.size()) {
                processHolder.apoLine.setVisibility(View.GONE);
            } else {
                processHolder.apoLine.setVisibility(View.VISIBLE);
            }
            String sign_file = list.get(pos).getSignFile();
            String auditTime = DateManagerUtils.StringToDate(list.get(pos).getAuditTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm");
            String roleName = list.get(pos).getRoleName();
            // Non-empty role names are wrapped in parentheses, e.g. role "A" shows as "(A)". Empty
            // or null names are left unchanged.
            if (!TextUtils.isEmpty(roleName)) {
                roleName = "(" + roleName + ")";
            }
            // Gray is the fallback color for row 0 and for any status other than 1, 2 or 3.
            int stateCol = context.getResources().getColor(R.color.text_font_gray);

            String auditStatusT;
            // Row 0 always reads "发起人" in gray whatever its audit status. Later rows take the
            // server's status text, colored blue for status 1, green for 2 and red for 3.
            if (pos == 0) {
                stateCol = context.getResources().getColor(R.color.text_font_gray);
                auditStatusT = "发起人";
            } else {
                switch (list.get(pos).getAuditStatus()) {
                    case 1:
                        stateCol = context.getResources().getColor(R.color.text_font_blue);
                        break;
                    case 2:
                        stateCol = context.getResources().getColor(R.color.text_green_dark);
                        break;
                    case 3:
                        stateCol = context.getResources().getColor(R.color.text_font_red);
                        break;
                }
                auditStatusT = list.get(pos).getAuditStatusText();
            }

            String auditTask = list.get(pos).getReason();

            // The opinion block shows only when a reason exists, and the "审批意见：" prefix is added
            // only then, so an empty reason never shows a bare prefix.
            if (!TextUtils.isEmpty(auditTask)) {
                processHolder.apoTaskLay.setVisibility(View.VISIBLE);
                auditTask = "审批意见：" + auditTask;
            } else {
                processHolder.apoTaskLay.setVisibility(View.GONE);
            }

            // The controls are reset to hidden first because holders are recycled. Without this, a
            // row reused from a former last row would keep its buttons.
            processHolder.aplOption.setVisibility(View.GONE);
            processHolder.aplSign.setVisibility(View.GONE);
            processHolder.apoTaskEd.setVisibility(View.GONE);
            if (pos != 0) {
                // With a single node, the only row is row 0, so it never gets controls. On the
                // approver's last row, an existing reason swaps the opinion button for the edit
                // icon.
                if (pos + 1 == list.size()) {
                    //当前身份是审批身份
                    if (apvState == 1) {
                        if (!TextUtils.isEmpty(auditTask)) {
                            processHolder.aplOption.setVisibility(View.GONE);
                            //审批人如已操作完成不能提交,能编辑
                            if (processHolder.apoTaskLay.getVisibility() == View.VISIBLE) {
                                processHolder.apoTaskEd.setVisibility(View.VISIBLE);
                            }
                        } else {
                            processHolder.aplOption.setVisibility(View.VISIBLE);
                        }
                        //如果用户有签名,未签名时，可签字
                        if (!TextUtils.isEmpty(sign_file)) {
                            processHolder.aplSign.setVisibility(View.GONE);
                        } else {
                            processHolder.aplSign.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //审批人除了审批操作者其他不可查看编辑
                        processHolder.aplOption.setVisibility(View.GONE);
                        processHolder.aplSign.setVisibility(View.GONE);
                    }

                }

            }

            String face = "";
            if (!TextUtils.isEmpty(face)) {
                face = face + urlBase;
                ImageLoaderManager.LoadImageFace(context, face, processHolder.apoImg);
            } else {
                // The avatar shows the last two characters of the username, e.g. "张小明" becomes
                // "小明". A one-character name is shown whole, and an empty or null name clears the
                // avatar text.
                String uname = list.get(pos).getUsername();
                if (!TextUtils.isEmpty(uname)) {
                    if (uname.length() >= 2)
                        uname = uname.substring(uname.length() - 2, uname.length());
                    else
                        uname = uname.substring(uname.length() - 1, uname.length());

                    processHolder.apoImg.setText(uname);
                } else {
                    processHolder.apoImg.setText("");
                }
            }

            // The signature image shows only when a path exists; the relative path is appended to
            // urlBase before loading.
            if (!TextUtils.isEmpty(sign_file)) {
                sign_file = urlBase + sign_file;
                processHolder.signImg.setVisibility(View.VISIBLE);
                ImageLoaderManager.LoadImage(context, sign_file, processHolder.signImg);
            } else {
                processHolder.signImg.setVisibility(View.GONE);
            }

            // The node label shows the full username, unlike the shortened avatar text.
            processHolder.nodePoint.setText(list.get(pos).getUsername());
            processHolder.apoTime.setText(auditTime);
            processHolder.apoPost.setText(roleName);

            processHolder.apState.setTextColor(stateCol);
            processHolder.apState.setText(auditStatusT);
            processHolder.apoTask.setText(auditTask);

            // On click, the same rules used for visibility are checked again, reading list.size()
            // at that moment, before OnOptionClick receives the row position.
            processHolder.aplOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pos != 0) {
                        if (apvState == 1) {
                            if ((pos + 1) == list.size()) {
                                if (onWidgetListener != null) {
                                    onWidgetListener.OnOptionClick(pos);
                                }
                            }
                        }
                    }
                }
            });
            // Forwards edit requests for the current approver's existing opinion, under the same
            // checks as the opinion button.
            processHolder.apoTaskEd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pos != 0) {
                        if (apvState == 1) {
                            if ((pos + 1) == list.size()) {
                                if (onWidgetListener != null) {
                                    onWidgetListener.OnOptionEditClick(pos);
                                }
                            }
                        }
                    }
                }
            });
            // Forwards signature requests from the last row. That button is visible only while the
            // node has no sign file.
            processHolder.aplSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pos != 0) {
                        //审批身份是审批人
                        if (apvState == 1) {
                            //是编辑身份最后一个数据
                            if ((pos + 1) == list.size()) {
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
        // The count follows the list last passed to setApoData.
        return list.size();
    }

    /**
     * Holds the timeline row views: connectors, avatar, signature image, text fields, the opinion
     * block and the action controls, each looked up once per inflated row.
     */
    class ApoHolder extends RecyclerView.ViewHolder {
        private View topLineView;
        private CharAvatarView apoImg;
        private ImageView signImg;//签名图片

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

        public ApoHolder(@NonNull View itemView) {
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


    public void setOnWidgetListener(OnWidgetListener onWidgetListener) {
        this.onWidgetListener = onWidgetListener;
    }

    /**
     * Callbacks for the approver's controls on the last row. Each receives that row's adapter
     * position.
     */
    public interface OnWidgetListener {
        //填写/编辑意见
        void OnOptionClick(int pos);

        //编辑审批意见
        void OnOptionEditClick(int pos);

        //签名
        void OnSignClick(int pos);
    }

}
