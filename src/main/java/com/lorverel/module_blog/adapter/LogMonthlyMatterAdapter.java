/*
 * Edits or shows a list of monthly matter entries, each with a post name, internship goals and
 * required skills. The editType given at construction fixes the mode for the adapter's whole life.
 * With editType 1, the three fields write each keystroke back into the entry, a close button
 * removes the entry and an add button on the last row calls OnWidgetMatListener. Any other value
 * hides both buttons and makes the fields unfocusable. setMatterData replaces the list; the
 * adapter edits that same list in place.
 */
package com.lorverel.module_blog.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.module_blog.R;
import com.lorverel.module_blog.bean.LogMatterInfo;

import java.util.ArrayList;
import java.util.List;

public class LogMonthlyMatterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<LogMatterInfo.MsgArrayBean> list = new ArrayList<>();
    /**
     * 1 means editable; any other value binds every row as read-only. Because it is only set in
     * the constructor, focus is never re-enabled on a recycled holder.
     */
    private int editType = 0;

    public LogMonthlyMatterAdapter(Context context, int editType) {
        mContext = context;
        this.editType = editType;
    }

    /**
     * The given list is used directly, so additions, removals and text edits made here change the
     * caller's list.
     */
    public void setMatterData(List<LogMatterInfo.MsgArrayBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.blog_recycler_monthly_matter, parent, false);
        return new MsgMatterHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MsgMatterHolder matterHolder = (MsgMatterHolder) holder;
        if (list != null && list.size() > 0) {

            // The heading is numbered only when there is more than one entry; with three entries
            // the rows read "实习内容1" to "实习内容3", while a single entry reads "实习内容".
            String stabs = "实习内容";
            if (list.size() > 1) {
                stabs = "实习内容" + (position + 1);
            }
            matterHolder.matTab.setText(stabs);
            // The old watchers are removed before setText; otherwise filling a recycled view would
            // copy this entry's text into the entry that view showed before.
            matterHolder.edtPost.removeTextChangedListener(matterHolder.postWatcher);
            matterHolder.edtGoal.removeTextChangedListener(matterHolder.goalWatcher);
            matterHolder.edtSkill.removeTextChangedListener(matterHolder.skillWatcher);
            matterHolder.edtPost.setText(list.get(position).getPostName());
            matterHolder.edtGoal.setText(list.get(position).getInternshipGoals());
            matterHolder.edtSkill.setText(list.get(position).getSkillsRequired());

            if (editType == 1) {//可编辑
                // The close button appears only when at least two entries exist, so the list can
                // never be emptied from the UI.
                if (list.size() > 1) {
                    matterHolder.matClose.setVisibility(View.VISIBLE);
                } else {
                    matterHolder.matClose.setVisibility(View.GONE);
                }

                // Only the last row shows the add button; with two entries, position 1 shows it
                // and position 0 hides it.
                if (position + 1 == list.size()) {
                    matterHolder.matAdd.setVisibility(View.VISIBLE);
                } else {
                    matterHolder.matAdd.setVisibility(View.GONE);
                }

                matterHolder.postWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores each change straight into the entry, so the list always holds the
                        // current text with no separate save step.
                        list.get(position).setPostName(s.toString());
                    }
                };
                matterHolder.edtPost.addTextChangedListener(matterHolder.postWatcher);
                matterHolder.goalWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        list.get(position).setInternshipGoals(s.toString());
                    }
                };
                matterHolder.edtGoal.addTextChangedListener(matterHolder.goalWatcher);

                matterHolder.skillWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        list.get(position).setSkillsRequired(s.toString());
                    }
                };
                matterHolder.edtSkill.addTextChangedListener(matterHolder.skillWatcher);
                matterHolder.matClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the entry bound to this row and redraws everything, which
                        // renumbers the headings and moves the add button to the new last row.
                        list.remove(position);
                        notifyDataSetChanged();
                    }
                });

                matterHolder.matAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter adds no entry itself; it only tells the listener that the
                        // add button was tapped.
                        if (onWidgetMatListener != null) {
                            onWidgetMatListener.getOnMatAdd();
                        }
                    }
                });

            } else {
                matterHolder.matClose.setVisibility(View.GONE);
                matterHolder.matAdd.setVisibility(View.GONE);

                // Turning off both focus modes keeps the fields from taking focus, so they cannot
                // be typed into in this mode.
                matterHolder.edtPost.setFocusable(false);
                matterHolder.edtPost.setFocusableInTouchMode(false);

                matterHolder.edtGoal.setFocusable(false);
                matterHolder.edtGoal.setFocusableInTouchMode(false);

                matterHolder.edtSkill.setFocusable(false);
                matterHolder.edtSkill.setFocusableInTouchMode(false);
            }


        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MsgMatterHolder extends RecyclerView.ViewHolder {

        private TextView matTab;
        private RelativeLayout matClose;
        private EditText edtPost, edtGoal, edtSkill;
        private TextView matAdd;
        /**
         * Kept on the holder so the next bind can detach the watchers added by the previous one.
         */
        private TextWatcher postWatcher, goalWatcher, skillWatcher;


        public MsgMatterHolder(View itemView) {
            super(itemView);
            matTab = itemView.findViewById(R.id.log_monthly_mat_tab);
            matClose = itemView.findViewById(R.id.log_monthly_mat_close);
            edtPost = itemView.findViewById(R.id.edt_post);
            edtGoal = itemView.findViewById(R.id.edt_goal);
            edtSkill = itemView.findViewById(R.id.edt_skill);
            matAdd = itemView.findViewById(R.id.edt_mat_add);
        }
    }

    private OnWidgetMatListener onWidgetMatListener;

    /**
     * Called with no arguments when the add button on the last row is tapped.
     */
    public interface OnWidgetMatListener {
        void getOnMatAdd();
    }

    public void setOnWidgetMatListener(OnWidgetMatListener mOnWidgetMatListener) {
        onWidgetMatListener = mOnWidgetMatListener;
    }

}
