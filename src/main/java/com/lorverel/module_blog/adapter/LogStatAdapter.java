/*
 * Binds LogStatInfo rows into a RecyclerView, with one blog_recycler_log_stat item per row showing
 * a tab title, a time text and a pie chart of two counts. setData and getNoneData replace or empty
 * the list and then redraw every row. Rows whose tab is exactly "周报" get their digits, colons and
 * dashes colored by setNumColor, and other rows render their text as HTML. A click on a row is
 * forwarded, with the row position, to the listener set through setOnItemLogListener.
 */
package com.lorverel.module_blog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.view.graph.MyPieChart;
import com.lorverel.module_blog.LogStatChartUtils;
import com.lorverel.module_blog.LogStatInfo;
import com.lorverel.module_blog.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/*
 *   Description: 日志统计页面适配器
 */
public class LogStatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private List<LogStatInfo> list;
    private LogStatChartUtils chartUtils=new LogStatChartUtils();

    public LogStatAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
    }

    public void getNoneData(){
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object rather than a copy, so a later getNoneData clears that same
     * list.
     */
    public void setData(List<LogStatInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.blog_recycler_log_stat, parent, false);
        return new LogStatHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        LogStatHolder statHolder = (LogStatHolder) holder;
        if (list!=null && list.size()>0){
            String tabName=list.get(position).getStaTab();
            // Any literal "null" substring is removed before display, so a value of "3null" shows
            // as "3".
            String tabData=list.get(position).getStaTime().replace("null","");
            statHolder.tabTitle.setText(list.get(position).getStaTab());
            if (tabName!=null && tabName.equals("周报")){
                statHolder.tabTime.setText(setNumColor(mContext,tabData));
            }
            else {
                statHolder.tabTime.setText(Html.fromHtml(tabData));
            }
            statHolder.pieChart.setNoDataText("暂无数据");
            statHolder.pieChart.setNoDataTextColor(Color.parseColor("#3454D1"));  //字体颜色设置为蓝色
            // The chart always receives two values in a fixed order: getCmtNum first, then
            // getUnCmtNum.
            float[] data={list.get(position).getCmtNum(),list.get(position).getUnCmtNum()};
            Log.i("kkkkkkkkkkk","kkkkkkkkk  "+list.get(position).getCmtNum()+"   "+list.get(position).getUnCmtNum() );
            chartUtils.initPieChartData(statHolder.pieChart,data);
            // The listener captures the position from this bind and always passes an empty string
            // as the second argument. It is replaced each time the holder is rebound.
            statHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemLogListener!=null){
                    onItemLogListener.OnItemClick(position,"");
                }
            }
        });
        }
    }

    /*将数字、冒号和横线的字体颜色设置为 color_FF7A00*/
    public static SpannableStringBuilder setNumColor(Context context, String s){
        // Each character is tested on its own, and a span covering just that index is added when
        // it is a digit, ':' or '-'. For "共3篇:2-1" the characters 3, :, 2, - and 1 turn
        // color_FF7A00, while the others keep the view's color. An empty string yields an empty
        // builder with no spans.
        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder(s);
        for (int i=0;i<s.length();i++){
            char str=s.charAt(i);
            if( isNum(String.valueOf(str)) ){
                spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF7A00)),i,i+1,spannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (String.valueOf(str).equals(":")|| String.valueOf(str).equals("-")){
                spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF7A00)),i,i+1,spannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }

    private static boolean isNum(String str){
        try{
            // A single character parses only when it is a digit. Letters, spaces, '.', '+' and '-'
            // throw, so '-' is colored by the separate check in setNumColor instead.
            BigDecimal bigDecimal=new BigDecimal(str);
            return true;
        }catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class LogStatHolder extends RecyclerView.ViewHolder {
        private TextView tabTitle,tabTime;
        private MyPieChart pieChart;

        public LogStatHolder(View itemView) {
            super(itemView);
            tabTitle = itemView.findViewById(R.id.tab_lab_title);
            tabTime=itemView.findViewById(R.id.stat_collect);
            pieChart = itemView.findViewById(R.id.atten_pieChart);
        }
    }

    private OnItemLogListener onItemLogListener;

    public void setOnItemLogListener(OnItemLogListener onItemLogListener) {
        this.onItemLogListener = onItemLogListener;
    }

    public interface OnItemLogListener {
        void OnItemClick(int position, String str);
    }
}
