/*
 * Shows a list of report names as clickable RecyclerView rows, each labelled with the name
 * followed by the suffix 报表. setData swaps in a new list and getNoneData empties the current one.
 * A row click passes its position and raw name to the listener set through setOnRepItemListener.
 */
package com.lorverel.module_monthly_statement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.module_monthly_statement.R;

import java.util.ArrayList;
import java.util.List;

public class ReportRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<String> list = new ArrayList<>();

    public ReportRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Clears the held list in place, so a list the caller passed to setData is emptied as well.
     */
    public void getNoneData(){
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * A previously held list other than the new one is cleared before the new one replaces it,
     * so a list handed in earlier is emptied too.
     */
    public void setData(List<String> list) {
        if (this.list != list) {
            this.list.clear();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.form_recycler_report_record, parent, false);
        return new RecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        RecordHolder recordHolder = (RecordHolder) holder;
        if (list != null && list.size() > 0) {
            // The listener receives the raw list entry without the suffix added here; an entry "A"
            // shows as "A报表" but is reported as "A".
            String title = list.get(position) + "报表";
            recordHolder.repTV.setText(title);
            // The listener field is read at click time, so setting it after binding still takes
            // effect.
            recordHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onRepItemListener != null){
                        onRepItemListener.OnItemClick(position, list.get(position));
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
     * When unset, row clicks do nothing.
     */
    private OnRepItemListener onRepItemListener;

    public interface OnRepItemListener {
        void OnItemClick(int position, String txt);
    }

    public void setOnRepItemListener(OnRepItemListener onRepItemListener) {
        this.onRepItemListener = onRepItemListener;
    }

    class RecordHolder extends RecyclerView.ViewHolder {
        private TextView repTV;

        public RecordHolder(@NonNull View view) {
            super(view);
            repTV = view.findViewById(R.id.rep_name);
        }
    }
}
