/*
 * Lists the people in a report as RecyclerView rows, each with a name-based avatar, the name, an
 * HTML-formatted block of details and an edit button. Detail fields come from the item's ext_data
 * JSON when it parses, and otherwise from the item's own fields. Clicking edit forwards the
 * position and item to the listener set through setOnWidgetListener. setData and getNoneData
 * replace or empty the shown list.
 */
package com.lorverel.module_monthly_statement.adapter;

import android.annotation.SuppressLint;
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

import java.util.ArrayList;
import java.util.List;

public class ReportPersonnelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private String urlBase = null;
    private List<ReportPersonnelInfo.ResultBean> list = new ArrayList<>();

    public ReportPersonnelAdapter(Context mContext, String urlBase) {
        this.mContext = mContext;
        this.urlBase = urlBase;
    }
    /**
     * Empties the held list in place, which also empties the caller's list if one was handed to
     * setData.
     */
    public void getNoneData(){
        list.clear();
        notifyDataSetChanged();
    }
    /**
     * The previously held list, unless it is the same list, is cleared before the new one replaces
     * it, so a different list passed to an earlier call is emptied as well.
     */
    public void setData(List<ReportPersonnelInfo.ResultBean> list) {
        if (this.list != list) {
            this.list.clear();
        }
        // Takes the caller's list by reference, so its later changes show on the next refresh.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.form_recycler_reported, parent, false);
        return new ReportHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ReportHolder itemHolder = (ReportHolder) holder;
        if (list != null && list.size() > 0) {

            String avatarUrl = "";
            if (!TextUtils.isEmpty(avatarUrl)) {
                String hetImg = avatarUrl + urlBase;
                ImageLoaderManager.LoadImageFace(mContext, hetImg, itemHolder.headPic);
            } else {
                // The avatar shows the last two characters of the name, or the only character of a
                // one-character name; "Alice" gives "ce". An empty or null name clears the text.
                String aName = list.get(position).getName();
                if (!TextUtils.isEmpty(aName)) {
                    String shortName = null;
                    if (aName.length() >= 2) {
                        shortName = aName.substring(aName.length() - 2, aName.length());
                    } else {
                        shortName = aName.substring(aName.length() - 1, aName.length());
                    }
                    itemHolder.headPic.setText(shortName);
                } else {
                    itemHolder.headPic.setText("");
                }
            }
            String uName = list.get(position).getName();
            itemHolder.uName.setText(uName);
            // ext_data is a JSON string that GsonUtil parses into ReportEditMatterInfo. A null
            // string skips parsing, and a parse that yields null falls back to the item's own
            // fields.
            if (list.get(position).getExt_data() != null) {
                ReportEditMatterInfo data = GsonUtil.GsonToBean(list.get(position).getExt_data(), ReportEditMatterInfo.class);
                if(data != null){
                    // The company name and remark pass through htmlEncode, so markup characters in
                    // them show literally instead of being read by Html.fromHtml. String.valueOf
                    // turns a null in either of them into the text "null".
                    String nMatter = "学    号：<font color='#6E6E6E'>" + list.get(position).getStudent_no() + "</font><br>"
                            + "班    级：<font color='#6E6E6E'>" + list.get(position).getClass_info() + "</font><br>"
                            + "实习单位：<font color='#6E6E6E'>" + TextUtils.htmlEncode(String.valueOf(data.getEnt_name())) + "</font><br>"
                            + "在岗情况：<font color='#6E6E6E'>" + data.getInternship() + "</font><br>"
                            + "联系方式：<font color='#6E6E6E'>" + data.getPhone() + "</font><br>"
                            + "备    注：<font color='#6E6E6E'>" + TextUtils.htmlEncode(String.valueOf(list.get(position).getRemark())) + "</font>";
                    // Any field that ended up as "null", through string concatenation or
                    // String.valueOf, is blanked. A null phone therefore becomes an empty coloured
                    // span rather than the word null.
                    nMatter = nMatter.replace("'>null</font>", "'></font>");
                    itemHolder.rptContent.setText(Html.fromHtml(nMatter));
                }else {
                    // Without parsed ext_data, the company and phone come from the item itself and
                    // the on-duty status is shown as the fixed value 在岗.
                    String nMatter = "学    号：<font color='#6E6E6E'>" + list.get(position).getStudent_no() + "</font><br>"
                            + "班    级：<font color='#6E6E6E'>" + list.get(position).getClass_info() + "</font><br>"
                            + "实习单位：<font color='#6E6E6E'>" + TextUtils.htmlEncode(String.valueOf(list.get(position).getEnt_name())) + "</font><br>"
                            + "在岗情况：<font color='#6E6E6E'>" + "在岗" + "</font><br>"
                            + "联系方式：<font color='#6E6E6E'>" + list.get(position).getPhone() + "</font><br>"
                            + "备    注：<font color='#6E6E6E'>" + TextUtils.htmlEncode(String.valueOf(list.get(position).getRemark())) + "</font>";
                    nMatter = nMatter.replace("'>null</font>", "'></font>");
                    itemHolder.rptContent.setText(Html.fromHtml(nMatter));
                }
            } else {
                // This is the same fallback text used when ext_data fails to parse, applied here
                // when there is no ext_data at all.
                String nMatter = "学    号：<font color='#6E6E6E'>" + list.get(position).getStudent_no() + "</font><br>"
                        + "班    级：<font color='#6E6E6E'>" + list.get(position).getClass_info() + "</font><br>"
                        + "实习单位：<font color='#6E6E6E'>" + TextUtils.htmlEncode(String.valueOf(list.get(position).getEnt_name())) + "</font><br>"
                        + "在岗情况：<font color='#6E6E6E'>" + "在岗" + "</font><br>"
                        + "联系方式：<font color='#6E6E6E'>" + list.get(position).getPhone() + "</font><br>"
                        + "备    注：<font color='#6E6E6E'>" + TextUtils.htmlEncode(String.valueOf(list.get(position).getRemark())) + "</font>";
                nMatter = nMatter.replace("'>null</font>", "'></font>");
                itemHolder.rptContent.setText(Html.fromHtml(nMatter));
            }

            itemHolder.rptEdit.setText("编辑");
            // The listener is read at click time, so one set after binding still receives clicks.
            // The position and item passed are those captured when the row was bound.
            itemHolder.rptEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onWidgetListener != null){
                        onWidgetListener.getOnEditClick(position, list.get(position));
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
     * Optional receiver of edit clicks; when it is null, clicks are ignored.
     */
    private OnWidgetListener onWidgetListener;

    public interface OnWidgetListener {
        void getOnEditClick(int position, ReportPersonnelInfo.ResultBean info);
    }

    public void setOnWidgetListener(OnWidgetListener onWidgetListener) {
        this.onWidgetListener = onWidgetListener;
    }


    class ReportHolder extends RecyclerView.ViewHolder {
        private CharAvatarView headPic;
        private TextView uName;
        private TextView rptEdit;
        private TextView rptContent;

        public ReportHolder(@NonNull View view) {
            super(view);
            headPic = view.findViewById(R.id.rpt_lab);
            uName = view.findViewById(R.id.rpt_user_name);
            rptEdit = view.findViewById(R.id.rpt_edit);
            rptContent = view.findViewById(R.id.rpt_content);
        }
    }
}
