/*
 * Lists DailyStatNoticeInfo commit-user entries in a RecyclerView. Each entry is a
 * blog_recycler_log_sub item with a text avatar, a name, a time and a content line, plus a divider
 * under every row except the last. setData, setDataMore and getNoneData replace or empty the
 * backing list and redraw everything. Row clicks go to the listener set with setOnLogItemListener,
 * carrying the row position and an empty string.
 */
package com.lorverel.module_blog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_blog.R;
import com.lorverel.module_blog.bean.DailyStatNoticeInfo;

import java.util.ArrayList;
import java.util.List;

public class LogSubRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private String urlBase=null;
    private List<DailyStatNoticeInfo.ResultBean.CommitUserListBean> list;


    public LogSubRecordAdapter(Context mContext, String urlBase) {
        this.mContext = mContext;
        this.urlBase = urlBase;
        list = new ArrayList<>();
    }

    /**
     * Empties the current list in place, which also empties the caller's list if that list came
     * through setData or setDataMore.
     */
    public void getNoneData() {
        if(list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The old list is cleared before the reference is swapped, unless it is the same list that is
     * passed in.
     */
    public void setData(List<DailyStatNoticeInfo.ResultBean.CommitUserListBean> list) {
        // A caller still holding the earlier list sees it emptied by this clear.
        if (this.list != list) {
            this.list.clear();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    public void setDataMore(List<DailyStatNoticeInfo.ResultBean.CommitUserListBean> list) {
        // Unlike setData, this leaves the previous list uncleared and only swaps the reference.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.blog_recycler_log_sub, parent, false);
        return new LogSubHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        LogSubHolder subHolder = (LogSubHolder) holder;
        if (list != null && list.size()>0) {
            // Holders are recycled, so the divider's visibility is set in both branches. With 3
            // rows, only position 2 hides it.
            if(position+1 == list.size()){
                subHolder.redLine.setVisibility(View.GONE);
            }else {
                subHolder.redLine.setVisibility(View.VISIBLE);
            }
            String imgUrl = "";
            if(!TextUtils.isEmpty(imgUrl)) {
                String TempurlBase = urlBase + imgUrl;
                ImageLoaderManager.LoadImageFace(mContext, TempurlBase, subHolder.headPic);
            } else {
                // 无头像时取用户名最后两个字作为头像文字
                String temp = list.get(position).getUserName();
                // The avatar text is the last two characters of the name, or the whole name when
                // it has one character: "abcd" gives "cd" and "x" gives "x". A null or empty name
                // clears the avatar text, so a recycled holder does not keep an earlier row's
                // letters.
                if(!TextUtils.isEmpty(temp)){
                    String str=null;
                    if(temp.length()>=2){
                        str = temp.substring(temp.length()-2, temp.length());
                    }else if (temp.length()<2){
                        str = temp.substring(temp.length()-1, temp.length());
                    }
                    subHolder.headPic.setText(str);
                }else {
                    subHolder.headPic.setText("");
                }
            }
                // Every text view is set on each bind, even to null values, which keeps recycled
                // rows from showing stale data.
                String uname = list.get(position).getUserName();
                String time =list.get(position).getCreateTime();
                String content = list.get(position).getClass_info();
                subHolder.uName.setText(uname);
                subHolder.logTime.setText(time);
                subHolder.logContent.setText(content);

            // The click handler captures the position from this bind and is replaced whenever the
            // holder is rebound.
            subHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onLogItemListener != null) {
                        onLogItemListener.getItemClick(position,"");
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class LogSubHolder extends RecyclerView.ViewHolder {
        private CharAvatarView headPic;
        private TextView uName, logTime, logContent;
        private View redLine;

        public LogSubHolder(View itemView) {
            super(itemView);
            headPic = itemView.findViewById(R.id.log_sub_lab);
            uName = itemView.findViewById(R.id.log_sub_name);
            logTime = itemView.findViewById(R.id.log_sub_time);
            logContent = itemView.findViewById(R.id.log_sub_content);
            redLine = itemView.findViewById(R.id.log_sub_line);
        }
    }

    private OnLogItemListener onLogItemListener;

    public void setOnLogItemListener(OnLogItemListener onLogItemListener) {
        this.onLogItemListener = onLogItemListener;
    }

    public interface OnLogItemListener {
        void getItemClick(int position, String str);
    }
}
