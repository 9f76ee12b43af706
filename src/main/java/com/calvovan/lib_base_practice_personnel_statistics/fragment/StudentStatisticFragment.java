/*
 * Shows a paged, pull-to-refresh list of student applications of one type (passed in as apyType),
 * with a header showing the total count. initView creates the presenter, reads the arguments,
 * wires the list and its listeners, then requests page 1. The presenter answers through the
 * StudentStatisticsCall callbacks: getStudentInfo replaces the list and getStudentInfoMore appends
 * to it. The pages counter and the loading flag are shared between the scroll listener and those
 * callbacks. Together they let only one next-page request run at a time, and they stop paging
 * after an empty or failed page until a full reload resets them.
 */
package com.calvovan.lib_base_practice_personnel_statistics.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.calvovan.lib_base_practice_personnel_statistics.R;
import com.calvovan.lib_base_practice_personnel_statistics.R2;
import com.calvovan.lib_base_practice_personnel_statistics.adapter.StudentStatisticAdapter;
import com.calvovan.lib_base_practice_personnel_statistics.bean.StudentStatisticInfo;
import com.calvovan.lib_base_practice_personnel_statistics.call.StudentStatisticsCall;
import com.calvovan.lib_base_practice_personnel_statistics.present.StudentStatisticsPresent;

/**
 *@describe（学生请假，自主申请，离职返校，通用）
 */

public class StudentStatisticFragment extends BaseFragmentJV implements StudentStatisticsCall {

    /**
     * Created in initView before any request, and it calls back into this fragment.
     */
    private StudentStatisticsPresent present;
    private static final String ARGS_PAGE = "args_page";
    private int pagePos = 0;
    private String batchId = null;
    /**
     * Sent as the apply type on every request; only "3", "4" and "5" get a header label.
     */
    private String apyType = "";//请假/自主申请/离职返校
    /**
     * Audit status filter, fixed at "0" because nothing here changes it.
     */
    private String autState = "0";//审核状态
    private String collectTabName = "";

