/*
 * Shows the base information rows of an application, one OptApplyBaseTabInfo per row. getMatType()
 * chooses the layout. "1" shows a one-line label and value. "3" shows a cause block with a title
 * and content. setMatData and setDataMore both swap in the caller's list and redraw.
 */
package com.lorverel.practice_approval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.bean.OptApplyBaseTabInfo;

import java.util.ArrayList;
import java.util.List;

public class PracticeBaseInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference: the setters assign the caller's list.
     */
    private List<OptApplyBaseTabInfo> list = new ArrayList<>();
    private Context mContext;

    public PracticeBaseInfoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Behaves exactly like setDataMore: the list is replaced whole, not appended.
     */
    public void setMatData(List<OptApplyBaseTabInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setDataMore(List<OptApplyBaseTabInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bench_recy_base_info, parent, false);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseHolder baseHolder = (BaseHolder) holder;

        if (list != null && list.size() > 0) {
            // The type code picks the layout and the content goes into whichever section is shown.
            String type = list.get(position).getMatType();
            String content = list.get(position).getMatContent();
            // A switch on a String compares with equals, so only exactly "1" or "3" sets the
            // sections and texts.
            switch (type) {
                case "1":
                    // Each case sets both sections' visibility, so a recycled holder that last
                    // showed the other type switches over fully.
                    baseHolder.menuTabRel.setVisibility(View.VISIBLE);
                    baseHolder.causeLay.setVisibility(View.GONE);
                    baseHolder.tabName.setText(list.get(position).getMatTab());
                    baseHolder.menuName.setText(content);
                    break;
                case "3":
                    baseHolder.menuTabRel.setVisibility(View.GONE);
                    baseHolder.causeLay.setVisibility(View.VISIBLE);
                    baseHolder.causeTab.setText(list.get(position).getMatTab());
                    baseHolder.causeContent.setText(content);
                    break;
            }

            // Hides the divider under the last row, e.g. with 4 rows only position 3 hides it.
            if (position + 1 == list.size()) {
                baseHolder.tabLine.setVisibility(View.GONE);
            } else {
                baseHolder.tabLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches both layouts' views and the divider of bench_recy_base_info; binding then picks which
     * layout shows.
     */
    class BaseHolder extends RecyclerView.ViewHolder {

        private RelativeLayout menuTabRel;
        private TextView tabName;
        private TextView menuName;
        private LinearLayout causeLay;
        private TextView causeTab;
        private TextView causeContent;
        private View tabLine;

        public BaseHolder(@NonNull View itemView) {
            super(itemView);
            menuTabRel = itemView.findViewById(R.id.mu_tab_rel);
            tabName = itemView.findViewById(R.id.mu_tab);
            menuName = itemView.findViewById(R.id.mu_name);
            causeLay = itemView.findViewById(R.id.opt_cause_lay);
            causeTab = itemView.findViewById(R.id.opt_cause_tab);
            causeContent = itemView.findViewById(R.id.opt_cause);
            tabLine = itemView.findViewById(R.id.mu_line);
        }
    }
}
