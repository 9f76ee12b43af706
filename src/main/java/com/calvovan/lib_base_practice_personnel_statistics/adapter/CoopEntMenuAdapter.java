/*
 * Shows a short list of label/content pairs that is fixed when the adapter is created. A tap on
 * any row passes that row's position to an optional OnEntMatterListener. CoopEntAdapter builds one
 * of these for each enterprise row and uses the listener to open that enterprise's screen.
 */
package com.calvovan.lib_base_practice_personnel_statistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovan.lib_base_practice_personnel_statistics.R;
import com.calvovan.lib_base_practice_personnel_statistics.bean.CoopEntMenuInfo;

import java.util.ArrayList;
import java.util.List;

public class CoopEntMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<CoopEntMenuInfo> list = new ArrayList<>();
    private OnEntMatterListener onEntMatterListener;

    public CoopEntMenuAdapter(Context context,List<CoopEntMenuInfo> list){
        this.mContext = context;
        // Keeps the caller's list reference, and getItemCount reads its size directly.
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.personnel_coop_ent_menu,parent,false);
        return new EntMenuHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        EntMenuHolder entMenuHolder = (EntMenuHolder) holder;
        if (list!=null&&list.size()>0)
        {
            entMenuHolder.menuTab.setText(list.get(position).getMenuTab());
            entMenuHolder.menuContent.setText(list.get(position).getMenuContent());

            entMenuHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Taps are ignored when no listener has been set.
                    if (onEntMatterListener!=null)
                    {
                        // Passes the position captured at bind time.
                        onEntMatterListener.OnEntMatterClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class EntMenuHolder extends RecyclerView.ViewHolder{

        private TextView menuTab,menuContent;

        public EntMenuHolder(@NonNull View itemView) {
            super(itemView);

            menuTab = (TextView) itemView.findViewById(R.id.coop_ent_tab);
            menuContent = (TextView) itemView.findViewById(R.id.coop_ent_menu);
        }
    }

    /**
     * Receives the position of the tapped row within this small list.
     */
    public interface OnEntMatterListener{
        void OnEntMatterClick(int position);
    }

    public void setOnEntMatterListener(OnEntMatterListener onEntMatterListener) {
        this.onEntMatterListener = onEntMatterListener;
    }
}
