/*
 * Shows training records as rows, each with a title and its own nested vertical list of menu
 * entries shown through TrainingMenuAdapter. Rows are inflated from the matter layout. On each
 * bind the nested RecyclerView gets a fresh layout manager and adapter, or no adapter when the
 * record has no menu entries. Data is swapped through the setters, which redraw with
 * notifyDataSetChanged.
 */
package com.lorverel.module_training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.module_training.R;
import com.lorverel.module_training.TrainingMenuInfo;

import java.util.ArrayList;
import java.util.List;

public class TrainingRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<TrainingMenuInfo> list=new ArrayList<>();

    /**
     * Unlike TrainingMenuAdapter no list is passed here; the field starts as an empty ArrayList,
     * so getItemCount returns 0 until setData or setDataMore runs.
     */
    public TrainingRecordAdapter(Context mContext) {
        this.mContext = mContext;

    }

    /**
     * Clears the current list in place, which also empties any list a caller handed to setData,
     * and shows zero rows.
     */
    public void getNoneData(){
        list.clear();
        notifyDataSetChanged();
    }



    public void setData(List<TrainingMenuInfo> data) {
        list.clear();
        this.list = data;
        notifyDataSetChanged();
    }

    public void setDataMore(List<TrainingMenuInfo> data) {
        this.list = data;

        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.train_recycler_matter, parent, false);
        return new MatterHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MatterHolder matterHolder= (MatterHolder) holder;
        if (list != null&&list.size()>0) {

            matterHolder.tabName.setText(list.get(position).getMatTitle());


            // A record with a null or empty menu list takes the else branch, so its nested list
            // shows nothing.
            if (list.get(position).getMenuInfoBeans() != null && list.get(position).getMenuInfoBeans().size() > 0) {
                LinearLayoutManager manager=new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
                TrainingMenuAdapter menuAdapter=new TrainingMenuAdapter(mContext,list.get(position).getMenuInfoBeans());
                // Nested scrolling is turned off so scroll gestures go to the outer list rather
                // than being taken by the inner one.
                matterHolder.recycler.setNestedScrollingEnabled(false);
                matterHolder.recycler.setLayoutManager(manager);
                matterHolder.recycler.setAdapter(menuAdapter);
            } else {
                // Needed because holders are reused: without it a recycled row would keep showing
                // the menu entries of an earlier record.
                matterHolder.recycler.setAdapter(null);
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MatterHolder extends RecyclerView.ViewHolder{



        private TextView tabName;
        private RecyclerView recycler;
        public MatterHolder(@NonNull View itemView) {
            super(itemView);
            tabName=itemView.findViewById(R.id.be_base_title);
            recycler=itemView.findViewById(R.id.be_base_recy);
        }
    }
}
