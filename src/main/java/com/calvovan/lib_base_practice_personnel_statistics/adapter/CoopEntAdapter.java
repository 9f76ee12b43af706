/*
 * Lists cooperating enterprises. Each row shows the enterprise name above a nested vertical list
 * of four label/value pairs: address, nature, type and assigned student count. Tapping the row or
 * any nested row opens CorporateJobsActivity with the enterprise id as a string in "ent_id". The
 * nested list gets a new CoopEntMenuAdapter and layout manager on every bind, built from that
 * row's data.
 */
package com.calvovan.lib_base_practice_personnel_statistics.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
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
import com.calvovan.lib_base_practice_personnel_statistics.bean.CoopEntInfo;
import com.calvovan.lib_base_practice_personnel_statistics.bean.CoopEntMenuInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CoopEntAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty, so no rows are shown until setEntData is called.
     */
    private List<CoopEntInfo.ResultBean> list = new ArrayList<>();

    public CoopEntAdapter(Context context){
        this.mContext = context;
    }

    public void setNoneData(){
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list reference, and setNoneData later clears that same list object.
     */
    public void setEntData(List<CoopEntInfo.ResultBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.personnel_coop_ent,parent,false);
        return new CoopEntHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {

        CoopEntHolder coopEntHolder = (CoopEntHolder) holder;
        if (list!=null&&list.size()>0)
        {
            coopEntHolder.entName.setText(list.get(pos).getEntName());

            // Built fresh on each bind. The count entry appends "人" to the number, so a value of 5
            // shows as "5人".
            List<CoopEntMenuInfo> menuList = new ArrayList<>();
            menuList.add(new CoopEntMenuInfo("地址",list.get(pos).getAddr()));
            menuList.add(new CoopEntMenuInfo("性质",list.get(pos).getEntNatureText()));
            menuList.add(new CoopEntMenuInfo("分类",list.get(pos).getEnterTypeText()));
            menuList.add(new CoopEntMenuInfo("分配的学生人数",list.get(pos).getDistStuNum()+"人"));

            LinearLayoutManager manager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
            CoopEntMenuAdapter adapter = new CoopEntMenuAdapter(mContext,menuList);

            RecyclerItemDecoration divider = new RecyclerItemDecoration(mContext, LinearLayout.VERTICAL);
            Drawable decoration = ContextCompat.getDrawable(mContext, R.drawable.base_recycler_divider);
            // requireNonNull throws if the divider drawable cannot be loaded.
            divider.setDrawable(Objects.requireNonNull(decoration));

            // Holders are reused, so adding a divider on every bind would stack several dividers;
            // one is added only when none is there yet.
            if (coopEntHolder.recycler.getItemDecorationCount() == 0) {
                coopEntHolder.recycler.addItemDecoration(divider);
            }
            coopEntHolder.recycler.setLayoutManager(manager);
            // A new adapter on each bind makes the nested list always show the current row's four
            // entries.
            coopEntHolder.recycler.setAdapter(adapter);

            coopEntHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.i("hhhhh","BBBBBBBBBBBBBB");

                    Intent intent = new Intent(mContext, CorporateJobsActivity.class);
                    // The numeric id is turned into a string because the next screen reads
                    // "ent_id" as a string.
                    intent.putExtra("ent_id",String.valueOf(list.get(pos).getId()));
                    mContext.startActivity(intent);
                }
            });

            // The nested row's position is ignored; any inner tap opens the same enterprise as the
            // outer row.
            adapter.setOnEntMatterListener(new CoopEntMenuAdapter.OnEntMatterListener() {
                @Override
                public void OnEntMatterClick(int position) {

                    Intent intent = new Intent(mContext, CorporateJobsActivity.class);
                    intent.putExtra("ent_id",String.valueOf(list.get(pos).getId()));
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

        private TextView entName;
        private RecyclerView recycler;
        private RelativeLayout entMatRel;

        public CoopEntHolder(@NonNull View itemView) {
            super(itemView);

            entName = (TextView) itemView.findViewById(R.id.tab_lab_title);
            entMatRel = (RelativeLayout) itemView.findViewById(R.id.coop_ent_base_rel);
            recycler = (RecyclerView) itemView.findViewById(R.id.coop_ent_base_recycler);
        }
    }
}
