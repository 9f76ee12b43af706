/*
 * Shows each department of a joined class group as a row with its name, its specialty count and a
 * nested vertical list built from InternshipSpecialtyAdapter. The list given to setClassData is
 * kept by reference. A row click writes the toggled selection straight into those beans, cascading
 * it to every specialty and every class beneath. It then calls the registered OnPasternListener
 * and rebinds every row. A row click changes nothing unless setOnPasternListener has been called
 * first.
 */
package com.lorverel.practice_approval.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.RecyclerItemDecoration;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.bean.PracticeClassInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InternshipPasternAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty so getItemCount returns zero before setClassData runs. setClassData replaces it
     * with the caller's list rather than a copy, so the selection flags written on click are
     * visible to the caller.
     */
    private List<PracticeClassInfo.ResultBean.JoinedClassGroupBean> list = new ArrayList<>();
    private OnPasternListener onPasternListener;


    public InternshipPasternAdapter(Context context){
        this.mContext = context;
    }

    public void setClassData(List<PracticeClassInfo.ResultBean.JoinedClassGroupBean> classBeanList){
        this.list = classBeanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bench_recy_practice_pastern,parent,false);
        return new PasternHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PasternHolder pasternHolder = (PasternHolder)holder;
        if (list!=null && list.size()>0){
            // Count shown beside the department name. It stays 0 when the specialty list is null
            // or empty; for example, a department with three specialties displays 3.
            int speNum = 0;
            if (list.get(position).getPerfessions()!=null
                    && list.get(position).getPerfessions().size()>0){
                speNum = list.get(position).getPerfessions().size();
            }
            pasternHolder.pasternTv.setText(list.get(position).getDeptName());
            pasternHolder.pasternNumTv.setText(String.valueOf(speNum));
            if (list.get(position).getPerfessions()!=null
                    && list.get(position).getPerfessions().size()>0){
                // A fresh layout manager and specialty adapter are made on each bind, so a holder
                // recycled from another department always shows the current row's specialties.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
                InternshipSpecialtyAdapter specialtyAdapter = new InternshipSpecialtyAdapter(mContext,list.get(position).getPerfessions());
                RecyclerItemDecoration dividerDec = new RecyclerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
                dividerDec.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.base_recycler_divider)));
                pasternHolder.recycler.removeItemDecoration(dividerDec);
                // A divider is added only while the nested recycler has no decoration at all, so
                // repeated binds of a recycled holder keep a single divider.
                if (pasternHolder.recycler.getItemDecorationCount()==0){
                    pasternHolder.recycler.addItemDecoration(dividerDec);
                }
                pasternHolder.recycler.setLayoutManager(layoutManager);
                pasternHolder.recycler.setAdapter(specialtyAdapter);
                specialtyAdapter.setOnSpecialtyListener(new InternshipSpecialtyAdapter.OnSpecialtyListener() {
                    @Override
                    public void OnSpecialtyClick(int position) {

                    }

                    @Override
                    public void OnSpecialtyDeleteClick(int paternPosition, int specPosition, String deptCode, String perfCode, String clsCode) {

                    }
                });

            } else {
                // Clears the nested list so a recycled holder does not keep showing the previous
                // department's specialties.
                pasternHolder.recycler.setAdapter(null);
            }

            // The listener captures the position given at this bind. The notifyDataSetChanged call
            // below rebinds every row, which installs fresh listeners.
            pasternHolder.pasternLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("hhh", "pppppppppppp  ");
                    // Selection is only changed when a listener is registered; otherwise the click
                    // has no effect.
                    if (onPasternListener!=null){
                        // Toggle the department and cascade the selection to its specialties and classes
                        list.get(position).setPasSelect(!list.get(position).isPasSelect());
                        if (list.get(position).getPerfessions()!=null
                                && list.get(position).getPerfessions().size()>0){
                            // Each specialty and each of its classes takes the department's new
                            // flag, so toggling a department off clears every selection under it.
                            // For example, two specialties with three classes each update two
                            // specialty flags and six class flags.
                            for (int pInt=0; pInt<list.get(position).getPerfessions().size(); pInt++){
                                list.get(position).getPerfessions().get(pInt).setPerSelect(list.get(position).isPasSelect());
                                if (list.get(position).getPerfessions().get(pInt).getClasses()!=null
                                        && list.get(position).getPerfessions().get(pInt).getClasses().size()>0){
                                    for (int clsInt=0; clsInt<list.get(position).getPerfessions().get(pInt).getClasses().size(); clsInt++){
                                        list.get(position).getPerfessions().get(pInt).getClasses().get(clsInt).setClsSelect(list.get(position).isPasSelect());
                                    }
                                }
                            }
                        }
                        if (onPasternListener!=null){
                            onPasternListener.OnPasternClick(position);
                        }
                        // Rebinding all rows rebuilds the nested specialty adapters from the
                        // updated beans, so their selected states are redrawn.
                        notifyDataSetChanged();
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnPasternListener(OnPasternListener li){
        this.onPasternListener = li;
    }

    /**
     * Lets the host react after a department row toggles. The position is the row index in the
     * list passed to setClassData.
     */
    public interface OnPasternListener{
        void OnPasternClick(int position);
    }

    /**
     * Holds views from bench_recy_practice_pastern. Binding uses only the row layout, the name,
     * the count and the nested recycler.
     */
    class PasternHolder extends RecyclerView.ViewHolder{
        private LinearLayout pasternLay;
        private TextView pasternSetTv;
        private TextView pasternTv;
        private TextView pasternNumTv;
        private ImageView uploadTv;
        private RecyclerView recycler;

        public PasternHolder(@NonNull View itemView) {
            super(itemView);
            pasternLay = itemView.findViewById(R.id.pra_pastern_tab_lay);
            pasternSetTv = itemView.findViewById(R.id.pra_pastern_set);
            pasternTv = itemView.findViewById(R.id.pra_pastern_tab);
            pasternNumTv = itemView.findViewById(R.id.pra_pastern_num);
            uploadTv = itemView.findViewById(R.id.pra_pastern_upload);
            recycler = itemView.findViewById(R.id.pra_pastern_recycler);
        }
    }
}
