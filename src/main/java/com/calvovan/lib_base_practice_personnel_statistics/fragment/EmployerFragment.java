/*
 * Shows a paged list of internship employers in a RecyclerView, with a label giving their total
 * count. initView hides the batch row, creates the presenter, sets up the list, wires
 * pull-to-refresh and load-on-scroll, then asks the presenter for page 1. The presenter answers
 * through the EmployerCall callbacks below. The pages counter and the loading flag are shared
 * between the scroll listener, the refresh path and those callbacks, and together they control
 * paging. An empty or failed first page shows NoneDataView, and tapping it reloads.
 */
package com.calvovan.lib_base_practice_personnel_statistics.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.calvovan.lib_base_practice_personnel_statistics.R;
import com.calvovan.lib_base_practice_personnel_statistics.R2;
import com.calvovan.lib_base_practice_personnel_statistics.adapter.EmployerAdapter;
import com.calvovan.lib_base_practice_personnel_statistics.bean.EmployerInfo;
import com.calvovan.lib_base_practice_personnel_statistics.call.EmployerCall;
import com.calvovan.lib_base_practice_personnel_statistics.present.EmployerPresent;

//实习单位
public class EmployerFragment extends BaseFragmentJV implements EmployerCall {

    /**
     * Row hidden as soon as initView runs.
     */
    @BindView(R2.id.site_th_batch_rel)
    RelativeLayout batchRel;
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.site_th_collect)
    TextView praCollect;
    @BindView(R2.id.site_th_smf)
    SwipeRefreshLayout refresh;
    @BindView(R2.id.site_th_recy)
    RecyclerView recycler;

    /**
     * Bundle key under which newInstance stores the page index that initPassValue reads back.
     */
    private final static String ARGS_PAGE = "args_page";
    private EmployerPresent present;
    private int pagePos = 0;
    private String collectTabName = "";

    private String batchId = null;//实践批次ID
    /**
     * Sent unchanged with every first-page and load-more request.
     */
    private String disStu = "1";
    /**
     * Number of the last page requested: reset to 1 by getReqInfo and increased by one on each
     * load-more.
     */
    private int pages = 1; //页码
    /**
     * Page size passed with every request.
     */
    private int itemNum = 10;
    private EmployerAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Last visible adapter position, updated by onScrolled and compared against the item count
     * when scrolling stops.
     */
    private int lastItem = 0;
    /**
     * True means one more page may be requested. The scroll handler clears it before requesting,
     * and getEmployerMore sets it back only when that page had records, so an empty or failed page
     * stops paging until getReqInfo resets it.
     */
    private boolean loading = true;

    public static EmployerFragment newInstance(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_PAGE, page);
        EmployerFragment fragment = new EmployerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getContentViewLayout() {
        return R.layout.personnel_frag_employer;
    }

    @Override
    protected void initView() {
        batchRel.setVisibility(View.GONE);

        // The presenter must exist before getReqInfo, and initLayoutView must run before
        // initDataMore because the scroll listener reads layoutManager and adapter.
        present = new EmployerPresent(this);
        initPassValue();
        initLayoutView();
        initDataMore();
        getCollectInfo(0);
        getReqInfo();
    }


    private void initPassValue() {
        if (getArguments() != null) {
            this.pagePos = getArguments().getInt(ARGS_PAGE);
            Log.i("hhhh", "pppppppppp  " + this.pagePos);
        }
    }

    /*
     *  获取数据请求
     */
    private void getReqInfo() {
        // Going back to page 1 and re-enabling paging lets a refresh load more again after the end
        // of the list was reached.
        pages = 1;
        loading = true;
        present.getInternshipUnit(pages, itemNum,disStu);
    }

    //用人单位统计
    private void getCollectInfo(int total) {
        collectTabName = "实习单位：";
        // For total 25 the label reads 实习单位：, then 25 in orange, then 家.
        String collect = "<font color='#FFAC3E'>" + total + "</font>" + "家";
        String hint = collectTabName + collect;
        // Strips any literal "null" text out of the label.
        hint = hint.replaceAll("null", "");
        // The view field can be null here, so the label is only set when it is bound.
        if (praCollect != null)
            praCollect.setText(Html.fromHtml(hint, null, null));
    }

    private void initLayoutView() {
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        adapter = new EmployerAdapter(getActivity());
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
    }

    private void initDataMore() {
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 200 ms delay the spinner is stopped and page 1 is requested again.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getOutRefresh();
                        getReqInfo();
                    }
                }, 200);
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling comes to rest with the last item visible; with 10
                // items, lastItem 9 gives 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItem + 1 == adapter.getItemCount()) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Rechecked inside the delayed run so that two scroll stops while a
                            // request is pending send only one request.
                            if (loading) {
                                loading = false;
                                pages = pages + 1;
                                present.getInternshipUnitMore(pages, itemNum, disStu);
                            }
                        }
                    }, 200);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastItem = layoutManager.findLastVisibleItemPosition();
            }
        });

    }


    /*
     * 结束下拉刷新动画
     */
    public void getOutRefresh() {
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending delayed runnables so that none of them calls the presenter or touches
        // views after destroy.
        handler.removeCallbacksAndMessages(null);
        getOutRefresh();
    }

    /**
     * Used only for postDelayed; handleMessage adds nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    /**
     * Shows the empty state; a tap opens the waiting dialog and requests page 1 again after 200
     * ms.
     */
    private void noneDataView(){
        if (ndv!=null){
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String hint = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(hint);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //提示正在加载
                    showWaitingDialog(getActivity(),"");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getReqInfo();
                        }
                    },200);
                }
            });
        }
    }

    @Override
    public void getEmployerInfo(String info) {
        // The dialog and the refresh spinner are ended whatever the result is.
        hideWaitingDialog();
        getOutRefresh();
        EmployerInfo entInfo = GsonUtil.GsonToBean(info, EmployerInfo.class);
        // An unparsable result, a missing result, or an empty record list counts as no data. In
        // that case the adapter is cleared and the count label goes back to 0.
        if (entInfo != null && entInfo.getResult() != null && entInfo.getResult().getRecords() != null && entInfo.getResult().getRecords().size() > 0) {
            if (ndv!=null){
                ndv.setVisibility(View.GONE);
            }
            if (recycler != null) {
                recycler.setVisibility(View.VISIBLE);
            }
            // The label shows the server's total, not the size of this page.
            getCollectInfo(entInfo.getResult().getTotal());
            if (adapter != null) adapter.setEntData(entInfo.getResult().getRecords());
        } else {
            // Clears the list, resets the label to 0 and shows the empty view.
            if (adapter != null) adapter.setNoneData();
            getCollectInfo(0);
            noneDataView();
        }
    }

    /**
     * A failed first-page request is shown like an empty one, with the message added as a toast.
     */
    @Override
    public void getEmployerFail(String msg) {
        hideWaitingDialog();
        getOutRefresh();
        showToast(msg);
        if (adapter != null) adapter.setNoneData();
        getCollectInfo(0);
        noneDataView();
    }

    @Override
    public void getEmployerMore(String result) {
        EmployerInfo entInfo = GsonUtil.GsonToBean(result, EmployerInfo.class);
        if (entInfo != null && entInfo.getResult() != null && entInfo.getResult().getRecords() != null && entInfo.getResult().getRecords().size() > 0) {
            // Adds this page's records through setEntDataMore and allows the next page to load.
            adapter.setEntDataMore(entInfo.getResult().getRecords());
            loading = true;
        }else {
            // An empty or unparsable page is taken as the end of the list.
            loading = false;
        }
    }

    @Override
    public void getEmployerMoreFail(String msg) {
        // A failed load-more also stops paging until the next refresh.
        loading = false;
    }
}
