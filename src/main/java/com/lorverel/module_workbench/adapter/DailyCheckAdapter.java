/*
 * Shows a list of DailyCheckInfo rows, each with an avatar and the person's name. setData takes
 * the caller's list by reference and setNoneData empties whatever list is held, and both then
 * redraw the whole list. onCreateViewHolder inflates one row layout, and onBindViewHolder fills
 * its avatar and name from the item at that position. The avatar is a face image loaded from
 * urlBase plus the item's picture path, or, when there is no path, text taken from the end of the
 * name.
 */
package com.lorverel.module_workbench.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_workbench.R;
import com.lorverel.module_workbench.bean.DailyCheckInfo;

import java.util.ArrayList;
import java.util.List;

public class DailyCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DailyCheckInfo> list = new ArrayList<>();
    private Context mContext;
    /**
     * Prefix placed in front of each item's picture path to build the image address; it is
     * supplied once, by the constructor.
     */
    private String urlBase = null;//链接前缀

    public DailyCheckAdapter(Context mContext, String baseUrl) {
        this.mContext = mContext;
        this.urlBase = baseUrl;
    }

    /**
     * After setData, this clears the caller's own list, because that list is held rather than
     * copied.
     */
    public void setNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setData(List<DailyCheckInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bench_recycler_daily_check, parent, false);
        return new BeLateHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        BeLateHolder viewHolder = (BeLateHolder) holder;
        if (list != null && list.size() > 0) {
            String facePath = list.get(position).getAvaPic();
            if (!TextUtils.isEmpty(facePath)) {
                // The two parts are joined with no separator added, e.g. a prefix "p/" and a path
                // "q.png" give "p/q.png".
                String finalUrl = urlBase + facePath;
                ImageLoaderManager.LoadImageFace(mContext, finalUrl, viewHolder.cfyPic);
            } else {
                String userName = list.get(position).getuName();
                String cutName = null;
                if (!TextUtils.isEmpty(userName)) {
                    // Keeps the last two characters, e.g. "abcd" gives "cd". A one-character name
                    // is kept whole, and the empty check above means the length is at least 1
                    // here.
                    if (userName.length() >= 2) {
                        cutName = userName.substring(userName.length() - 2, userName.length());
                    } else {
                        cutName = userName.substring(userName.length() - 1, userName.length());
                    }
                    viewHolder.cfyPic.setText(cutName);
                } else {
                    // With neither picture nor name, the avatar text is cleared so that a recycled
                    // row does not keep the previous person's letters.
                    viewHolder.cfyPic.setText("");
                }
            }
            viewHolder.workName.setText(list.get(position).getuName());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class BeLateHolder extends RecyclerView.ViewHolder {
        private CharAvatarView cfyPic;
        private TextView workName;

        public BeLateHolder(@NonNull View itemView) {
            super(itemView);
            cfyPic = itemView.findViewById(R.id.click_late_label_img);
            workName = itemView.findViewById(R.id.click_late_label_name);
        }
    }

}
