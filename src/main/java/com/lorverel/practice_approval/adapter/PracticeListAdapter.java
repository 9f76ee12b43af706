/*
 * Shows internship approval records as a RecyclerView list grouped under type headers, with an
 * icon per apply type and, optionally, an audit-state label. Callers load a page with setData and
 * append later pages with setDataMore. Both renumber the records through isSelectFirst, which
 * gives each distinct apply type a sortNum by order of first appearance, and then redraw every
 * row. onBindViewHolder turns each record into a title, source text, reformatted time, colored
 * state text and an icon via filterIcon, and shows a header only where the apply type changes from
 * the row above. Row taps go to the OnPracticeItemListener set through setOnItemListener, with the
 * position and the record.
 */
package com.lorverel.practice_approval.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.DateManagerUtils;
import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.bean.InternshipApprovalInfo;
import com.wellebex.lib_base_tools.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PracticeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * When 1, the state label is hidden on every row; any other value lets onBindViewHolder show
     * it for states 0, 2 and 3.
     */
    private int dataType = 1;
    /**
     * Only filterIcon reads this, and only for apply type "13".
     */
    private int sxType = 0;
    /**
     * Rows in display order. After setData this is the caller's own list object, not a copy, so
     * setDataMore appends into that list and getNoneData empties it.
     */
    private List<InternshipApprovalInfo.ResultBean.RecordsBean> list = new ArrayList<>();
    private OnPracticeItemListener onItemListener;


    /**
     * sxType and dataType are fixed for the adapter's lifetime, since nothing else assigns them.
     */
    public PracticeListAdapter(Context mContext, int sxType,int dataType) {
        this.mContext = mContext;
        this.sxType = sxType;
        this.dataType = dataType;
    }

    /**
     * Empties the held list and redraws, leaving zero rows.
     */
    public void getNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * When a different list is passed, the previously held list is emptied first, then the new one
     * is kept by reference, numbered and drawn. Passing the same list again skips the clear and
     * only renumbers and redraws. A null list throws in isSelectFirst when its size is read.
     */
    public void setData(List<InternshipApprovalInfo.ResultBean.RecordsBean> list) {
        if (this.list != list) {
            this.list.clear();
        }
        this.list = list;
        isSelectFirst(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a page and renumbers the whole list from the start. Earlier rows keep their sortNum
     * values because numbering follows first appearance and those rows still come first.
     */
    public void setDataMore(List<InternshipApprovalInfo.ResultBean.RecordsBean> records) {
        this.list.addAll(records);
        isSelectFirst(list);
        notifyDataSetChanged();
    }

    /**
     * Writes sortNum into each record in place. Map values are stored as Strings and parsed back,
     * so the numbers run from 0 up to the count of distinct types minus one.
     */
    public static void isSelectFirst(List<InternshipApprovalInfo.ResultBean.RecordsBean> list) {
        Map<String, String> map = new HashMap<>();
        // The walk starts at index 0. Types "13","2","13","5" at indexes 0 to 3 give sortNum 0, 1,
        // 0, 2. A null type is a valid HashMap key, so it gets its own number.
        for (int i = 0; i < list.size(); i++) {
            if (!map.containsKey(list.get(i).getApplyType())) {
                map.put(list.get(i).getApplyType(), String.valueOf(map.size()));
            }
            String tabNum = map.get(list.get(i).getApplyType());
            int sortNum = Integer.parseInt(tabNum);
            list.get(i).setSortNum(sortNum);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.bench_recy_practice_approval, parent, false);
        return new PracticeHolder(layout);
    }

    @SuppressLint({"NewApi", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PracticeHolder practiceHolder = (PracticeHolder) holder;
        if (list != null && list.size() > 0) {
            // The audit creation time arrives as yyyy-MM-dd HH:mm:ss and is shown as yyyy.MM.dd
            // HH:mm. The source line prefixes the type text with "来源：".
            String apvCTime = list.get(position).getAuditCreateTime();
            String apvTime = DateManagerUtils.StringToDate(apvCTime, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm");
            String labRes = "来源："+list.get(position).getApplyTypeText();
            String applyType = list.get(position).getApplyType();
            LogUtil.e(applyType+"apply_type");
            // Null becomes "" here because a switch on a null String throws NullPointerException,
            // both in the state switch below and in filterIcon. Empty or unknown types then fall
            // to the default branches.
            if (TextUtils.isEmpty(applyType)) {
                applyType = "";
            }
            filterIcon(applyType, practiceHolder.labImg);

            // Visibility is settled before the state switch, which can only hide the label further
            // and never shows it. So with dataType 1 even known states stay hidden.
            if (dataType == 1) {
                practiceHolder.apyState.setVisibility(View.GONE);
            } else {
                practiceHolder.apyState.setVisibility(View.VISIBLE);
            }
            // State "3" gives red rejection text, "2" green success text and "0" blue reviewed
            // text. Types "13" and "19" change the wording, e.g. type "19" in state "2" reads
            // "上报成功". Any other state hides the label.
            String auditState = String.valueOf(list.get(position).getAuditState());
            if (auditState != null) {
                switch (auditState) {
                    case "3":
                        practiceHolder.apyState.setTextColor(mContext.getResources().getColor(R.color.text_font_red));
                        switch (applyType) {
                            case "13":
                            case "19":
                                practiceHolder.apyState.setText("驳回班级");
                                break;
                            default:
                                practiceHolder.apyState.setText("审核拒绝");
                                break;
                        }
                        break;
                    case "2":
                        practiceHolder.apyState.setTextColor(mContext.getResources().getColor(R.color.text_green_dark));
                        switch (applyType) {
                            case "13":
                                practiceHolder.apyState.setText("审核成功");
                                break;
                            case "19":
                                practiceHolder.apyState.setText("上报成功");
                                break;
                            default:
                                practiceHolder.apyState.setText("审核成功");
                                break;
                        }
                        break;
                    case "0":
                        practiceHolder.apyState.setTextColor(mContext.getResources().getColor(R.color.text_font_blue));
                        practiceHolder.apyState.setText("已审核");
                        break;
                    default:
                        practiceHolder.apyState.setVisibility(View.GONE);
                        break;
                }
            }

            practiceHolder.labTitle.setText(list.get(position).getApplyTitle());
            practiceHolder.labSource.setText(labRes);
            practiceHolder.apyTime.setText(apvTime);


            // A header appears on the first row and wherever the apply type differs from the row
            // above, using a null-safe compare. Types "13","13","2" show headers on rows 0 and 2,
            // so types are grouped only if equal types sit next to each other.
            if (position > 0) {
                if (TextUtils.equals(list.get(position).getApplyType(), list.get(position - 1).getApplyType())) {
                    practiceHolder.tabLay.setVisibility(View.GONE);
                } else {
                    practiceHolder.tabLay.setVisibility(View.VISIBLE);
                    practiceHolder.tabName.setText(list.get(position).getApplyTypeText());
                }
            } else {
                practiceHolder.tabLay.setVisibility(View.VISIBLE);
                practiceHolder.tabName.setText(list.get(position).getApplyTypeText());
            }

            // The position is captured at bind time, but list.get(position) runs at click time, so
            // the listener receives whatever record is at that index when tapped.
            practiceHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null) {
                        onItemListener.ItemClick(position, list.get(position));
                    }
                }
            });

        }
    }

    /**
     * Starts from the shared placeholder icon, so types not listed, including "", keep it. The
     * chosen resource is then loaded into the row's ImageView.
     */
    @SuppressLint("NewApi")
    private void filterIcon(String applyType, ImageView imgRes) {
        int r = com.example.lib_base_attr.R.mipmap.lib_base_ic_replace;
        switch (applyType) {
            case "13":
                if (sxType == 1) {
                    r= R.mipmap.ic_pra_plan;
                }else if (sxType == 2) {
                    r= R.mipmap.ic_pra_plan;
                }else {
                    r= R.mipmap.ic_pra_plan;
                }
                break;
            case "2":
                r= R.mipmap.ic_pra_not_intern;
                break;
            case "3":
                r= R.mipmap.ic_pra_apply_apl;
                break;
            case "12":
                r= R.mipmap.ic_practice_inspect;
                break;
            case "14":
                r= R.mipmap.ic_practice_statement;
                ImageLoaderManager.LoadImageLocal(mContext, R.mipmap.ic_practice_statement, imgRes);
                break;
            case "1":
                r= R.mipmap.ic_pra_apply_apl;
                break;
            case "4":
                r= R.mipmap.ic_pra_leave;
                break;
            case "19":
                r= R.mipmap.ic_pra_plan;
                break;
            case "5":
                r= R.mipmap.ic_pra_plan;
                break;
            case "11":
                r= R.mipmap.ic_practice_inspect;
                break;
        }
        ImageLoaderManager.LoadImageLocal(mContext, r, imgRes);
    }



    @Override
    public int getItemCount() {
        // The row count follows the held list directly, so caller-side changes to that list appear
        // after the next notify.
        return list.size();
    }

    /**
     * Caches the header and content views, looked up once per inflated row layout.
     */
    class PracticeHolder extends RecyclerView.ViewHolder {
        private ImageView labImg;
        private TextView labTitle;
        private TextView labSource;
        private TextView apyState;
        private TextView apyTime;

        private LinearLayout tabLay;
        private TextView tabName;

        public PracticeHolder(@NonNull View itemView) {
            super(itemView);
            tabLay = itemView.findViewById(R.id.apv_tab_Lay);
            tabName = itemView.findViewById(R.id.apv_tab_tv);

            labImg = itemView.findViewById(R.id.post_apy_lab);
            labTitle = itemView.findViewById(R.id.post_apy_title);
            labSource = itemView.findViewById(R.id.post_apy_source);
            apyTime = itemView.findViewById(R.id.post_apy_time);
            apyState = itemView.findViewById(R.id.post_apy_state);
        }
    }

    public void setOnItemListener(OnPracticeItemListener listener) {
        this.onItemListener = listener;
    }

    /**
     * Implemented by the hosting screen to react to row taps.
     */
    public interface OnPracticeItemListener {
        void ItemClick(int position, InternshipApprovalInfo.ResultBean.RecordsBean item);
    }
}
