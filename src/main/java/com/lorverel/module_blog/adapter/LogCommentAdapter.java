/*
 * Renders a review's comment list as a vertical timeline: the first row draws a top line, and
 * every row except the last draws a connector below it. Only the last row can show the opinion,
 * edit and sign controls. This requires apvState 0 and a LogType other than 3, and the same
 * conditions are re-checked when a control is clicked before calling OnWidgetListener. Each row
 * also shows a role label from reviewerType, a reformatted time, the comment text, reviewer
 * initials and an optional signature image loaded from urlBase.
 */
package com.lorverel.module_blog.adapter;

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
import com.lorverel.module_blog.R;
import com.lorverel.module_blog.bean.DailyDetailInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论
 */
public class LogCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private String urlBase = null;
    /**
     * Values 1 and 2 let the last row be labelled as the current user; value 3 hides every action
     * control.
     */
    private int LogType = 0;
    private int apvState = 0;
    private int pos;
    /**
     * Starts empty so getItemCount is valid before data is set.
     */
    private List<DailyDetailInfo.ResultBean.CommentListBean> list = new ArrayList<>();

    public LogCommentAdapter(Context context, String urlBase, int LogType) {
        this.context = context;
        this.urlBase = urlBase;
        this.LogType = LogType;
    }

    /**
     * Keeps the caller's list without copying. A null list would make getItemCount throw.
     */
    public void setApoData(List<DailyDetailInfo.ResultBean.CommentListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.blog_recycler_comment, parent, false);
        return new ApoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ApoHolder apoHolder = (ApoHolder) holder;
        if (list != null && list.size() > 0) {
            // A one-item list shows the top line and hides the bottom connector on the same row.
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
            String path = null;
            String sign = null;
            String avater = null;
            String sTime = null;
            String apoOptionState = null;
            avater = "";
            sign = list.get(pos).getSignFile();
            sTime = list.get(pos).getCreateTime();
            // Reformats createTime from "yyyy-MM-dd HH:mm:ss" to "yyyy.MM.dd HH:mm" through the
            // helper.
            sTime = DateManagerUtils.StringToDate(sTime, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm");
            String reviewer = list.get(pos).getReviewerType();
            int stateColor = context.getResources().getColor(R.color.text_font_blue);
            // Reviewer type "1" gets the teacher label. Any other non-null type gets "我" only on
            // the last row when LogType is 1 or 2. Otherwise the label stays null and the state
            // text shows empty.
            if ((reviewer != null)) {
                switch (reviewer) {
                    case "1":
                        apoOptionState = "指导老师或班主任";
                        break;
                    default:
                        if ((LogType == 1 || LogType == 2) && pos + 1 == list.size()) {
                            apoOptionState = "我";
                        }
                        break;
                }
            }
            String opinion = "";
            opinion = list.get(pos).getContent();//评论内容
            // Non-empty content shows the text block with a prefix added; empty content hides the
            // block.
            if (!TextUtils.isEmpty(opinion)) {
                apoHolder.apoTaskLay.setVisibility(View.VISIBLE);
                opinion = "评论内容：" + opinion;
            } else {
                apoHolder.apoTaskLay.setVisibility(View.GONE);
            }
            // Holders are recycled, so all three controls are hidden first. Without this, a holder
            // reused from the last row would keep its buttons on other rows.
            apoHolder.aplOption.setVisibility(View.GONE);
            apoHolder.aplSign.setVisibility(View.GONE);
            apoHolder.apoTaskEd.setVisibility(View.GONE);
            // On the last row, existing content shows the edit icon and no content shows the
            // opinion button. The sign button appears only while no signature file exists. For
            // example, content with no signature shows the edit icon and the sign button.
            if (pos + 1 == list.size()) {
                if (apvState == 0) {
                    if (!TextUtils.isEmpty(opinion)) {
                        apoHolder.aplOption.setVisibility(View.GONE);
                        if (apoHolder.apoTaskLay.getVisibility() == View.VISIBLE) {
                            apoHolder.apoTaskEd.setVisibility(View.VISIBLE);
                        }
                    } else {
                        apoHolder.aplOption.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(sign)) {
                        apoHolder.aplSign.setVisibility(View.GONE);
                    } else {
                        apoHolder.aplSign.setVisibility(View.VISIBLE);
                    }
                } else {
                    apoHolder.aplOption.setVisibility(View.GONE);
                    apoHolder.aplSign.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(avater)) {
                avater = "" + urlBase;
                ImageLoaderManager.LoadImageFace(context, avater, apoHolder.apoImg);
            } else {
                // Initials for the avatar: the last two characters of the reviewer name, or the
                // whole name if it is one character long.
                String reviewerName = list.get(pos).getReviewerName();
                if (!TextUtils.isEmpty(reviewerName)) {
                    if (reviewerName.length() >= 2) {
                        reviewerName = reviewerName.substring(reviewerName.length() - 2, reviewerName.length());
                    } else {
                        reviewerName = reviewerName.substring(reviewerName.length() - 1, reviewerName.length());
                    }
                    apoHolder.apoImg.setText(reviewerName);
                } else {
                    apoHolder.apoImg.setText("");
                }
            }
            // A signature path shows the image from urlBase plus the path; without one the image
            // is hidden.
            if (!TextUtils.isEmpty(sign)) {
                path = urlBase + sign;
                apoHolder.signImg.setVisibility(View.VISIBLE);
                ImageLoaderManager.LoadImage(context, path, apoHolder.signImg);
            } else {
                apoHolder.signImg.setVisibility(View.GONE);
            }
            // LogType 3 overrides the last-row logic above, so this view is read-only.
            if (LogType == 3) {
                apoHolder.aplSign.setVisibility(View.GONE);
                apoHolder.aplOption.setVisibility(View.GONE);
                apoHolder.apoTaskEd.setVisibility(View.GONE);
            }
            apoHolder.nodePoint.setText(list.get(pos).getReviewerName());
            apoHolder.apoTime.setText(sTime);
            apoHolder.apState.setTextColor(stateColor);
            apoHolder.apState.setText(apoOptionState);
            apoHolder.apoTask.setText(opinion);
            // Each listener captures the bind position and re-checks state, last-row status and
            // LogType when clicked. A row that stopped being last before a rebind then does
            // nothing.
            apoHolder.aplOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (apvState == 0) {
                        if ((pos + 1) == list.size()) {
                            if (LogType != 3) {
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
                    if (apvState == 0) {
                        if ((pos + 1) == list.size()) {
                            if (LogType != 3) {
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
                    if (apvState == 0) {
                        if ((pos + 1) == list.size()) {
                            if (LogType != 3) {
                                if (onWidgetListener != null) {
                                    onWidgetListener.OnSignClick(pos);
                                }
                            }
                        }
                    }
                }
            });
            // Tapping an existing signature image also goes to OnSignClick, the same callback as
            // the sign button.
            apoHolder.signImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (apvState == 0) {
                        if ((pos + 1) == list.size()) {
                            if (LogType != 3) {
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
     * Caches the row's child views, looked up once per inflated row.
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

        public ApoHolder(View view) {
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

    /**
     * Each callback receives the adapter position of the last row where the tap happened.
     */
    public interface OnWidgetListener {
        void OnOptionClick(int pos);

        void OnOptionEditClick(int pos);

        void OnSignClick(int pos);
    }

    /**
     * Can be set after rows are bound, because the click handlers read the field at click time.
     */
    public void setOnWidgetListener(OnWidgetListener onWidgetListener) {
        this.onWidgetListener = onWidgetListener;
    }

    private OnWidgetListener onWidgetListener;
}
