/*
 * Shows one question at a time: the item at index pos of the list from getDatas is the only row.
 * Answers are written straight into the ResultBean objects of that list, and each change is
 * reported through OnWigetListener, so the caller reads the results from its own list.
 * getTeacherEvaDetail copies stored answers into the same beans without notifying the adapter, so
 * they show only after a redraw such as getDatas.
 */
package com.finance.lib_base_evalution.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.lib_base_evalution.R;
import com.finance.lib_base_evalution.bean.EvaQueMatter;
import com.finance.lib_base_evalution.bean.EvaTeacherDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 评教问题：显示当前一题。选项题点选一项；分数题（indicatorsCategory 为 "3"）填写分数。
 * aprStatus 不为 "0" 时（已评教）只读。
 */
public class EvaQueMatterAdapter extends RecyclerView.Adapter<EvaQueMatterAdapter.ViewHolder> {
    private Context mContext;
    private int page;
    private List<EvaQueMatter.ResultBean> list = new ArrayList<>();
    /**
     * Index of the question on screen; getItemCount returns 0 when it is past the end of list.
     */
    private int pos = 0;
    /**
     * Any value other than "0" makes the question read-only; null counts as editable.
     */
    private String aprStatus = "0";
    private OnWigetListener onWigetListener;

    public interface OnWigetListener {
        /**
         * For option questions, opt is the tapped option's index and rate is its grade or null.
         * For score questions, opt is pos and rate is the trimmed text, even when that text is not
         * a number.
         */
        void onSelectOpt(int opt, String rate);
    }

    public EvaQueMatterAdapter(Context context, int page) {
        this.mContext = context;
        this.page = page;
    }

    public void setOnWigetListener(OnWigetListener listener) {
        this.onWigetListener = listener;
    }

    public void getDatas(List<EvaQueMatter.ResultBean> list, int pos, String aprStatus) {
        // Kept by reference, so the answers stored below land in the caller's beans.
        this.list = list;
        this.pos = pos;
        this.aprStatus = aprStatus;
        notifyDataSetChanged();
    }

    /** Fills the questions with a teacher's earlier answers. */
    public void getTeacherEvaDetail(List<EvaTeacherDetailBean.AppraiserDetailListBean> details) {
        for (EvaTeacherDetailBean.AppraiserDetailListBean d : details) {
            for (EvaQueMatter.ResultBean q : list) {
                // On each guid match, every option's select flag is recomputed, so only the option
                // whose guid equals the stored opnId stays marked.
                if (q.getGuid() != null && q.getGuid().equals(d.getGuid())) {
                    q.setOpnId(d.getOpnId());
                    q.setOpnGrade(d.getOpnGrade());
                    q.setRate(d.getRate());
                    q.setOpnFill(true);
                    if (q.getOptionList() != null) {
                        for (EvaQueMatter.ResultBean.OptionListBean o : q.getOptionList()) {
                            o.setSelect(o.getGuid() != null && o.getGuid().equals(d.getOpnId()));
                        }
                    }
                }
            }
        }
    }

    private boolean readOnly() {
        return aprStatus != null && !aprStatus.equals("0");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.eva_recy_que_matter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is not used; the single row always shows list.get(pos).
        EvaQueMatter.ResultBean bean = list.get(pos);
        holder.title.setText(bean.getIndicatorsName());
        holder.options.removeAllViews();
        // The previous watcher must come off before setText below, or it would fire and write the
        // new text into the previous question's bean.
        if (holder.watcher != null) holder.rate.removeTextChangedListener(holder.watcher);
        if ("3".equals(bean.getIndicatorsCategory())) {
            holder.rate.setVisibility(View.VISIBLE);
            // The bounds are cast to int for the hint only; for example, 0.0 and 10.0 show 评分范围
            // 0-10.
            holder.rate.setHint("评分范围 " + (int) bean.getIndicatorsMin() + "-" + (int) bean.getIndicatorsMax());
            holder.rate.setText(bean.getRate() == null ? "" : bean.getRate());
            holder.rate.setEnabled(!readOnly());
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String rate = s.toString().trim();
                    // Matches digits with an optional decimal part: "8" and "8.5" match, "8." and
                    // "-1" do not. A non-match clears rate and opnGrade and marks the question
                    // unfilled.
                    boolean number = rate.matches("\\d+(\\.\\d+)?");
                    bean.setRate(number ? rate : null);
                    bean.setOpnGrade(number ? rate : null);
                    bean.setOpnFill(number);
                    if (onWigetListener != null) onWigetListener.onSelectOpt(pos, rate);
                }
            };
            holder.rate.addTextChangedListener(holder.watcher);
        } else {
            holder.rate.setVisibility(View.GONE);
            // An option question without optionList shows only its title.
            if (bean.getOptionList() == null) return;
            for (int i = 0; i < bean.getOptionList().size(); i++) {
                EvaQueMatter.ResultBean.OptionListBean opt = bean.getOptionList().get(i);
                // Option views are rebuilt on every bind, after removeAllViews above has cleared
                // the old ones.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.eva_recy_que_option, holder.options, false);
                tv.setText(opt.getOptionName());
                tv.setBackgroundColor(ContextCompat.getColor(mContext, opt.isSelect() ? R.color.text_font_blue : R.color.white));
                tv.setTextColor(ContextCompat.getColor(mContext, opt.isSelect() ? R.color.white : R.color.color_333333));
                final int opnPos = i;
                tv.setOnClickListener(v -> {
                    if (readOnly()) return;
                    // Options are compared by identity, so exactly the tapped option ends up
                    // selected.
                    for (EvaQueMatter.ResultBean.OptionListBean o : bean.getOptionList()) o.setSelect(o == opt);
                    bean.setOpnId(opt.getGuid());
                    bean.setOpnGrade(opt.getOptionGrade());
                    // An empty grade leaves rate null, while opnGrade keeps the empty string.
                    bean.setRate(TextUtils.isEmpty(opt.getOptionGrade()) ? null : opt.getOptionGrade());
                    bean.setOpnFill(true);
                    if (onWigetListener != null) onWigetListener.onSelectOpt(opnPos, bean.getRate());
                    // A full refresh redraws every option's colours from the new select flags.
                    notifyDataSetChanged();
                });
                holder.options.addView(tv);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null || list.size() <= pos ? 0 : 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout options;
        EditText rate;
        /**
         * Kept so that the next bind can detach it from rate.
         */
        TextWatcher watcher;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.eva_que_title);
            options = itemView.findViewById(R.id.eva_que_options);
            rate = itemView.findViewById(R.id.eva_que_rate);
        }
    }
}
