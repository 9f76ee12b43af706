/*
 * Lists internship notices, each with its title, department, publisher and time. Unread notices
 * are drawn in the darker text colour and read ones in grey. setData replaces the held list after
 * clearing the old one, setDataMore appends a further page to the held list, and getNoneData
 * empties it; each of them then redraws the whole list. Tapping a row reports its position and
 * item to the listener registered through setOnItemListener, if there is one.
 */
package com.lorverel.module_workbench.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.module_workbench.R;
import com.lorverel.module_workbench.bean.InternshipNoticeListInfo;

import java.util.ArrayList;
import java.util.List;

public class InternshipNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<InternshipNoticeListInfo.ResultBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * Optional; clicks are ignored while it is null.
     */
    private OnItemListener onItemListener;

    public InternshipNoticeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * This empties the held list, which after setData is the caller's list, and then redraws.
     */
    public void getNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setData(List<InternshipNoticeListInfo.ResultBean> list) {
        // The outgoing list is emptied before the new one is kept, unless the same list is passed
        // again, so a different list handed in earlier is cleared as well; the new list is stored
        // by reference.
        if (this.list != list) {
            this.list.clear();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is held, and after setData that is the caller's list, so the
     * caller's list grows as well. New items go after the current ones, which suits loading
     * further pages after a first setData.
     */
    public void setDataMore(List<InternshipNoticeListInfo.ResultBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bench_recycler_notice_list, parent, false);
        return new NoticeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NoticeHolder viewHolder = (NoticeHolder) holder;
        if (list != null && list.size() > 0) {
            // The label is wrapped in a grey font tag and rendered through Html.fromHtml below,
            // and the value follows it uncoloured.
            String dpt = "<font color='#A5A5A5'>部门：</font>" + list.get(position).getDepartmentName();
            String publishPerson = "<font color='#A5A5A5'>发布人：</font>" + list.get(position).getCreateBy();
            // A null department or creator is joined in as the text "null", and these calls strip
            // it, so the string becomes just the coloured label. Every occurrence of "null" in the
            // string is removed, not only that one.
            dpt = dpt.replaceAll("null", "");
            publishPerson = publishPerson.replaceAll("null", "");
            if (list.get(position).getReadStatus() != null) {
                // Only the exact string "0" counts as unread and gets text_font; any other value,
                // and a null status, gets text_font_gray. The colours are set in every branch on
                // every bind because a recycled row keeps its previous colours.
                if (list.get(position).getReadStatus().equals("0")) {//未读
                    viewHolder.tabTv.setTextColor(mContext.getResources().getColor(R.color.text_font));
                    viewHolder.dptTv.setTextColor(mContext.getResources().getColor(R.color.text_font));
                    viewHolder.issuer.setTextColor(mContext.getResources().getColor(R.color.text_font));
                } else {//已读
                    viewHolder.tabTv.setTextColor(mContext.getResources().getColor(R.color.text_font_gray));
                    viewHolder.dptTv.setTextColor(mContext.getResources().getColor(R.color.text_font_gray));
                    viewHolder.issuer.setTextColor(mContext.getResources().getColor(R.color.text_font_gray));
                }
            } else {//已读
                viewHolder.tabTv.setTextColor(mContext.getResources().getColor(R.color.text_font_gray));
                viewHolder.dptTv.setTextColor(mContext.getResources().getColor(R.color.text_font_gray));
                viewHolder.issuer.setTextColor(mContext.getResources().getColor(R.color.text_font_gray));
            }
            viewHolder.tabTv.setText(list.get(position).getTitle());
            viewHolder.dptTv.setText(Html.fromHtml(dpt));
            viewHolder.issuer.setText(Html.fromHtml(publishPerson));
            viewHolder.issueTime.setText(list.get(position).getCreateTime());

            // The listener captures the position given at bind time, so it reports that index and
            // whatever item is stored there when the click happens.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemListener != null) {
                        onItemListener.OnItemClick(position, list.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class NoticeHolder extends RecyclerView.ViewHolder {
        private TextView tabTv;
        private TextView issuer;
        private TextView dptTv;
        private TextView issueTime;

        public NoticeHolder(@NonNull View itemView) {
            super(itemView);
            tabTv = itemView.findViewById(R.id.notice_tab);
            dptTv = itemView.findViewById(R.id.notice_dpt);
            issuer = itemView.findViewById(R.id.notice_issuer);
            issueTime = itemView.findViewById(R.id.notice_time);
        }
    }

    //item点击
    public interface OnItemListener {
        void OnItemClick(int position, InternshipNoticeListInfo.ResultBean mList);
    }

    public void setOnItemListener(OnItemListener listener) {
        this.onItemListener = listener;
    }

}
