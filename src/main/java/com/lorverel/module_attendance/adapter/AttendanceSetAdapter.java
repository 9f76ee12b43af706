/*
 * Shows one summary card per sign item: normal, late and abnormal counts as highlighted text and
 * as a pie chart drawn by StatChartUtils, plus a label for the sign item and an area to configure
 * it. setSetStatData replaces the summary list and setNoneData empties it. Tapping the configure
 * area sends the position and the sign item key to the OnSetCheckListener.
 */
package com.lorverel.module_attendance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.view.graph.MyPieChart;
import com.lorverel.module_attendance.R;
import com.lorverel.module_attendance.StatChartUtils;
import com.lorverel.module_attendance.bean.AttendanceSetSignInfo;

import java.util.ArrayList;
import java.util.List;

public class AttendanceSetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<AttendanceSetSignInfo.ResultBean.SignInSummaryBean> list = new ArrayList<>();
    /**
     * A single chart helper is shared by every row and reused on each bind.
     */
    private StatChartUtils chartUtils = new StatChartUtils();
    public AttendanceSetAdapter(Context context) {
        this.mContext = context;
    }

    public void setNoneData(){
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds the caller's list by reference; a later setNoneData clears that same list object.
     */
    public void setSetStatData(List<AttendanceSetSignInfo.ResultBean.SignInSummaryBean> data){
        this.list = data;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.atten_recy_layout_statistic,parent,false);
        return new StatSetHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
         final StatSetHolder setHolder = (StatSetHolder) holder;
         if (list!=null&&list.size()>0){
             // Each count is wrapped in a font tag, so Html.fromHtml renders the numbers in orange
             // between the fixed labels.
             String statAsk = "正常<font color='#FF7A00'>"+list.get(position).getNormal_sign_count()+"</font>次，"+
                     "迟到<font color='#FF7A00'>"+list.get(position).getLate_sign_count()+"</font>次，"+
                     "异常<font color='#FF7A00'>"+list.get(position).getUnnormal_sign_count()+"</font>次";
             // Removes the text "null" that concatenation writes for an absent count, leaving an
             // empty highlighted span. This removes that substring anywhere in the string.
             statAsk = statAsk.replaceAll("null","");
             setHolder.statCollect.setText(Html.fromHtml(statAsk,null,null));

             // Slice order is normal, late, abnormal, matching the order in the text above.
             float values[] = {list.get(position).getNormal_sign_count(),
                     list.get(position).getLate_sign_count(),
                     list.get(position).getUnnormal_sign_count()};
             setHolder.pieChart.setNoDataText("暂无数据");
             setHolder.pieChart.setNoDataTextColor(Color.parseColor("#A6A6A6"));
             chartUtils.initPieChartData(setHolder.pieChart,values);

             String sign = list.get(position).getSignItemKey();
             String curName ;
             // Switching on a String calls hashCode, so a null key throws NullPointerException.
             // The four known keys map to morning or afternoon sign-in or sign-out labels; any
             // other key is shown unchanged.
             switch (sign){
                 case "am_signIn":
                     curName = "上午签到";
                     break;
                 case "am_signback":
                     curName = "上午签退";
                     break;
                 case "pm_signIn":
                     curName = "下午签到";
                     break;
                 case "pm_signback":
                     curName = "下午签退";
                     break;
                 default:
                     curName = sign;
                     break;
             }

             // The hint prefixes the label with 添加; for example, am_signIn gives 添加上午签到.
             String curHind = "添加"+curName;
             setHolder.setTab.setText(curName);
             setHolder.setTabName.setHint(curHind);

             setHolder.attSet.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // Reads the key again at tap time, using the position captured when the row
                     // was bound.
                     String signKey = list.get(position).getSignItemKey();
                     if (onSetListener!=null){
                         onSetListener.setOnClick(position,signKey);
                     }

                 }
             });
         }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * statView is looked up here but is not used by the bind code.
     */
    class StatSetHolder extends RecyclerView.ViewHolder{
        private TextView statCollect,setTab,setTabName;
        private LinearLayout statView;
        private RelativeLayout attSet;
        private MyPieChart pieChart;
        public StatSetHolder(@NonNull View itemView) {
            super(itemView);
            statView = itemView.findViewById(R.id.atten_stat_view);
            statCollect = itemView.findViewById(R.id.atten_stat_collect);
            pieChart = itemView.findViewById(R.id.atten_pieChart);
            attSet = itemView.findViewById(R.id.atten_set);
            setTab = itemView.findViewById(R.id.atten_set_time_tab);
            setTabName = itemView.findViewById(R.id.atten_set_time);
        }
    }

    /**
     * Receives taps on a card's configure area with the row position and its sign item key.
     */
    public interface OnSetCheckListener{
        void setOnClick(int pos ,String signKey);
    }

    private OnSetCheckListener onSetListener;
    public void setOnSetListener(OnSetCheckListener onSetListener){
        this.onSetListener=onSetListener;
    }
}
