/*
 * Shows cooperating enterprises, each row holding the enterprise name and a nested vertical list
 * of four label-value pairs: address, phone, latest inspection status and latest safety check
 * status. Every bind builds a fresh nested CoopEntMenuAdapter, while the divider is added to each
 * holder only once. Tapping the row or any nested item opens CorporateJobsActivity with the
 * enterprise id and look_type "employer". setEntData replaces the data, setEntDataMore appends a
 * further page, and setNoneData empties the list.
 */
package com.calvovan.lib_base_practice_personnel_statistics.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.RecyclerItemDecoration;
import com.calvovan.lib_base_practice_personnel_statistics.R;
import com.calvovan.lib_base_practice_personnel_statistics.activity.CorporateJobsActivity;
import com.calvovan.lib_base_practice_personnel_statistics.bean.CoopEntMenuInfo;
import com.calvovan.lib_base_practice_personnel_statistics.bean.EmployerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EmployerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty so that getItemCount works before any data arrives; setEntData then swaps in
     * the caller's list.
     */
    private List<EmployerInfo.ResultBean.RecordsBean> list=new ArrayList<>();

    public EmployerAdapter(Context mContext){
        this.mContext=mContext;
    }

    public void setNoneData(){
        list.clear();
        notifyDataSetChanged();
    }

    public void setEntData(List<EmployerInfo.ResultBean.RecordsBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    /**
     * Appends to whichever list is currently held. After setEntData that is the very list the
     * caller passed, so the caller's list grows as well.
     */
    public void setEntDataMore(List<EmployerInfo.ResultBean.RecordsBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=null;
        view=LayoutInflater.from(mContext).inflate(R.layout.personnel_coop_ent,parent,false);
        return new CoopEntHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int pos) {

        // onCreateViewHolder only ever creates a CoopEntHolder, so this cast holds for every row.
        CoopEntHolder viewHolder= (CoopEntHolder) holder;

        if(list!=null&&list.size()>0){
            CoopEntMenuAdapter adapter;
            // 合作企业基本信息
            viewHolder.entName.setText(list.get(pos).getEnt_name());

            // The labels are address, phone, inspection status and safety check status, and their
            // order here is the order of the rows in the nested list.
            List<CoopEntMenuInfo> infoList=new ArrayList<>();
            infoList.add(new CoopEntMenuInfo("地址",list.get(pos).getEnt_addr()));
            infoList.add(new CoopEntMenuInfo("电话",list.get(pos).getEnt_tel()));
            infoList.add(new CoopEntMenuInfo("考察状态",list.get(pos).getLatest_inspect_status()));
            infoList.add(new CoopEntMenuInfo("安全检查",list.get(pos).getLatest_safe_check_status()));



            // 合作企业列表
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            // Because a new nested adapter is built on each bind, a recycled holder never shows
            // the previous enterprise's values.
            adapter = new CoopEntMenuAdapter(mContext, infoList);
            RecyclerItemDecoration decoration = new RecyclerItemDecoration(mContext, LinearLayout.VERTICAL);
            // requireNonNull throws at once if the divider drawable cannot be loaded.
            decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.base_recycler_divider)));
            // Holders are recycled, so without this check each rebind would stack another divider
            // on the same nested RecyclerView.
            if (viewHolder.recycler.getItemDecorationCount() == 0) {
                viewHolder.recycler.addItemDecoration(decoration);
            }
            viewHolder.recycler.setLayoutManager(linearLayoutManager);
            viewHolder.recycler.setAdapter(adapter);

            // The position reported by a nested row is ignored, so every nested row opens the same
            // enterprise, the one at pos.
            adapter.setOnEntMatterListener(new CoopEntMenuAdapter.OnEntMatterListener() {
                @Override
                public void OnEntMatterClick(int position) {
                    Intent intent=new Intent(mContext, CorporateJobsActivity.class);
                    // ent_id is sent as a string, and a null id becomes the text "null" through
                    // String.valueOf.
                    intent.putExtra("ent_id",String.valueOf(list.get(pos).getEnt_id()));
                    intent.putExtra("look_type","employer");
                    mContext.startActivity(intent);
                }
            });

            viewHolder.entLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(mContext, CorporateJobsActivity.class);
                    intent.putExtra("ent_id",String.valueOf(list.get(pos).getEnt_id()));
                    intent.putExtra("look_type","employer");
                    mContext.startActivity(intent);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CoopEntHolder extends RecyclerView.ViewHolder{
        private LinearLayout entLay;
        private TextView entName;
        private RelativeLayout entMatRel;
        private RecyclerView recycler;
        public CoopEntHolder(@NonNull View view) {
            super(view);
            entLay=view.findViewById(R.id.coop_ent_lay);
            entName=view.findViewById(R.id.tab_lab_title);
            entMatRel=view.findViewById(R.id.coop_ent_base_rel);
            recycler=view.findViewById(R.id.coop_ent_base_recycler);
        }
    }
}
