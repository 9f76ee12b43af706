/*
 * Lists daily-check entries in a RecyclerView, one row per DailyCheckInfo. Each row shows the
 * person's name and an avatar. The avatar is loaded from urlBase plus the entry's picture path;
 * when there is no picture path, the avatar shows the last one or two characters of the name
 * instead.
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
import com.lorverel.module_blog.DailyCheckInfo;
import com.lorverel.module_blog.R;

import java.util.ArrayList;
import java.util.List;

public class DailyCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Prefix joined directly to each relative avatar path with no separator added.
     */
    private String urlBase = null;
    /**
     * Starts empty so getItemCount works before any data arrives.
     */
    private List<DailyCheckInfo> list = new ArrayList<>();

    public DailyCheckAdapter(Context mContext, String urlBase) {
        this.mContext = mContext;
        this.urlBase = urlBase;
    }

    /**
     * Clears the held list in place. After setData, that is the caller's own list object.
     */
    public void setNoneData(){
        list.clear();
        notifyDataSetChanged();
    }
    /**
     * Stores the caller's list without copying. It must not be null, since getItemCount calls size
     * on it.
     */
    public void setData(List<DailyCheckInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.blog_recycler_daily_check, parent, false);
        return new BeLateHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BeLateHolder beLateHolder = (BeLateHolder) holder;
        // With an empty list, getItemCount is 0 and no bind happens; this check repeats that
        // guard.
        if (list != null && list.size() > 0) {
            String picUrl = null;
            String avaPic = list.get(position).getAvaPic();
            if (!TextUtils.isEmpty(avaPic)) {
                // For example, a base "B" and a path "p.png" give "Bp.png".
                picUrl = urlBase + avaPic;
                ImageLoaderManager.LoadImageFace(mContext, picUrl, beLateHolder.cfyPic);
            } else {
                String uName = list.get(position).getuName();
                if (!TextUtils.isEmpty(uName)) {
                    // Takes the last two characters of the name for the avatar text, for example
                    // "abc" gives "bc". A one-character name is kept whole.
                    if (uName.length() >= 2) {
                        uName = uName.substring(uName.length() - 2, uName.length());
                    } else {
                        uName = uName.substring(uName.length() - 1, uName.length());
                    }
                    beLateHolder.cfyPic.setText(uName);
                } else {
                    beLateHolder.cfyPic.setText("");
                }
            }
            // The name text is set whether or not the avatar image loaded.
            beLateHolder.workName.setText(list.get(position).getuName());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class BeLateHolder extends RecyclerView.ViewHolder {
        private CharAvatarView cfyPic;
        private TextView workName;

        public BeLateHolder(View view) {
            super(view);
            cfyPic = view.findViewById(R.id.click_late_label_img);
            workName = view.findViewById(R.id.click_late_label_name);
        }

    }
}
