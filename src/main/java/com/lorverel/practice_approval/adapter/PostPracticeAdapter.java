/*
 * Lists practice notices, one row each with title, source department and time. The rows come from
 * setData or setDataMore, and tapping a row reports its position to OnPracticeItemListener.
 */
package com.lorverel.practice_approval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.bean.PracticeListInfo;

import java.util.ArrayList;
import java.util.List;

public class PostPracticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference: after setData or setDataMore it is the caller's list itself.
     */
    private List<PracticeListInfo> list = new ArrayList<>();
    private Context mContext;

    public PostPracticeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Clears, in place, whatever list was last passed in.
     */
    public void getNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * clear() empties the list held before, which may be the caller's. If the same list is passed
     * again, it is kept as it is.
     */
    public void setData(List<PracticeListInfo> list) {
        if (this.list != list) {
            this.list.clear();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Unlike setData, the old list is not cleared; the passed list replaces it whole, so the rows
     * shown are exactly that list and nothing is appended.
     */
    public void setDataMore(List<PracticeListInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bench_recy_apply, parent, false);
        return new PracticeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PracticeHolder practiceHolder = (PracticeHolder) holder;
        // An empty list binds nothing. getItemCount is then 0, so this only guards direct calls.
        if (list != null && list.size() > 0) {
            practiceHolder.labTitle.setText(list.get(position).getNoticeTab());
            practiceHolder.labSource.setText(list.get(position).getNoticeDpt());
            practiceHolder.apyTime.setText(list.get(position).getNoticeTime());

            // 条目点击
            practiceHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null) {
                        onItemListener.ItemClick(position, "");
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
     * Caches the views of bench_recy_apply for each holder.
     */
    class PracticeHolder extends RecyclerView.ViewHolder {
        //分类图标
        private ImageView labImg;
        //标题
        private TextView labTitle;
        //来源
        private TextView labSource;
        //申请时间
        private TextView apyTime;

        public PracticeHolder(@NonNull View itemView) {
            super(itemView);
            labImg = itemView.findViewById(R.id.post_apy_lab);
            labTitle = itemView.findViewById(R.id.post_apy_title);
            labSource = itemView.findViewById(R.id.post_apy_source);
            apyTime = itemView.findViewById(R.id.post_apy_time);
        }
    }

    /**
     * Null until set; row taps are then ignored.
     */
    private OnPracticeItemListener onItemListener;

    public void setOnItemListener(OnPracticeItemListener onPostItem) {
        this.onItemListener = onPostItem;
    }

    public interface OnPracticeItemListener {
        void ItemClick(int pos, String id);
    }

}