    @BindView(R2.id.site_th_batch_rel)
    RelativeLayout batchRel;
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.site_th_collect)//列表条数显示tab
    TextView praCollect;
    @BindView(R2.id.site_th_smf)
    SwipeRefreshLayout refresh;
    @BindView(R2.id.site_th_recy)
    RecyclerView recycler;
    private LinearLayoutManager layoutManager;
    private StudentStatisticAdapter adapter;

    /**
     * pages is the page number last requested, starting at 1; itemNum is the page size, so page 2
     * covers records 11 to 20.
     */
    private  int pages = 1;
    private  int itemNum = 10;
    /**
     * Index of the last visible row, updated on every scroll so the idle check can tell whether
     * the bottom has been reached.
     */
    private int lastItem = 0;
    /**
     * True when another page may be requested; it is cleared when a next-page request starts and
     * set again only when that page comes back with records.
     */
    private boolean loading = true;

    /**
     * Used only for delayed posts; onDestroy clears its queue so no posted reload runs after the
     * fragment is gone.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Stores the position and type in the argument bundle so they survive when the fragment is
     * recreated; initPassValue reads them back.
     */
    public static StudentStatisticFragment newInstance(int pagePos,String apyType) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE,pagePos);
        args.putString("apy_type",apyType);
        StudentStatisticFragment fragment = new StudentStatisticFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.personnel_frag_coop_ent;
    }

    @Override
    protected void initView() {
        present = new StudentStatisticsPresent(this);
        // Must run before getReqInfo, because the request uses the apyType read from the
        // arguments.
        initPassValue();
        initLayoutView();
        initDataMore();
        getReqInfo();
    }

    private void initPassValue() {
        if(getArguments()!=null){
            pagePos = getArguments().getInt(ARGS_PAGE);
            apyType = getArguments().getString("apy_type");
            // Any other value leaves collectTabName empty, so the header shows only the count.
            switch (apyType){
                case "3":
                    collectTabName = "自主申请记录：";
                    break;
                case "4":
                    collectTabName = "请假：";
                    break;
                case "5":
                    collectTabName = "离职返校：";
                    break;
            }
        }
        batchRel.setVisibility(View.GONE);
        // Shows a zero count until the first response arrives.
        getCollectInfo(0);
    }

    /**
     * <p>
     * 功能描述：显示列表条数
     */
    private void getCollectInfo(int size) {
        // For the label "请假：" and size 25 this builds "请假：<font color='#FFAC3E'>25</font>条", and
        // Html.fromHtml renders the count in orange.
        String curText = collectTabName + "<font color='#FFAC3E'>" + size + "</font>条";
        // Removes any literal "null" text from the label before it is shown.
        curText = curText.replaceAll("null","");
        // Guarded because the method can be called after the views have been cleared.
        if (praCollect != null)
            praCollect.setText(Html.fromHtml(curText,null,null));
    }

    /**
     * <p>
     * 功能描述：请求数据
     */
    private void getReqInfo() {
        // Resets paging to page 1 and turns loading back on, so a refresh or reload after a dead
        // end allows paging again.
        pages = 1;
        loading = true;
        present.getStudents(apyType,autState,pages,itemNum);
    }

    private void initLayoutView() {
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new StudentStatisticAdapter(getActivity());
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
    }

    /**
     * <p>
     * 功能描述：设置下拉刷新等其他内容
     */
    private void initDataMore() {
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The 200 ms delay runs on the handler, so onDestroy can cancel it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Stops the spinner at once; the response callbacks also call this.
                        getOutRefresh();
                        getReqInfo();
                    }
                },200);
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    // With 10 rows, a last visible index of 9 gives 9 + 1 == 10, so the next page
                    // is requested once scrolling stops at the end.
                    if(((lastItem + 1) == adapter.getItemCount())) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Clearing loading before the call blocks repeat requests from
                                // later idle events until getStudentInfoMore sets it back.
                                if (loading){
                                    loading = false;
                                    // From page 1 this asks for page 2 with the same type, status
                                    // and page size.
                                    pages += 1;
                                    present.getStudentsMore(apyType,autState,pages,itemNum);
                                }
                            }
                        },200);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    public void getOutRefresh() {
        if (refresh!=null){
            if (refresh.isRefreshing()){
                refresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending delayed reloads and page loads so they cannot touch views after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        getOutRefresh();
    }

    /**
     * 提示无数据，点击重新加载
     */
    private void noneDataView() {
        // Shows the empty state with a tap-to-reload action, which shows a waiting dialog and
        // calls getReqInfo after 200 ms.
        if (ndv!=null){
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String hintTitle = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(hintTitle);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
    public void getStudentInfo(String results) {
        hideWaitingDialog();
        getOutRefresh();
        // Parsing may give null; both null and an empty record list lead to the empty state.
        StudentStatisticInfo info = GsonUtil.GsonToBean(results,StudentStatisticInfo.class);
        if (info!=null&&info.getResult()!=null){
            if (info.getResult().getRecords()!=null&&info.getResult().getRecords().size()>0){
                if (ndv!=null){
                    ndv.setVisibility(View.GONE);
                }
                if (recycler!=null){
                    recycler.setVisibility(View.VISIBLE);
                }
                // The header shows the server's total, not the number of rows on this page.
                getCollectInfo(info.getResult().getTotal());
                if (adapter!=null){
                    adapter.setSiteStudent(info.getResult().getRecords());
                }
            }else {//请求成功，数据为空
                if (adapter!=null){
                    adapter.setNoneData();
                }
                getCollectInfo(0);
                noneDataView();
            }
        }else {//请求成功，数据为空
            // This branch leaves the count header as it was, unlike the empty-records branch
            // above.
            if (adapter!=null){
                adapter.setNoneData();
            }
            noneDataView();
        }
    }

    @Override
    public void getStudentInfoFail(String errors) {
        hideWaitingDialog();
        getOutRefresh();
        // A failed request clears the list and shows the empty state with a zero count.
        showToast(errors);
        if (adapter!=null){
            adapter.setNoneData();
        }
        getCollectInfo(0);
        noneDataView();
    }

    @Override
    public void getStudentInfoMore(String results) {
        //分页数据
        StudentStatisticInfo info = GsonUtil.GsonToBean(results,StudentStatisticInfo.class);
        if (info!=null&&info.getResult()!=null){
            if (info.getResult().getRecords()!=null&&info.getResult().getRecords().size()>0){
                // Appends this page, and loading goes true so the next scroll to the end can
                // request another page.
                adapter.setSiteStudentMore(info.getResult().getRecords());
                loading = true;
            }else {
                // An empty or unparsable page leaves loading false, so no more pages are requested
                // until getReqInfo resets it.
                loading = false;
            }
        }else {
            loading = false;
        }
    }

    @Override
    public void getStudentInfoMoreFail(String errors) {
        // Stops paging the same way an empty page does; pages stays advanced until a full reload
        // resets it.
        loading = false;
    }

}
