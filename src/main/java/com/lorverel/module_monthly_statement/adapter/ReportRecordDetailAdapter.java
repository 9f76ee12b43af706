/*
 * Shows student report records in a RecyclerView and keeps one extra slot after the last record
 * for a footer view. setData takes the caller's list and getNoneData empties it. Both getItemCount
 * and getItemViewType key off list.size(), so positions 0 to size-1 are records and position size
 * is the footer. onCreateViewHolder wraps either the footer view from setAplView or a freshly
 * inflated record layout in a ReportHolder. onBindViewHolder fills record rows with a text avatar,
 * the name and an HTML summary built from the record and its parsed extra JSON.
 */
package com.lorverel.module_monthly_statement.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_monthly_statement.R;
import com.lorverel.module_monthly_statement.ReportEditMatterInfo;
import com.lorverel.module_monthly_statement.bean.ReportPersonnelInfo;
import com.lorverel.module_monthly_statement.bean.ReportRecordDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class ReportRecordDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    private OnWidgetListener onWidgetListener;

    public interface OnWidgetListener {
        void getOnEditClick(int pos, ReportPersonnelInfo.ResultBean item);
    }

    /**
     * View-type codes: TYPE_Record for rows backed by list entries, TYPE_Apl for the single
     * trailing slot at index list.size().
     */
    public final int TYPE_Record = 0;
    public final int TYPE_Apl = 1;
    /**
     * Footer view; while it is null, the trailing slot is built from the record layout instead.
     */
    private View AplView;
    private String urlBase = null;

    /**
     * Shared by reference with whatever list was last passed to setData; it must stay non-null
     * because getItemCount reads its size.
     */
    private List<ReportRecordDetailInfo.ResultBean.StudentListBean> list = new ArrayList<>();

    public ReportRecordDetailAdapter(Context mContext, String urlBase) {
        this.mContext = mContext;
        this.urlBase = urlBase;
    }

    /**
     * 无数据
     */
    public void getNoneData() {
        // Clears in place, which also empties the list object the caller handed to setData,
        // leaving only the footer slot (item count 1).
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     */
    public void setData(List<ReportRecordDetailInfo.ResultBean.StudentListBean> result) {
        // When a different list arrives, the previous one is emptied before the reference is
        // swapped; passing the same list again keeps its contents.
        if (list != result) list.clear();
        this.list = result;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 records, positions 0-2 are TYPE_Record and position 3 is TYPE_Apl.
        return position != list.size() ? TYPE_Record : TYPE_Apl;
    }

    public void setAplView(View v) {
        this.AplView = v;
        // The footer always sits at index list.size(), so only that slot is refreshed.
        notifyItemChanged(list.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer view is used only once one has been set; otherwise the trailing slot gets an
        // ordinary record layout.
        if (AplView != null && viewType == TYPE_Apl)
            return new ReportHolder(AplView);
        // Inflated with attachToParent false because RecyclerView attaches item views itself.
        return new ReportHolder(LayoutInflater.from(mContext).inflate(R.layout.form_recycler_reported, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReportHolder reportHolder = (ReportHolder) holder;
        // With an empty list nothing is bound, so the lone footer slot shows whatever its view
        // already holds.
        if (list != null && list.size() > 0) {
            if (getItemViewType(position) == TYPE_Record) {
                reportHolder.rptEdit.setVisibility(View.GONE);//隐藏编辑按钮
                String avatarUrl = "";
                if (!TextUtils.isEmpty(avatarUrl)) {
                    String imgUrl = urlBase + "";
                    ImageLoaderManager.LoadImageFace(mContext, imgUrl, reportHolder.headPic);
                } else {
                    String name = list.get(position).getName();
                    if (!TextUtils.isEmpty(name)) {
                        // The label is the last two characters of the name, or the only one: "ABC"
                        // gives "BC" and "A" gives "A".
                        String shortName = name.length() >= 2 ? name.substring(name.length() - 2, name.length()) : name.substring(name.length() - 1, name.length());
                        reportHolder.headPic.setText(shortName);
                    } else {
                        reportHolder.headPic.setText("");
                    }
                }
                // The full name goes into the name field whichever avatar branch ran.
                String name = list.get(position).getName();
                reportHolder.uName.setText(name);
                // The six-line summary needs ext_data parsed into ReportEditMatterInfo; if
                // ext_data is null or parsing yields null, only the student number and class are
                // shown.
                if (list.get(position).getExt_data() != null) {
                    ReportEditMatterInfo info = GsonUtil.GsonToBean(list.get(position).getExt_data(), ReportEditMatterInfo.class);
                    if (info != null) {
                        // The remark and unit are escaped for Html.fromHtml. A null getter
                        // is concatenated as the text "null", which replace then blanks.
                        String html = ("学    号：<font color='#6E6E6E'>" + list.get(position).getStudent_no() + "</font><br>"
                                + "班    级：<font color='#6E6E6E'>" + list.get(position).getClass_info() + "</font><br>"
                                + "实习单位：<font color='#6E6E6E'>" + TextUtils.htmlEncode(String.valueOf(info.getEnt_name())) + "</font><br>"
                                + "实习情况：<font color='#6E6E6E'>" + info.getInternship() + "</font><br>"
                                + "联系方式：<font color='#6E6E6E'>" + info.getPhone() + "</font><br>"
                                + "备    注：<font color='#6E6E6E'>" + TextUtils.htmlEncode(String.valueOf(list.get(position).getRemark())) + "</font>").replace("'>null</font>", "'></font>");//去掉null
                        // Html.fromHtml turns the font tags into grey spans and each br into a
                        // line break.
                        reportHolder.rptContent.setText(Html.fromHtml(html));
                    } else {
                        String html = ("学    号：<font color='#6E6E6E'>" + list.get(position).getStudent_no() + "</font><br>"
                                + "班    级：<font color='#6E6E6E'>" + list.get(position).getClass_info() + "</font>").replace("'>null</font>", "'></font>");//去掉null
                        reportHolder.rptContent.setText(Html.fromHtml(html));
                    }
                } else {
                    String html = ("学    号：<font color='#6E6E6E'>" + list.get(position).getStudent_no() + "</font><br>"
                            + "班    级：<font color='#6E6E6E'>" + list.get(position).getClass_info() + "</font>").replace("'>null</font>", "'></font>");//去掉null
                    reportHolder.rptContent.setText(Html.fromHtml(html));
                }
            } else {
                switch (getItemViewType(position)) {

                }

            }
        }
    }

    @Override
    public int getItemCount() {
        // One more than the record count, for the footer: 0 records give 1 and 5 records give 6.
        return list.size() + 1;
    }

    /**
     * 监听
     */
    public void setOnWidgetListener(OnWidgetListener onWidgetListener) {
        this.onWidgetListener = onWidgetListener;
    }

    class ReportHolder extends RecyclerView.ViewHolder {
        /**
         * Text avatar that shows the short name.
         */
        private CharAvatarView headPic;
        private TextView uName;
        private TextView rptContent;
        private TextView rptEdit;

        /**
         * If the wrapped view is the footer and lacks these ids, the lookups return null;
         * onBindViewHolder never fills footer rows.
         */
        public ReportHolder(@NonNull View item) {
            super(item);
            headPic = item.findViewById(R.id.rpt_lab);
            uName = item.findViewById(R.id.rpt_user_name);
            rptEdit = item.findViewById(R.id.rpt_edit);
            rptContent = item.findViewById(R.id.rpt_content);
        }
    }
}
