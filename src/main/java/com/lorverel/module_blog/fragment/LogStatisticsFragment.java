/*
 * Shows a three-row summary of daily, weekly and monthly log submissions and opens the record list
 * for a tapped row. initView creates the presenter, sets up the list and swipe-refresh, then
 * requests the data. Results come back through getStatInfo or getStatInfoFail, the
 * DailyStatisticsCall methods this fragment implements. On success the JSON is parsed into
 * DailyStatisticsInfo and turned into three LogStatInfo rows for the adapter. On failure the
 * empty-state view offers a retry. Refresh and retry both post a delayed getReqInfo call on the
 * shared handler.
 */
package com.lorverel.module_blog.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_blog.LogStatInfo;
import com.lorverel.module_blog.R;
import com.lorverel.module_blog.R2;
import com.lorverel.module_blog.activity.LogSubRecordActivity;
import com.lorverel.module_blog.adapter.LogStatAdapter;
import com.lorverel.module_blog.bean.DailyStatisticsInfo;
import com.lorverel.module_blog.call.DailyStatisticsCall;
import com.lorverel.module_blog.present.DailyStatisticsPresent;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志统计
 */
public class LogStatisticsFragment extends BaseFragmentJV implements DailyStatisticsCall {

    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.log_stat_smf)
    SwipeRefreshLayout refresh;
    @BindView(R2.id.log_stat_recy)
    RecyclerView recycler;

    private LogStatAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Rebuilt on every successful response; it is cleared before the three rows are added, so
     * repeated refreshes do not stack rows.
     */
    private List<LogStatInfo> statList = new ArrayList<>();

    private DailyStatisticsPresent present;
    /**
     * Used here only for postDelayed; the no-argument Handler posts to the looper of the thread
     * that creates the fragment.
     */
    private Handler handler = new Handler(){
        public void handleMessage(Message msg){
            super.handleMessage(msg);

        };
    };
    @Override
    protected int getContentViewLayout() {
        return R.layout.blog_frag_log_stat;
    }

    @Override
    protected void initView() {
        // The presenter must exist before getReqInfo runs at the end of initView, so it is created
        // first.
        present = new DailyStatisticsPresent(this);
        initLayoutView();
        initDataMore();
        getReqInfo();
    }
    private void getReqInfo(){
       present.getLogStat();
    }
    private void initLayoutView(){
        adapter = new LogStatAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        // The row position is sent as the log_type extra. Rows are added as daily, weekly,
        // monthly, so if the adapter keeps that order, tapping the second row sends 1.
        adapter.setOnItemLogListener(new LogStatAdapter.OnItemLogListener() {
            @Override
            public void OnItemClick(int position, String uid) {
                Intent intent = new Intent(getActivity(), LogSubRecordActivity.class);
                intent.putExtra("log_type",position);
                startActivity(intent);
            }
        });
    }

    private void initDataMore(){
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped inside the delayed run before the new request is made;
                // getStatInfo and getStatInfoFail also call getOutRefresh when the reply arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getOutRefresh();
                        getReqInfo();
                    }
                },500);
            }
        });
    }
    private void noneDataView(){
        if(ndv!=null){
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String msg = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(msg);
            // Retry shows the waiting dialog first, and both presenter callbacks hide it, so it
            // stays up until a reply arrives.
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWaitingDialog(getActivity(),"");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getReqInfo();
                        }
                    },500);
                }
            });
        }
    }
    /**
     * refresh is null before binding and after unbind clears it, so the guard lets onDestroy and
     * late callbacks call this without a null check of their own.
     */
    public void getOutRefresh(){
        if(refresh!=null){
            if(refresh.isRefreshing()){
                refresh.setRefreshing(false);
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        getOutRefresh();
    }

    @Override
    public void getStatInfo(String statInfo) {
        hideWaitingDialog();
        getOutRefresh();
        DailyStatisticsInfo statBean = GsonUtil.GsonToBean(statInfo,DailyStatisticsInfo.class);
        // A null bean or result changes nothing: the old rows stay in place, the empty view is not
        // shown, and no toast appears.
        if(statBean!=null&&statBean.getResult()!=null){
            if(ndv!=null){
                ndv.setVisibility(View.GONE);
            }
            if(recycler!=null){
                recycler.setVisibility(View.VISIBLE);
            }
            DailyStatisticsInfo.ResultBean statResult = statBean.getResult();
            statList.clear();
            // The daily and monthly times are wrapped in an HTML font tag so they can render as
            // coloured text; the weekly time is used as received.
            String dailyTime = "每天"+"<font color='#FF7A00'>"+statResult.getDailyTime()+"</font>";
            LogStatInfo dailyInfo = new LogStatInfo("日报",dailyTime,statResult.getDailyCountOnTime(),statResult.getDailyCountUnTime());
            statList.add(dailyInfo);
            //周报
            String weeklyTime = statResult.getWeekTime();
            LogStatInfo weeklyInfo = new LogStatInfo("周报",weeklyTime,statResult.getWeekCountOnTime(),statResult.getWeekCountUnTime());
            statList.add(weeklyInfo);
            //月报
            String monthlyTime = "每月"+"<font color='#FF7A00'>"+statResult.getMonthTime()+"</font>"+"提交";
            LogStatInfo monthlyInfo = new LogStatInfo("月报",monthlyTime,statResult.getMonthCountOnTime(),statResult.getMonthCountUnTime());
            statList.add(monthlyInfo);
            // The same statList instance is passed on every success, after being cleared and
            // refilled above.
            adapter.setData(statList);

        }

    }

    @Override
    public void getStatInfoFail(String msg) {
        hideWaitingDialog();
        getOutRefresh();
        // Besides the toast, the empty-state view is shown with a retry click that calls
        // getReqInfo again after 500 ms.
        noneDataView();
        showToast(msg);
    }
}
