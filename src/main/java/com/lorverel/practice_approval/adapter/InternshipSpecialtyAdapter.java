/*
 * Shows each specialty as a row with its name, its class count, a selection toggle and a
 * collapsible nested list of classes built from InternshipClassAdapter. Selection flags live in
 * the PerfessionsBean objects and their classes. Clicking the row toggles the specialty and every
 * class under it. A class click from the nested adapter recomputes the specialty flag, which is
 * true only when all of its classes are selected. Deletes reported by the nested adapter are
 * forwarded to OnSpecialtyListener with this row's position added in front. Every bind starts the
 * nested list collapsed, and the arrow row expands or collapses it.
 */
package com.lorverel.practice_approval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.bean.PerfessionsBean;
import com.lorverel.practice_approval.bean.PracticeClassInfo;

import java.util.ArrayList;
import java.util.List;

public class InternshipSpecialtyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PerfessionsBean> list = new ArrayList<>();
    private OnSpecialtyListener onSpecialtyListener;
    /**
     * Chooses which ACL flag governs the toggle's visibility: 1 checks getDelClass and 2 checks
     * getAddClass. The two-argument constructor leaves it at 0 with aclInfo null. The value is
     * also passed on to each nested class adapter.
     */
    private int classReportType;
    private PracticeClassInfo.ResultBean.AclBean aclInfo;
    /**
     * setClassNew stores this list without redrawing. It reaches the class adapters only on the
     * next bind, for example after setClassData.
     */
    private List<String> newClsList = new ArrayList<>();

    /**
     * Used when the data arrives later through setClassData; until then the list is empty.
     */
    public InternshipSpecialtyAdapter(Context context, int classReportType, PracticeClassInfo.ResultBean.AclBean aclInfo){
        this.mContext = context;
        this.classReportType = classReportType;
        this.aclInfo = aclInfo;
    }

    /**
     * Takes the caller's list by reference, so selection flags changed here are visible to the
     * caller. The report type stays 0, which hides the toggle.
     */
    public InternshipSpecialtyAdapter(Context context, List<PerfessionsBean> list){
        this.mContext = context;
        this.list = list;
    }

    public void setClassNew(List<String> ls){
        this.newClsList = ls;
    }

    /**
     * Clears the current list in place, so it also empties the caller's list when that list was
     * passed in by reference.
     */
    public void getNoneData(){
        list.clear();
        notifyDataSetChanged();
    }

    public void setClassData(List<PerfessionsBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bench_recy_practice_dpt,parent,false);
        return new SpecialtyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SpecialtyHolder speHolder = (SpecialtyHolder) holder;
        if (list!=null && list.size()>0){
            // The report type picks the ACL permission that is consulted. The toggle is shown for
            // type 1 with getDelClass true or type 2 with getAddClass true. A null aclInfo or any
            // other type hides it.
            if (classReportType==1){
                if (aclInfo!=null && aclInfo.getDelClass()){
                    speHolder.pasternSetTv.setVisibility(View.VISIBLE);
                }else{
                    speHolder.pasternSetTv.setVisibility(View.GONE);
                }
            }else if (classReportType==2){
                if (aclInfo!=null && aclInfo.getAddClass()){
                    speHolder.pasternSetTv.setVisibility(View.VISIBLE);
                }else{
                    speHolder.pasternSetTv.setVisibility(View.GONE);
                }
            }else{
                speHolder.pasternSetTv.setVisibility(View.GONE);
            }
            int classNum = 0;
            if (list.get(position).getClasses()!=null
                    && list.get(position).getClasses().size()>0){
                classNum = list.get(position).getClasses().size();
            }
            // The toggle's selected state mirrors the specialty bean, so it follows changes made
            // by the department adapter's cascade.
            if (list.get(position).isPerSelect()){
                speHolder.pasternSetTv.setSelected(true);
            }else{
                speHolder.pasternSetTv.setSelected(false);
            }
            speHolder.pasternTv.setText(list.get(position).getPerfessionName());
            speHolder.pasternNumTv.setText(String.valueOf(classNum));
            // A new class adapter is created on each bind, so a recycled holder never keeps
            // another specialty's classes. It inherits this adapter's report type and ACL.
            InternshipClassAdapter classAdapter = new InternshipClassAdapter(mContext,classReportType,aclInfo);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
            speHolder.uploadTv.setImageResource(R.mipmap.ic_arrow_bottom);
            // Every bind collapses the nested list and resets the arrow, so the expand state is
            // not kept across rebinds or recycling.
            speHolder.recycler.setVisibility(View.GONE);
            speHolder.recycler.setLayoutManager(layoutManager);
            speHolder.recycler.setAdapter(classAdapter);
            // Classes are attached only when the specialty has some; otherwise the class adapter
            // is emptied.
            if (list.get(position).getClasses()!=null
                    && list.get(position).getClasses().size()>0){
                classAdapter.setClassNew(newClsList);
                classAdapter.setClassData(list.get(position).getClasses());
                classAdapter.setOnClassListener(new InternshipClassAdapter.OnClassListener() {
                    @Override
                    public void OnClassClick(int inClassPosition, String classCode) {
                        // The specialty counts as selected only when all of its classes are
                        if (list.get(position).getClasses()!=null
                                && list.get(position).getClasses().size()>0){
                            // Starts from true and drops to false on any unselected class. For
                            // example, classes true, false, true leave the specialty unselected,
                            // while all true keeps it selected.
                            list.get(position).setPerSelect(true);
                            for (int selectI=0; selectI<list.get(position).getClasses().size(); selectI++){
                                if(!list.get(position).getClasses().get(selectI).isClsSelect()){
                                    list.get(position).setPerSelect(false);
                                }
                            }
                        }
                        // Only this row's toggle view is updated here; the class rows are not
                        // redrawn.
                        boolean isSelect = list.get(position).isPerSelect();
                        speHolder.pasternSetTv.setSelected(isSelect);


                    }

                    @Override
                    public void OnClassClickDelete(int clsPosition, String pasternCode, String specCode, String name) {
                        if (onSpecialtyListener!=null){
                            // Forwards this row's position together with the class position and
                            // the codes reported by the class adapter. Nothing is forwarded
                            // without a registered listener.
                            onSpecialtyListener.OnSpecialtyDeleteClick(position,clsPosition,pasternCode,specCode,name);
                        }
                    }
                });
            }else{
                classAdapter.getNoneData();
            }
            speHolder.pasternSetTv.setVisibility(View.GONE);
            speHolder.pasternLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle happens only once setOnSpecialtyListener has supplied a listener,
                    // although the listener itself is not called in this handler.
                    if (onSpecialtyListener!=null){
                        // Writes the specialty's new flag into every class, then refreshes only
                        // this row's class adapter to redraw them.
                        list.get(position).setPerSelect(!list.get(position).isPerSelect());
                        if (list.get(position).getClasses()!=null
                                && list.get(position).getClasses().size()>0){
                            for (int clsInt=0; clsInt<list.get(position).getClasses().size(); clsInt++){
                                list.get(position).getClasses().get(clsInt).setClsSelect(list.get(position).isPerSelect());
                            }
                        }
                        boolean select = list.get(position).isPerSelect();
                        speHolder.pasternSetTv.setSelected(select);
                        if (classAdapter!=null){
                            classAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

            speHolder.uploadLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The nested list's visibility is the expand state, and the arrow image is
                    // switched to match it.
                    if (speHolder.recycler.getVisibility()==View.GONE){
                        speHolder.uploadTv.setImageResource(R.mipmap.ic_arrow_top);
                        speHolder.recycler.setVisibility(View.VISIBLE);
                    }else{
                        speHolder.uploadTv.setImageResource(R.mipmap.ic_arrow_bottom);
                        speHolder.recycler.setVisibility(View.GONE);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnSpecialtyListener(OnSpecialtyListener li){
        this.onSpecialtyListener = li;
    }

    public static interface OnSpecialtyListener{
        void OnSpecialtyClick(int position);

        /**
         * pasternPos is this adapter's row and specPos is the class position from the nested
         * adapter, followed by the codes and name that adapter reported.
         */
        void OnSpecialtyDeleteClick(int pasternPos, int specPos, String pasternCode, String specCode, String name);
    }

    class SpecialtyHolder extends RecyclerView.ViewHolder{
        private LinearLayout pasternLay;
        private TextView pasternSetTv;
        private LinearLayout uploadLay;
        private TextView pasternTv;
        private TextView pasternNumTv;
        private ImageView uploadTv;
        private RecyclerView recycler;

        public SpecialtyHolder(@NonNull View itemView) {
            super(itemView);
            pasternLay = itemView.findViewById(R.id.pra_pastern_tab_lay);
            uploadLay = itemView.findViewById(R.id.pra_pastern_upload_Lay);
            pasternSetTv = itemView.findViewById(R.id.pra_pastern_set);
            pasternTv = itemView.findViewById(R.id.pra_pastern_tab);
            pasternNumTv = itemView.findViewById(R.id.pra_pastern_num);
            uploadTv = itemView.findViewById(R.id.pra_pastern_upload);
            recycler = itemView.findViewById(R.id.pra_pastern_recycler);

        }
    }
}
