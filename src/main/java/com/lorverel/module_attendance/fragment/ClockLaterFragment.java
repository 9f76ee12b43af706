/*
 * Shows one category of clock-in records in a five-column grid. The records come from
 * AttendanceStatRecordPresent, using the batch, date and key passed to newInstance and a status
 * string built from the page number. initView reads the arguments, builds the presenter and
 * adapter, and sends the first request after a 200 ms delay; pull-to-refresh and the empty view's
 * retry button send the same request. The presenter answers through getStatData or getStaDataFail.
 * These stop the spinner and the waiting dialog, fill or clear the adapter, and post a
 * ClickInfoLookEvent carrying fragPage minus one and the record count.
 */
package com.lorverel.module_attendance.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_attendance.R;
import com.lorverel.module_attendance.adapter.ClickLateAdapter;
import com.lorverel.module_attendance.bean.AttendanceClockBeLateInfo;
import com.lorverel.module_attendance.call.AttendanceStatRecordCall;
import com.lorverel.module_attendance.event.ClickInfoLookEvent;
import com.lorverel.module_attendance.net.AttendanceUrlAddress;
import com.lorverel.module_attendance.present.AttendanceStatRecordPresent;

import org.greenrobot.eventbus.EventBus;

/**
 * 晚点
 */
public class ClockLaterFragment extends BaseFragmentJV implements AttendanceStatRecordCall {
    /**
     * Filled by ClockLaterFragment_ViewBinding by layout id and set back to null on unbind, so
     * code that may run after the view is gone must check it for null.
     */
    @BindView(4183)
    NoneDataView ndv;//空视图
    @BindView(3678)
    SwipeRefreshLayout refresh;//刷新
    @BindView(3676)
    RecyclerView lateRecycler;//列表

    private static final String ARGS_PAGE = "args_page" ;
    private ClickLateAdapter LateAdapter;//迟到
    private AttendanceStatRecordPresent present;//数据
    private StaggeredGridLayoutManager famManage;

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
     * The page number from the arguments. It serves as the status filter sent to the presenter (as
     * signStatus) and, minus one, as the first argument of every ClickInfoLookEvent.
     */
    private int fragPage ;


    /**
     * Bound to the looper of the thread that creates the fragment and used only through
     * postDelayed; its handleMessage adds nothing to the default behaviour.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Stores the page and the three query strings in the arguments bundle, which survives fragment
     * re-creation, under the keys initView reads back; newInstance(2, b, d, k) later queries with
     * signStatus "2".
     */
    public static ClockLaterFragment newInstance(int page, String bth, String qd, String sk) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        args.putString("batch_id",bth);
        args.putString("query_date",qd);
        args.putString("sign_key",sk);
        ClockLaterFragment fragment = new ClockLaterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.atten_frag_clock_later;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            fragPage = getArguments().getInt(ARGS_PAGE);
            batchId = getArguments().getString("batch_id");
            queryDate = getArguments().getString("query_date");
            signKey = getArguments().getString("sign_key");
            // The status filter is the page number as text, so page 3 sends "3"; with no
            // arguments, all four query values stay null and fragPage stays 0.
            signStatus = String.valueOf(fragPage);
        }
        present = new AttendanceStatRecordPresent(this);
        urlBase = baseAddre.getBaseUri();
        initLayoutView();
        initDataMore();
        // The dialog is shown before the delayed post and hidden in the runnable right after the
        // request is sent; getStatData and getStaDataFail hide it again when the answer arrives.
        showWaitingDialog(getActivity(), "");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                present.getAttStat(batchId ,queryDate ,signKey ,signStatus);
                hideWaitingDialog();
            }
        } , 200);
    }

    /**
     * 使用RecyclerView
     */
    private void initLayoutView() {
        // Five spans in vertical orientation lay the late records out as five columns that scroll
        // vertically.
        famManage = new StaggeredGridLayoutManager(5 ,StaggeredGridLayoutManager.VERTICAL);
        LateAdapter = new ClickLateAdapter(getActivity() ,urlBase);
        lateRecycler.setLayoutManager(famManage);
        lateRecycler.setAdapter(LateAdapter);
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
                        // Paging state is reset and the spinner stopped before the request, so the
                        // spinner disappears without waiting for the reply.
                        pages = 1 ;
                        loading = true ;
                        getOutRefresh();
                        present.getAttStat(batchId ,queryDate ,signKey, signStatus);
                    }
                }, 200);
            }
        });
    }

    /**
     * Shows the empty placeholder and attaches a retry handler that reissues the same query after
     * 500 ms; the null check covers calls that arrive after the views were unbound.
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
                    } ,500);
                }
            });
        }
    }

    /**
     * Called on every response path and in onDestroy; when no refresh is running, or the layout is
     * already unbound, it does nothing.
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
        AttendanceClockBeLateInfo bean = GsonUtil.GsonToBean(results, AttendanceClockBeLateInfo.class);
        // Records count as present only when the bean, its result list and at least one element
        // all exist; a null bean, a null list or an empty list all take the empty branch.
        if (bean != null && bean.getResult() != null && bean.getResult().size() > 0){
            // Page 1 with 4 records posts (0, 4); the empty and failure paths post a count of 0,
            // so subscribers get a count for this page on every response.
            EventBus.getDefault().post(new ClickInfoLookEvent(fragPage-1,bean.getResult().size()));
            if (ndv != null) {
                ndv.setVisibility(View.GONE);
            }
            if (lateRecycler != null) {
                lateRecycler.setVisibility(View.VISIBLE);
            }
            LateAdapter.setData(bean.getResult());
        } else {
            LateAdapter.getNoneData();
            noneDataView();
            EventBus.getDefault().post(new ClickInfoLookEvent(fragPage-1 ,0));
        }
    }

    @Override
    public void getStaDataFail(String emag) {
        // Apart from the toast, a failure is handled like an empty result: the adapter is cleared,
        // the placeholder is shown and a zero count is posted.
        showToast(emag);
        getOutRefresh();
        hideWaitingDialog();
        LateAdapter.getNoneData();
        noneDataView();
        EventBus.getDefault().post(new ClickInfoLookEvent(fragPage-1 ,0));
    }

}
