/*
 * Renders a vertical timeline of rejection records in a RecyclerView, one row per record, showing
 * the rejecter's name, a short text avatar, the audit time, the reason and an optional signature
 * image. The caller builds the adapter with a base URL and a report status, feeds records through
 * setApoData and registers an OnWidgetListener. onBindViewHolder decides for each row which
 * connector lines show. For the last row only, and only when the report status is non-null and not
 * "2", it also decides which action buttons appear. Taps on those buttons go to the listener with
 * the row position.
 */
package com.lorverel.practice_approval.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.lorverel.practice_approval.bean.InternshipReportInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 实习驳回记录的适配器
 */
public class PracticeRejectedRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, resolve colors and load images.
     */
    private Context context;

    private OnWidgetListener onWidgetListener;

    /**
     * Gates the action buttons in onBindViewHolder; when it is null or "2", every row hides them.
     */
    private String reportStatus = null;
    /**
     * Joined directly in front of each record's signFile to form the signature image URL, with no
     * separator added.
     */
    private String urlBase = null;

    /**
     * Starts empty rather than null, and setApoData only ever assigns a non-empty list, so
     * getItemCount can call size() without a null check.
     */
    private List<InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean.RejectRecordsBean> list = new ArrayList<>();

    private InternshipReportInfo.ResultBean.AclBean limitInfo;

    public PracticeRejectedRecordAdapter(Context context, String urlBase, String reportStatus, InternshipReportInfo.ResultBean.AclBean limitInfo) {
        this.context = context;
        this.urlBase = urlBase;
        this.reportStatus = reportStatus;
        this.limitInfo = limitInfo;
    }

    /**
     * A null or empty argument keeps the current list, yet the view is still refreshed. So passing
     * an empty list after a list of three records leaves those three rows on screen. A non-empty
     * list is kept by reference, not copied.
     */
    public void setApoData(List<InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean.RejectRecordsBean> rejectRecordsList) {
        if (rejectRecordsList != null && rejectRecordsList.size() > 0) {
            this.list = rejectRecordsList;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.bench_recy_apl_process, parent, false);
        return new ApoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {

        ApoHolder apoHolder = (ApoHolder) holder;

        if (list != null && list.size() > 0) {

            // The top line shows only on the first row, and the lower connector is hidden only on
            // the last. With three records, pos 0 shows both, pos 1 only the connector and pos 2
            // neither. A single record shows the top line but no connector.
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

            String signFile = list.get(pos).getSignFile();
            // Converts the stored "yyyy-MM-dd HH:mm:ss" audit time into a dotted form without
            // seconds.
            String auditTimeText = DateManagerUtils.StringToDate(list.get(pos).getAuditTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm");//时间处理 年月日

            int signColor = context.getResources().getColor(R.color.text_font_gray);
            // The prefix added below also marks that a reason exists, which the last-row branch
            // checks.
            String taskInfo = list.get(pos).getReason();

            if (!TextUtils.isEmpty(taskInfo)) {//原因不为空时显示
                apoHolder.apoTaskLay.setVisibility(View.VISIBLE);
                taskInfo = "驳回原因：" + taskInfo;
            } else {//原因为空时隐藏
                apoHolder.apoTaskLay.setVisibility(View.GONE);
            }

            if (reportStatus != null && !reportStatus.equals("2")) {

                // Only the last record can be acted on; the other rows get all three action views
                // hidden.
                if (pos + 1 == list.size()) {//最后一个
                    apoHolder.aplOption.setText("原因");
                    // taskInfo is non-empty only when a reason existed, because the prefix is
                    // added only then. In that case the reason text and edit box replace the
                    // reason button.
                    if (!TextUtils.isEmpty(taskInfo)) {
                        apoHolder.aplOption.setVisibility(View.GONE);

                        if (apoHolder.apoTaskLay.getVisibility() == View.VISIBLE) {//评语不为空才显示编辑框
                            apoHolder.apoTaskEd.setVisibility(View.VISIBLE);
                        }
                    } else {
                        apoHolder.aplOption.setVisibility(View.VISIBLE);
                    }

                    // The sign button is offered only while the last record has no signature file.
                    if (!TextUtils.isEmpty(signFile)) {//已签收
                        apoHolder.aplSign.setVisibility(View.GONE);
                    } else {//未签收
                        apoHolder.aplSign.setVisibility(View.VISIBLE);
                    }
                } else {
                    apoHolder.aplOption.setVisibility(View.GONE);
                    apoHolder.apoTaskEd.setVisibility(View.GONE);
                    apoHolder.aplSign.setVisibility(View.GONE);
                }

            } else {
                apoHolder.aplOption.setVisibility(View.GONE);
                apoHolder.apoTaskEd.setVisibility(View.GONE);
                apoHolder.aplSign.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty("")) {
                String url = "" + urlBase;
                ImageLoaderManager.LoadImageFace(context, url, apoHolder.apoImg);
            } else {
                // The avatar shows the last two characters of the name, or the only character of a
                // one-character name, so "ABC" shows "BC".
                String userName = list.get(pos).getAuditUserName();
                // When the name is empty, the avatar text is cleared.
                if (!TextUtils.isEmpty(userName)) {
                    String nameType;
                    if (userName.length() >= 2) {
                        nameType = userName.substring(userName.length() - 2, userName.length());
                    } else {
                        nameType = userName.substring(userName.length() - 1, userName.length());
                    }
                    apoHolder.apoImg.setText(nameType);
                } else {
                    apoHolder.apoImg.setText("");
                }
            }

            // With urlBase "B/" and signFile "s.png", the image loads "B/s.png". Without a file
            // the image is hidden, so a recycled row does not keep an earlier picture.
            if (!TextUtils.isEmpty(signFile)) {
                String urlSign = urlBase + signFile;

                apoHolder.signImg.setVisibility(View.VISIBLE);
                ImageLoaderManager.LoadImage(context, urlSign, apoHolder.signImg);
            } else {
                apoHolder.signImg.setVisibility(View.GONE);
            }

            apoHolder.nodePoint.setText(list.get(pos).getAuditUserName());
            apoHolder.apoTime.setText(auditTimeText);
            // Every row gets the same gray label, whatever its position or status.
            apoHolder.apState.setTextColor(signColor);
            apoHolder.apState.setText("驳回人");

            // Set even when the reason is empty, because its container is already hidden in that
            // case.
            apoHolder.apoTask.setText(taskInfo);

            // pos is fixed at bind time, but the last-row test uses the list at click time. If
            // setApoData later installs a longer list, a tap on the former last row does nothing
            // until that row is rebound. The listener is also read at click time, so it may be
            // registered after binding.
            apoHolder.aplOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pos + 1 == list.size()) {//最后一个
                        if (onWidgetListener != null) {
                            onWidgetListener.OnOptionClick(pos);
                        }
                    }
                }
            });

            apoHolder.apoTaskEd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pos + 1 == list.size()) {//最后一个
                        if (onWidgetListener != null) {
                            onWidgetListener.OnOptionEditClick(pos);
                        }
                    }
                }
            });

            apoHolder.aplSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pos + 1 == list.size()) {//最后一个
                        if (onWidgetListener != null) {
                            onWidgetListener.OnSignClick(pos);
                        }
                    }
                }
            });

        }

    }

    /**
     * The row count follows the list directly and stays zero until setApoData receives a non-empty
     * list.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each row's views once, so rebinding during scrolling does not repeat findViewById.
     */
    class ApoHolder extends RecyclerView.ViewHolder {

        private View topLineView;
        private CharAvatarView apoImg;
        private TextView nodePoint;
        private TextView apoPost;
        private TextView apoTime;
        private TextView apState;
        private TextView apoTask;
        private View apoLine;
        private LinearLayout apoTaskLay;
        private RelativeLayout apoTaskEd;
        private TextView aplOption;
        private TextView aplSign;

        private ImageView signImg;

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
     * Without a listener, taps on the action buttons are ignored.
     */
    public void setOnWidgetListener(OnWidgetListener onWidgetListener) {
        this.onWidgetListener = onWidgetListener;
    }

    /**
     * Each callback receives the adapter position, which at call time is always the last index of
     * the list.
     */
    public interface OnWidgetListener {
        void OnOptionClick(int pos);

        void OnOptionEditClick(int pos);

        void OnSignClick(int pos);
    }

}
