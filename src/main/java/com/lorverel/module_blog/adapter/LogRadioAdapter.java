/*
 * Shows a single-choice list of LogRadioInfo options as text views. Each view's selected state
 * follows the item's isSelect flag. Tapping an option clears the flag on every item, sets it on
 * the tapped one, redraws the list and reports the position and option name to OnRadioListener.
 * The list passed to the constructor is used directly, so the selection flags are written into the
 * caller's objects.
 */
package com.lorverel.module_blog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.module_blog.R;
import com.lorverel.module_blog.bean.LogRadioInfo;

import java.util.ArrayList;
import java.util.List;

public class LogRadioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<LogRadioInfo> list = new ArrayList<>();

    public LogRadioAdapter(Context context,List<LogRadioInfo> data) {
        mContext = context;
        list = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.blog_recycler_radio, parent, false);
        return new RadioHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RadioHolder radioHolder = (RadioHolder) holder;
        if (list != null && list.size() > 0) {
           // The selected state is set both ways so a recycled view does not keep the highlight of
           // an earlier option.
           if(list.get(position).isSelect()){
               radioHolder.radioTv.setSelected(true);
           }else{
               radioHolder.radioTv.setSelected(false);
           }

            radioHolder.radioTv.setText(list.get(position).getRadioName());

            radioHolder.radioTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection only changes when a listener is registered; without one, a tap
                    // does nothing.
                    if (onRadioListener != null) {
                        getRefresh(position);
                        onRadioListener.getRadioClick(position,list.get(position).getRadioName());
                    }
                }
            });
        }
    }

    /**
     * Keeps exactly one item selected: every flag is cleared first, then the tapped position is
     * set, so tapping option 2 after option 0 leaves only option 2 selected.
     */
    private void getRefresh(int position){
        for(int i=0;i<list.size();i++){
            list.get(i).setSelect(false);
        }
        list.get(position).setSelect(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RadioHolder extends RecyclerView.ViewHolder {

        private TextView radioTv;
        public RadioHolder(View itemView) {
            super(itemView);
            radioTv = itemView.findViewById(R.id.radio_name);
        }
    }

    private OnRadioListener onRadioListener;

    public interface OnRadioListener {
        /**
         * Gets the tapped position and its option name, after the selection flags have been
         * updated.
         */
        void getRadioClick(int pos,String radioName);
    }

    public void setOnRadioListener(OnRadioListener listener) {
        onRadioListener = listener;
    }

}
