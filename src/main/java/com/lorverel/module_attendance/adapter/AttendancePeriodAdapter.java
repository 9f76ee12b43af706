/*
 * Lists attendance periods, each with its sign time, a count of bound students and a collapsible
 * nested list of those students shown by a TimeStaffStuAdapter. getBindStu replaces the period
 * list, and each bind builds a fresh nested adapter and layout manager for the row. Tapping the
 * header toggles the nested list, its divider and the add button, and swaps the arrow icon.
 * Tapping the add button reports the position, the period's sign key and its current bound
 * students to the OnItemBaseListener.
 */
package com.lorverel.module_attendance.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.module_attendance.R;
import com.lorverel.module_attendance.bean.EntBindStudentInfo;

import java.util.ArrayList;
import java.util.List;

public class AttendancePeriodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private String urlBase = null;
    private List<EntBindStudentInfo.ResultBean> list = new ArrayList<>();
    public AttendancePeriodAdapter(Context context , String urlBase) {
        this.urlBase = urlBase;
        this.context = context;
    }

    /**
     * Clears in place without notifying, so rows already on screen stay until the next
     * notifyDataSetChanged, for example from getBindStu. After getBindStu this also empties the
     * caller's list, which is held by reference.
     */
    public void getNoneData(){
        this.list.clear();
    }
    public void getBindStu(List<EntBindStudentInfo.ResultBean> data){
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.atten_recy_office_hours,parent,false);
        return new PeriodHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
         final PeriodHolder pHolder = (PeriodHolder)holder;
        if (list!=null&&list.size()>0){

            pHolder.periodName.setText(list.get(position).getSignTime());

            // A new nested adapter on every bind keeps a recycled holder from showing the previous
            // period's students. urlBase is passed through to it.
            TimeStaffStuAdapter adapter = new TimeStaffStuAdapter(context,urlBase);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
            pHolder.recyclerView.setLayoutManager(layoutManager);
            pHolder.recyclerView.setAdapter(adapter);

            String s ;
            if (list.get(position).getBindStus()!=null&&list.get(position).getBindStus().size()>0){
                // With students, the add button follows the nested list: it is shown while the
                // list is visible and hidden while it is gone. With no students it is always
                // shown.
                pHolder.stuAdd.setVisibility(pHolder.recyclerView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                // The count label is the list size plus the unit 人; for example, 3 students give
                // 3人.
                s = list.get(position).getBindStus().size() +"人";
                adapter.setData(list.get(position).getBindStus());
            }else {
                pHolder.stuAdd.setVisibility(View.VISIBLE);
                // The nested adapter gets no data on this path, so the nested list stays empty.
                s = "0人";
            }
            pHolder.periodNum.setText(s);

            pHolder.tabRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The nested list's visibility is the only expanded or collapsed state. It
                    // lives on the holder's view, so a recycled holder keeps whatever state it
                    // last had.
                    if (pHolder.recyclerView.getVisibility()== View.GONE){
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_arrow_bottom);
                        // Bounds must be set by hand because setCompoundDrawables draws with the
                        // drawable's current bounds. Here the drawable's minimum width and height
                        // are used as its size.
                        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        pHolder.periodNum.setCompoundDrawables(null,null,drawable,null);
                        pHolder.tabLine.setVisibility(View.VISIBLE);
                        pHolder.recyclerView.setVisibility(View.VISIBLE);
                        pHolder.stuAdd.setVisibility(View.VISIBLE);

                    }else {
                        Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_arrow_top);
                        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        pHolder.periodNum.setCompoundDrawables(null,null,drawable,null);
                        pHolder.tabLine.setVisibility(View.GONE);
                        pHolder.recyclerView.setVisibility(View.GONE);
                        // On collapse, a period with students hides its divider and add button. An
                        // empty period keeps both, so the add entry stays reachable.
                        if (list.get(position).getBindStus()!=null&&list.get(position).getBindStus().size()>0){
                            pHolder.tabLine.setVisibility(View.GONE);
                            pHolder.stuAdd.setVisibility(View.GONE);
                        }else {
                            pHolder.tabLine.setVisibility(View.VISIBLE);
                            pHolder.stuAdd.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            pHolder.stuAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemBaseListener!=null){
                        // Reads the sign key and students at tap time, using the position captured
                        // when the row was bound.
                        onItemBaseListener.OnBaseClick(position,list.get(position).getSignItemKey(),list.get(position).getBindStus());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PeriodHolder extends RecyclerView.ViewHolder{
        private TextView periodName,periodNum,stuAdd;
        private RelativeLayout tabRel;
        private RecyclerView recyclerView;
        private View tabLine;
        public PeriodHolder(@NonNull View itemView) {
            super(itemView);
            tabRel = itemView.findViewById(R.id.att_office_tab_rel);
            periodName = itemView.findViewById(R.id.att_office_tab);
            periodNum = itemView.findViewById(R.id.att_office_person);
            tabLine = itemView.findViewById(R.id.att_office_line);
            recyclerView = itemView.findViewById(R.id.att_office_recycler);
            stuAdd = itemView.findViewById(R.id.stu_add);
        }
    }

    /**
     * Receives add-button taps. bindStus is the period's current list and may be null or empty.
     */
    public interface OnItemBaseListener{
        void OnBaseClick(int pos, String signKey, List<EntBindStudentInfo.ResultBean.BindStusBean> bindStus);

    }

    private OnItemBaseListener onItemBaseListener;
    public void setOnItemBaseListener(OnItemBaseListener onItemBaseListener){
        this.onItemBaseListener=onItemBaseListener;
    }
}
