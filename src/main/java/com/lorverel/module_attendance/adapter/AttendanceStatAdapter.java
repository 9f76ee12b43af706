/*
 * Shows one statistics row per sign item: a label for the item, the normal, late and abnormal head
 * counts, and a pie chart of the same three numbers drawn by StatChartUtils. setData installs a
 * copy of the given list and getNoneData empties it. Tapping a row's tab area sends the position
 * and the sign item key to the OnSetCheckListener.
 */
package com.lorverel.module_attendance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.view.graph.MyPieChart;
import com.lorverel.module_attendance.R;
import com.lorverel.module_attendance.StatChartUtils;
import com.lorverel.module_attendance.bean.AttendanceStatInfo;

import java.util.ArrayList;
import java.util.List;

public class AttendanceStatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<AttendanceStatInfo.ResultBean> list = new ArrayList<>();
    /**
     * A single chart helper is shared by every row.
     */
    private StatChartUtils chartUtils = new StatChartUtils();
    public AttendanceStatAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Clears only the adapter's own list; because setData copies, the caller's list is untouched.
     */
    public void getNoneData(){
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * Clears the previously held list in place, which is the adapter's own copy,
     * then keeps a copy of the new list.
     */
    public void setData(List<AttendanceStatInfo.ResultBean> list){
        this.list.clear();
        this.list = new ArrayList<>(list);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.atten_recy_statistic,parent,false);
        return new StatSetHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final StatSetHolder setHolder = (StatSetHolder) holder;
        if (list!=null&&list.size()>0){
            // Each count is shown with the unit 人 in parentheses; for example, a normal count of
            // 12 gives 正常(12人).
            String normal = "正常"+"(" + list.get(position).getNormal_sign_count()+"人" + ")";
            String late = "迟到"+"(" + list.get(position).getLate_sign_count()+"人" + ")";
            String unnormal = "异常"+"(" + list.get(position).getUnnormal_sign_count()+"人" + ")";
            String sign = list.get(position).getSignItemKey();
            String curName;
            // As in the summary cards, a null key throws on this switch; unknown keys are shown
            // as-is.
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
            setHolder.statTab.setText(curName);
            setHolder.signInNum.setText(normal);
            setHolder.lateSignNum.setText(late);
            setHolder.notSignNum.setText(unnormal);

            // The pie slices use the same normal, late, abnormal order as the three labels.
            float values[] = {list.get(position).getNormal_sign_count(),
                                list.get(position).getLate_sign_count(),
                                list.get(position).getUnnormal_sign_count()};
            setHolder.pieChart.setNoDataText("暂无数据");
            setHolder.pieChart.setNoDataTextColor(Color.parseColor("#A6A6A6"));
            chartUtils.initPieChartData(setHolder.pieChart,values);

            setHolder.statView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the key at tap time, using the position captured when the row was
                    // bound.
                    String signItem = list.get(position).getSignItemKey();
                    if (onSetListener!=null){
                        onSetListener.setOnClick(position,signItem);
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
     * Caches the row's views; statView is the tappable tab area.
     */
    class StatSetHolder extends RecyclerView.ViewHolder{
        private TextView statTab,signInNum,lateSignNum,notSignNum;
        private LinearLayout statView;
        private MyPieChart pieChart;
        public StatSetHolder(@NonNull View itemView) {
            super(itemView);
            statView = itemView.findViewById(R.id.atten_stat_tab_lay);
            statTab = itemView.findViewById(R.id.atten_stat_tab);
            pieChart = itemView.findViewById(R.id.atten_stat_pieChart);
            signInNum = itemView.findViewById(R.id.atten_sign_in_num);
            lateSignNum = itemView.findViewById(R.id.atten_late_sign_num);
            notSignNum = itemView.findViewById(R.id.atten_not_sign_num);
        }
    }

    public interface OnSetCheckListener{
        void setOnClick(int pos,String classKey);
    }

    private OnSetCheckListener onSetListener;
    public void setOnSetListener(OnSetCheckListener onSetListener){
        this.onSetListener=onSetListener;
    }
}
