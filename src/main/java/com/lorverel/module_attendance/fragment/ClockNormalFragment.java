/*
 * Lists one category of clock-in records in a vertical list, loaded through
 * AttendanceStatRecordPresent with the batch, date and key from newInstance and the page number as
 * the status filter. initView reads the arguments, sets up the presenter, adapter and layout
 * manager, shows the waiting dialog and requests data at once. Pull-to-refresh and the empty
 * view's retry button repeat the request after 200 ms. getStatData fills the adapter, or clears it
 * and shows the placeholder when the result is missing or empty. getStaDataFail toasts the error
 * and clears the same way; both stop the spinner and the dialog.
 */
package com.lorverel.module_attendance.fragment;

import android.os.Bundle;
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
import com.lorverel.module_attendance.R;
import com.lorverel.module_attendance.adapter.ClockInfoAdapter;
import com.lorverel.module_attendance.bean.AttendanceClockInfo;
import com.lorverel.module_attendance.call.AttendanceStatRecordCall;
import com.lorverel.module_attendance.net.AttendanceUrlAddress;
import com.lorverel.module_attendance.present.AttendanceStatRecordPresent;

/**
 * 正常
 */
public class ClockNormalFragment extends BaseFragmentJV implements AttendanceStatRecordCall {
    /**
     * Filled by ClockNormalFragment_ViewBinding by layout id and nulled on unbind, which is why
     * the response handlers check it before use.
     */
    @BindView(4183)
    NoneDataView ndv;//空视图
    @BindView(3678)
    SwipeRefreshLayout refresh;//刷新
    @BindView(3677)
    RecyclerView recycler;//列表

    private static final String ARGS_PAGE = "args_page" ;
    private ClockInfoAdapter adapter;//考勤信息
    private AttendanceStatRecordPresent present;//数据
    private LinearLayoutManager layoutManager;//线性布局

    private String urlBase = null;
    private AttendanceUrlAddress baseAddre = new AttendanceUrlAddress();

    private int pages = 1 ;
    private int itemNum = 10 ;
    private int lastItem = 0 ;
    private boolean loading = true ;
    private String batchId = null ;
    private String queryDate = null ;
    private String signKey = null ;
    private String signStatus = null ;
    /**
     * The page number from the arguments, also sent as the status filter in text form.
     */
    private int fragPage ;


    /**
     * Bound to the looper of the thread that creates the fragment and used only for postDelayed;
     * handleMessage adds nothing to the default behaviour.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Puts the page and query strings into the arguments bundle under the keys initView reads;
     * newInstance(1, b, d, k) queries with signStatus "1".
     */
    public static ClockNormalFragment newInstance(int page, String bth, String qd, String sk) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        args.putString("batch_id",bth);
        args.putString("query_date",qd);
        args.putString("sign_key",sk);
        ClockNormalFragment fragment = new ClockNormalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.atten_frag_clock_info;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            fragPage = getArguments().getInt(ARGS_PAGE);
            batchId = getArguments().getString("batch_id");
            queryDate = getArguments().getString("query_date");
            signKey = getArguments().getString("sign_key");
            // With no arguments, all four query values stay null and fragPage stays 0.
            signStatus = String.valueOf(fragPage);
        }
        present = new AttendanceStatRecordPresent(this);
        urlBase = baseAddre.getBaseUri();
        initLayoutView();
        initDataMore();
        showWaitingDialog(getActivity(), "");
        // The first request goes out at once with no delay, and the dialog stays up until
        // getStatData or getStaDataFail hides it.
        present.getAttStat(batchId ,queryDate ,signKey ,signStatus);
    }

    /**
     * 使用RecyclerView
     */
    private void initLayoutView() {
        adapter = new ClockInfoAdapter(getActivity() ,urlBase);
        // Vertical orientation, not reversed: one record per row, top to bottom.
        layoutManager = new LinearLayoutManager(getActivity() ,LinearLayoutManager.VERTICAL ,false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
    }

    /**
     * 刷新加载
     */
    private void initDataMore() {
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pages = 1 ;
                        loading = true ;
                        // The spinner is stopped before the request is sent, so it does not wait
                        // for the reply.
                        getOutRefresh();
                        present.getAttStat(batchId ,queryDate ,signKey, signStatus);
                    }
                }, 200);
            }
        });
    }

    /**
     * Shows the empty placeholder with a retry handler that reissues the same query after 200 ms;
     * the null check covers calls after unbind.
     */
    private void noneDataView() {
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String noDataHint = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(noDataHint);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWaitingDialog(getActivity(), "");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loading = true ;
                            pages = 1 ;
                            present.getAttStat(batchId ,queryDate ,signKey, signStatus);
                        }
                    } ,200);
                }
            });
        }
    }

    /**
     * Called from both response handlers and onDestroy; when nothing is refreshing, or the layout
     * is unbound, it does nothing.
     */
    public void getOutRefresh() {
        if (refresh != null) {
            if (refresh.isRefreshing()) {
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
    public void getStatData(String results) {
        getOutRefresh();
        hideWaitingDialog();
        AttendanceClockInfo bean = GsonUtil.GsonToBean(results, AttendanceClockInfo.class);
        // A null bean, a null result list or an empty list all lead to the cleared adapter and the
        // placeholder.
        if (bean != null && bean.getResult() != null && bean.getResult().size() > 0){
            if (ndv != null) {
                ndv.setVisibility(View.GONE);
            }
            if (recycler != null) {
                recycler.setVisibility(View.VISIBLE);
            }
            adapter.setData(bean.getResult());
        } else {
            adapter.getNoneData();
            noneDataView();
        }
    }

    /**
     * Shows the error text, then resets the screen exactly as an empty result does.
     */
    @Override
    public void getStaDataFail(String emag) {
        showToast(emag);
        getOutRefresh();
        hideWaitingDialog();
        adapter.getNoneData();
        noneDataView();
    }

}
