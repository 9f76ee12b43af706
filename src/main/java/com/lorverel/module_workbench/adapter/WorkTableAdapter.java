/*
 * Feeds a RecyclerView whose rows are an optional static header view, then an optional notice
 * header view, then one row per PracticeBenchInfo group. getItemViewType, getItemCount and
 * getItemPos each work out the header offset from which of staticView and noticeView are non-null,
 * so all three must change together. Header views are supplied ready-made and wrapped in holders
 * unchanged. Data rows inflate bench_recycler_work_tab and bind a nested four-column grid fed by
 * WorkMenuAdapter. The tab type given at construction decides whether each group's title bar is
 * shown.
 */
package com.lorverel.module_workbench.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorverel.module_workbench.R;
import com.lorverel.module_workbench.bean.PracticeBenchInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Workbench list with up to two fixed header rows before the data rows: the static view at
 * position 0 and the notice view right after it. Each data row shows one group of menu entries in
 * its own nested grid.
 */
public class WorkTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both to inflate data rows and as the context handed to each nested WorkMenuAdapter.
     */
    private Activity mContext;

    // recycler普通数据体的item类型
    public final int TYPE_Static = 0;
    public final int TYPE_Notice = TYPE_Static+1;
    public final int TYPE_Work = TYPE_Notice+1;
    /**
     * Fixed at construction and only read in onBindViewHolder to choose whether group titles show;
     * null never matches.
     */
    private String tabType = null;
    private View staticView = null;
    private View noticeView = null;
    private View MeaageView = null;

    /**
     * Starts empty so getItemCount works before setData. setData stores the caller's list
     * reference without copying it, so a later setNoneData clears that same list.
     */
    private List<PracticeBenchInfo> list = new ArrayList<>();

    public WorkTableAdapter(Activity activity,String type){
        mContext = activity;
        this.tabType = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with only the notice view set, position 0 is TYPE_Notice and position 1 is the
        // first data row; with both set, the notice sits at position 1.
        if( (staticView!=null) && position==0 ){
            return TYPE_Static;
        }
        else if((noticeView!=null) && position==(staticView!=null ? 1 : 0)){
            return TYPE_Notice;
        }
        return TYPE_Work;
    }

    public void setStaticView(View view){
        staticView = view;
        // Refreshes position 0, where getItemViewType reports the static header whenever the view
        // is non-null.
        notifyItemChanged(0);
    }

    public void setNoticeView(View view){
        noticeView = view;
        // The notice slot is 1 when a static header exists and 0 otherwise, the same rule
        // getItemViewType uses.
        notifyItemChanged(staticView!=null ? 1 : 0);
    }

    public void setNoneData(){
        list.clear();
        notifyDataSetChanged();
    }

    public void setData(List<PracticeBenchInfo> infoList){
        this.list = infoList;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header views are wrapped as they are, so each header holder holds the caller's own view
        // instance.
        if((staticView!=null) && viewType==TYPE_Static){
            return new WorkTabHolder(staticView);
        }
        else if((noticeView!=null) && viewType==TYPE_Notice){
            return new WorkTabHolder(noticeView);
        }
        // attachToRoot is false so RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.bench_recycler_work_tab,parent,false);
        return new WorkTabHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows need no binding; they show whatever the caller put into the supplied views.
        if( getItemViewType(position)==TYPE_Static){

        }
        else if(getItemViewType(position)==TYPE_Notice){

        }
        else if(getItemViewType(position)==TYPE_Work){
            WorkTabHolder workHolder = (WorkTabHolder) holder;
            // 扣除header占用的位置，得到数据下标
            int itemPos = getItemPos(position);
            if(list!=null && list.size()>0){
                // RecycleView 的item数据
                if( tabType!=null && tabType.equals("实习审批") ){
                    workHolder.tabLay.setVisibility(View.VISIBLE);
                    workHolder.tabLine.setVisibility(View.VISIBLE);
                    workHolder.foldName.setText(list.get(itemPos).getBenchTab());
                }
                else{
                    workHolder.tabLay.setVisibility(View.GONE);
                    workHolder.tabLine.setVisibility(View.GONE);
                }
                // A new four-column vertical grid and adapter are set on every bind, so a recycled
                // row never keeps the previous group's menu entries.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                WorkMenuAdapter adapter = new WorkMenuAdapter(mContext,list.get(itemPos).getMenuList());
                workHolder.recycler.setLayoutManager(layoutManager);
                workHolder.recycler.setAdapter(adapter);
            }
        }
    }

    /**
     * Turns an adapter position into a list index by subtracting one for each header present.
     * Example: with both headers, position 3 gives index 1; with one header, position 3 gives
     * index 2.
     */
    private int getItemPos(int position){
        int itemPos = position;
        if( (staticView!=null && noticeView!=null)){
            itemPos = itemPos-2;
            return itemPos;
        }
        else if( (staticView==null && noticeView!=null) || (staticView!=null) ){
            itemPos = itemPos-1;
        }
        return itemPos;
    }

    /**
     * Used for both header and data rows; its view fields are looked up only for data rows.
     */
    class WorkTabHolder extends RecyclerView.ViewHolder{
        private TextView foldName;
        private TextView pointState;
        private LinearLayout tabLay;
        private View tabLine;
        private RecyclerView recycler;

        public WorkTabHolder(@NonNull View itemView) {
            super(itemView);
            // Comparing identity with the header views skips the lookups, so every field stays
            // null in header holders; onBindViewHolder never reads those fields for header types.
            if(itemView==staticView){
                return;
            }
            else if(itemView==noticeView){
                return;
            }
            foldName = itemView.findViewById(R.id.bench_fold_name);
            pointState = itemView.findViewById(R.id.bench_point_arrows);
            tabLay = itemView.findViewById(R.id.bench_fold_name_lay);
            tabLine = itemView.findViewById(R.id.bench_fold_name_line);
            recycler = itemView.findViewById(R.id.bench_point_recycler);
        }
    }

    @Override
    public int getItemCount() {
        // Example: five groups with both headers give 7 rows, with one header 6, and with none 5.
        if( (staticView!=null && noticeView!=null)){
            return list.size()+2;
        }
        else if( (staticView==null && noticeView!=null) || (staticView!=null) ){
            return list.size()+1;
        }
        return list.size();
    }

}
