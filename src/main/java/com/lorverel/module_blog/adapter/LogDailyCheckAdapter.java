/*
 * Shows a list of LogContentInfo rows as scoring items. Each row has a label and an editable score
 * field. The label holds the tab name and, unless the row's type is 4, its standard score. When a
 * score is edited, it is checked against that row's score range and accepted text is written back
 * into the row. The adapter then reports the row index and the total of all entered scores to an
 * optional OnEvaScoreListener. Each bind swaps the holder's TextWatcher, so a recycled view stops
 * writing into the row it showed before.
 */
package com.lorverel.module_blog.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.module_blog.LogContentInfo;
import com.lorverel.module_blog.R;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LogDailyCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called.
     */
    private List<LogContentInfo> list = new ArrayList<>();

    public LogDailyCheckAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so scores accepted in the watcher are
     * visible to the caller through that same list.
     */
    public void setData(List<LogContentInfo> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.blog_recycler_check_matter, parent, false);
        return new LogCheckHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LogCheckHolder matterHolder = (LogCheckHolder) holder;
        if (list != null && list.size() > 0) {
            // The separator is hidden only under the last row; with three rows, position 2 hides
            // it and positions 0 and 1 show it.
            if (position + 1 == list.size()) {
                matterHolder.matterLine.setVisibility(View.GONE);
            } else {
                matterHolder.matterLine.setVisibility(View.VISIBLE);
            }
            // For example, tab name "A" with score range 10 and a type other than 4 gives
            // "A(标准分：10分)"; type 4 gives just "A".
            String logTab = list.get(position).getTabName() + (list.get(position).getType() == 4 ? "" : "(标准分：" + list.get(position).getScoreRange() + "分)");
            String logCont = list.get(position).getTabContent();
            matterHolder.matterTab.setText(logTab);
            // The previous watcher must be detached before setText, or filling in this row's
            // stored content would fire the old watcher and write it into the wrong row.
            if (matterHolder.scoreWatcher != null) {
                matterHolder.matterCont.removeTextChangedListener(matterHolder.scoreWatcher);
            }
            matterHolder.matterCont.setText(logCont);

            // Captured by the watcher below as the highest score this row accepts.
            int score_range = list.get(position).getScoreRange();
            matterHolder.scoreWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is skipped, so clearing the field leaves the row's last stored
                    // score in place and sends no callback.
                    if (!TextUtils.isEmpty(s.toString())) {

                        // Text of ten or more characters gets the same toast and is never parsed;
                        // nine digits at most keeps the value within int range.
                        if (s.toString().length() < 10) {
                            // A score above the range only shows the toast; the row keeps its
                            // previous content and the listener is not called.
                            if (Integer.parseInt(s.toString()) > score_range) {
                                ToastUtils.s(mContext, "打分不得高于标准分");
                            } else {
                                list.get(position).setTabContent(s.toString());

                                if (onEvaScoreListener != null) {
                                    int score = 0;
                                    // The total is recomputed over every row on each accepted
                                    // edit, skipping rows with empty content; rows holding "3", ""
                                    // and "5" give 8.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (!TextUtils.isEmpty(list.get(i).getTabContent())) {
                                            score = score + Integer.parseInt(list.get(i).getTabContent());
                                        }
                                    }
                                    onEvaScoreListener.OnEvaScoreClick(position, score);
                                }
                            }
                        } else {
                            ToastUtils.s(mContext, "打分不得高于标准分");
                        }

                    }
                }
            };
            // The watcher is attached only after setText, so the initial fill of the field does
            // not count as an edit.
            matterHolder.matterCont.addTextChangedListener(matterHolder.scoreWatcher);

        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class LogCheckHolder extends RecyclerView.ViewHolder {

        private TextView matterTab;
        private EditText matterCont;
        private View matterLine;
        /**
         * Holds the watcher currently attached to matterCont, so the next bind can remove it.
         */
        private TextWatcher scoreWatcher;

        public LogCheckHolder(View itemView) {
            super(itemView);
            matterTab = itemView.findViewById(R.id.score_tv_tab);
            matterCont = itemView.findViewById(R.id.score_tv_content);
            matterLine = itemView.findViewById(R.id.score_tv_line);
        }
    }

    private OnEvaScoreListener onEvaScoreListener;

    /**
     * Receives the index of the edited row and the new total across all rows.
     */
    public interface OnEvaScoreListener {
        void OnEvaScoreClick(int index, int score);
    }

    public void setOnEvaScoreListener(OnEvaScoreListener listener) {
        onEvaScoreListener = listener;
    }
}
