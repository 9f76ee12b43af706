/*
 * Shows a list of menu entries in a RecyclerView, one row per entry, each row inflated from the
 * menu item layout and filled with the entry's tab text and name. The list passed in is held by
 * reference and replaced by the setters. Each setter calls notifyDataSetChanged so the view
 * rebinds from whatever list is current.
 */
package com.lorverel.module_training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.module_training.R;
import com.lorverel.module_training.TrainingMenuInfo;

import java.util.ArrayList;
import java.util.List;

public class TrainingMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    /**
     * Replaced by whatever list the constructor receives, so this starting ArrayList is discarded
     * at construction.
     */
    private List<TrainingMenuInfo.MenuInfoBean> list=new ArrayList<>();

    public TrainingMenuAdapter(Context mContext, List<TrainingMenuInfo.MenuInfoBean> list) {
        this.mContext = mContext;
        this.list=list;
        notifyDataSetChanged();
    }

    /**
     * Empties the held list in place, which also shrinks the caller's list since the same object
     * is shared, then redraws with zero rows.
     */
    public void getNoneData(){
        list.clear();
        notifyDataSetChanged();
    }



    /**
     * The old list is cleared before the new reference is taken, so the list object passed earlier
     * ends up empty.
     */
    public void setData(List<TrainingMenuInfo.MenuInfoBean> data) {
        list.clear();
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * Unlike setData it leaves the previous list untouched; after this call rows come only from
     * data.
     */
    public void setDataMore(List<TrainingMenuInfo.MenuInfoBean> data) {
        this.list = data;

        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.train_recycler_menu_item, parent, false);
        return new BaseHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseHolder baseHolder= (BaseHolder) holder;
        if (list != null&&list.size()>0) {
            // position + 1 equals size only for the last row, e.g. position 4 of 5 rows, and that
            // row's separator line is hidden.
            if (position+1 == list.size()) {
                baseHolder.tabLine.setVisibility(View.GONE);
            }
            baseHolder.tabName.setText(list.get(position).getMenuTab());
            baseHolder.menuName.setText(list.get(position).getMenuName());

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three row views once when the holder is created, so binding only sets their
     * contents.
     */
    class BaseHolder extends RecyclerView.ViewHolder{

        private TextView tabName,menuName;
        private View tabLine;
        public BaseHolder(@NonNull View itemView) {
            super(itemView);
            tabName=itemView.findViewById(R.id.mu_tab);
            menuName=itemView.findViewById(R.id.mu_name);
            tabLine=itemView.findViewById(R.id.mu_line);
        }
    }
}
