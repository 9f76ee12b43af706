/*
 * Shows log records as cards with an avatar, title, creation time, read and unread counts, and a
 * short summary chosen by the log type. getNoneData empties the list, setData replaces it and
 * setDataMore appends a further batch, which fits paged loading. A card's summary is built from
 * the record's content together with fields parsed from its extData JSON. Tapping a card passes
 * the record's identifiers to OnLogItemListener.
 */
package com.lorverel.module_blog.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_blog.R;
import com.lorverel.module_blog.bean.LogListInfo;
import com.lorverel.module_blog.bean.LogMatterInfo;

import java.util.ArrayList;
import java.util.List;

public class LogShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<LogListInfo.ResultBean.RecordsBean> list = new ArrayList<>();
    /**
     * Used only to build the avatar image URL.
     */
    private String urlBase = null;

    public LogShowAdapter(Context context, String mUrlBase) {
        mContext = context;
        urlBase = mUrlBase;
    }

    /**
     * Clears the current list in place; if it came from setData, the caller's list is emptied too.
     */
    public void getNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setData(List<LogListInfo.ResultBean.RecordsBean> data) {
        // clear() runs on the old list before it is replaced, unless it is the same list that is
        // passed in.
        if (list != data) {
            list.clear();
        }
        list = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is current, which after setData is the caller's own list, so that
     * list grows as well.
     */
    public void setDataMore(List<LogListInfo.ResultBean.RecordsBean> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.blog_recycler_log, parent, false);
        return new LogHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LogHolder logHolder = (LogHolder) holder;
        if (list != null && list.size() > 0) {
            if (!TextUtils.isEmpty("")) {
                String urlImg = "" + urlBase;
                ImageLoaderManager.LoadImageFace(mContext, urlImg, logHolder.headPic);
            } else {
                // The avatar shows the last two characters of the real name, or the only character
                // of a one-character name, e.g. "abc" gives "bc". A null or empty name clears the
                // avatar text.
                String lab_name = list.get(position).getRealName();
                if (!TextUtils.isEmpty(lab_name)) {
                    if (lab_name.length() >= 2) {
                        lab_name = lab_name.substring(lab_name.length() - 2, lab_name.length());
                    } else {
                        lab_name = lab_name.substring(lab_name.length() - 1, lab_name.length());
                    }
                    logHolder.headPic.setText(lab_name);
                } else {
                    logHolder.headPic.setText("");
                }

            }


            String uname = list.get(position).getTitle();
            String logTime = list.get(position).getCreateTime();
            String logCont = "";
            // Read and unread counts are joined into one HTML string, with the read part in green
            // and two tabs between the parts.
            String logState = "<font color='#22AA25'>" + list.get(position).getReadCount() + "已读</font>\t\t未读" + list.get(position).getUnReadCount();
            // A summary is set only when extData is present and parses; otherwise the content view
            // is left empty.
            logHolder.logContent.setText("");
            if (list.get(position).getExtData() != null) {
                LogMatterInfo matterInfo = GsonUtil.GsonToBean(list.get(position).getExtData(), LogMatterInfo.class);
                if (matterInfo != null) {
                    int type = list.get(position).getLogType();
                    // Only log types 1 to 4 build a summary; any other type leaves the content
                    // view empty.
                    switch (type) {
                        case 1:
                            String mCont = list.get(position).getContent();
                            // Content is cut to its first 28 characters; a 40-character content
                            // shows characters 0 through 27.
                            if (mCont != null && mCont.length() > 28) {
                                mCont = mCont.substring(0, 28);
                            }
                            // Type 1 also shows location, quota and finish task from the parsed
                            // extData, around the shortened content.
                            logCont = "实习地点：<font color='#6E6E6E'>" + matterInfo.getLocation() + "</font><br>实习要求：<font color='#6E6E6E'>" + matterInfo.getQuota() + "</font><br>实习内容：<font color='#6E6E6E'>" + mCont + "</font><br>实习任务：<font color='#6E6E6E'>" + matterInfo.getFinishTask() + "</font>";
                            // Removes every "null" substring, including one that came from
                            // concatenating a null field, so missing values show as blank.
                            logCont = logCont.replaceAll("null", "");
                            logHolder.logContent.setText(Html.fromHtml(logCont));
                            break;
                        case 2:
                            mCont = list.get(position).getContent();
                            if (mCont != null && mCont.length() > 28) {
                                mCont = mCont.substring(0, 28);
                            }
                            logCont = "主要工作内容：<font color='#6E6E6E'>" + mCont + "</font>";
                            logCont = logCont.replaceAll("null", "");
                            logHolder.logContent.setText(Html.fromHtml(logCont));
                            break;
                        case 3:
                            mCont = list.get(position).getContent();
                            if (mCont != null && mCont.length() > 28) {
                                mCont = mCont.substring(0, 28);
                            }
                            logCont = "实习月总结：<font color='#6E6E6E'>" + mCont + "</font>";
                            logCont = logCont.replaceAll("null", "");
                            logHolder.logContent.setText(Html.fromHtml(logCont));
                            break;
                        case 4:

                            mCont = list.get(position).getContent();
                            if (mCont != null && mCont.length() > 28) {
                                mCont = mCont.substring(0, 28);
                            }
                            logCont = "实习内容：<font color='#6E6E6E'>" + mCont + "</font>";
                            logCont = logCont.replaceAll("null", "");
                            logHolder.logContent.setText(Html.fromHtml(logCont));
                            break;

                    }
                }


            }


            // A null read or unread count becomes blank instead of the word "null".
            logState = logState.replaceAll("null", "");
            logHolder.uName.setText(uname);
            logHolder.logTime.setText(logTime);
            logHolder.logState.setText(Html.fromHtml(logState));
            logHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type, id and batch id are read when the card is tapped, using the position
                    // captured at bind time.
                    int type = list.get(position).getLogType();
                    String logId = String.valueOf(list.get(position).getId());//内容Id
                    String batchId = list.get(position).getBatchId();
                    if (onLogItemListener != null) {
                        onLogItemListener.getItemClick(position, logId, type, batchId,list.get(position).getUserNo(),list.get(position).isClassTeacher());
                    }
                }
            });


        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class LogHolder extends RecyclerView.ViewHolder {

        private CharAvatarView headPic;
        private TextView uName, logTime, logContent, logState;

        public LogHolder(View itemView) {
            super(itemView);
            headPic = itemView.findViewById(R.id.log_lab);
            uName = itemView.findViewById(R.id.log_user_name);
            logTime = itemView.findViewById(R.id.log_time);
            logContent = itemView.findViewById(R.id.log_content);
            logState = itemView.findViewById(R.id.log_read_state);
        }
    }


    private OnLogItemListener onLogItemListener;

    public interface OnLogItemListener {

        /**
         * Gets the position, the record id as a string, the log type, the batch id, the user
         * number and the class-teacher flag of the tapped record.
         */
        void getItemClick(int pos, String logId, int logType, String batchId,String userNo,boolean isClassTeacher);
    }

    public void setOnLogItemListener(OnLogItemListener listener) {
        onLogItemListener = listener;
    }


}
