/*
 * Builds read-only title and answer rows by joining the question list with the recorded answers in
 * getDatas, then shows each row with the eva_recy_history layout. Rows are two-element string
 * arrays, rebuilt from scratch on every getDatas call before a full refresh.
 */
package com.finance.lib_base_evalution.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.lib_base_evalution.R;
import com.finance.lib_base_evalution.bean.EvaQueMatter;
import com.finance.lib_base_evalution.bean.EvaTeacherDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史评教：每题的作答（选项或分数），最后一行为总评
 */
public class EvaQueHistoryAdapter extends RecyclerView.Adapter<EvaQueHistoryAdapter.ViewHolder> {
    private Context mContext;
    private int page;
    /**
     * Each entry is {title, answer}; onBindViewHolder reads index 0 and index 1.
     */
    private List<String[]> rows = new ArrayList<>();

    public EvaQueHistoryAdapter(Context context, int page) {
        this.mContext = context;
        this.page = page;
    }

    public void getDatas(List<EvaTeacherDetailBean.AppraiserDetailListBean> details, List<EvaQueMatter.ResultBean> indicators, String generalEvaluation) {
        rows.clear();
        if (indicators != null) {
            for (EvaQueMatter.ResultBean q : indicators) {
                String answer = "";
                // Every detail is scanned, so when two details share the question's guid the later
                // one decides the answer.
                for (EvaTeacherDetailBean.AppraiserDetailListBean d : details) {
                    if (q.getGuid() == null || !q.getGuid().equals(d.getGuid())) continue;
                    // The rate with 分 appended is the fallback answer, and an option whose guid
                    // equals the detail's opnId replaces it. Example: rate "4" with no matching
                    // option gives "4分"; a match on an option named 满意 gives "满意".
                    answer = d.getRate() == null ? "" : d.getRate() + "分";
                    if (q.getOptionList() != null) {
                        for (EvaQueMatter.ResultBean.OptionListBean o : q.getOptionList()) {
                            if (o.getGuid() != null && o.getGuid().equals(d.getOpnId())) answer = o.getOptionName();
                        }
                    }
                }
                // A question with no matching detail still gets a row, with an empty answer.
                rows.add(new String[]{q.getIndicatorsName(), answer});
            }
        }
        // The overall comment row is added only when it is non-empty, and always after every
        // question row.
        if (!TextUtils.isEmpty(generalEvaluation)) rows.add(new String[]{"总评", generalEvaluation});
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.eva_recy_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(rows.get(position)[0]);
        holder.answer.setText(rows.get(position)[1]);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, answer;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.eva_his_title);
            answer = itemView.findViewById(R.id.eva_his_answer);
        }
    }
}
