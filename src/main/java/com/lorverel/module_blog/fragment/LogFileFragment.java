/*
 * Lists student logs of one type, ten per page, with pull-to-refresh, scroll-to-end paging and a
 * name filter, and opens DailyDetailsActivity on a tap. initView reads the page and type arguments
 * and the stored batch id, wires the list and query box, then asks LogListPresent for page 1. The
 * presenter answers through the four LogListCall callbacks. The pages and loading fields tie
 * paging together: loading is cleared when a more-request starts and set again from each
 * successful page size or on failure. A LogFileRefreshEvent, a new query or a pull restarts from
 * page 1.
 */
package com.lorverel.module_blog.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_blog.R;
import com.lorverel.module_blog.R2;
import com.lorverel.module_blog.activity.DailyDetailsActivity;
import com.lorverel.module_blog.adapter.LogShowAdapter;
import com.lorverel.module_blog.bean.LogListInfo;
import com.lorverel.module_blog.call.LogListCall;
import com.lorverel.module_blog.event.LogFileRefreshEvent;
import com.lorverel.module_blog.net.LogUrlAddress;
import com.lorverel.module_blog.present.LogListPresent;
import com.wellebex.lib_base_tools.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 日志列表：按类型分页加载学生日志，可按学生姓名查询，点击进入日志详情
 */
public class LogFileFragment extends BaseFragmentJV implements LogListCall {
    private static final String ARGS_PAGE = "args_page";
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.log_smf)
    SwipeRefreshLayout refresh;
    @BindView(R2.id.log_recycler)
    RecyclerView recycler;
    @BindView(R2.id.log_key_query)
    EditText keyQuery;
    @BindView(R2.id.log_query_close)
    ImageView queryClose;

    private LogShowAdapter adapter;
    private LinearLayoutManager layoutManager;
    private LogListPresent present;
    private LogUrlAddress baseAddre = new LogUrlAddress();
    private boolean isStudent = false;
    private int fragPage;
    /**
     * Type code sent with every request; without a log_type argument it defaults to the page
     * number, so page 3 asks for type "3".
     */
    private String LogType = null;
    /**
     * An empty stored batch id is turned into null before it is passed to the presenter.
     */
    private String batchId = null;
    private String studentName = null;
    /**
     * Count of pages already shown; a more-request asks for pages + 1, and this advances only when
     * that page returns records.
     */
    private int pages = 1;//第一页
    private int itemNum = 10;//每页加载条数
    /**
     * Adapter position of the last visible row, refreshed on every scroll so the idle check can
     * tell when the end is reached.
     */
    private int lastItem = 0;
    /**
     * True while another page may be fetched; cleared as a more-request starts so repeated idle
     * events cannot send it twice.
     */
    private boolean loading = true;
    private Handler handler = new Handler();

    /**
     * logType 为空时，页码即日志类型（1 日报 2 周报 3 月报 4 实习考核）
     */
    public static LogFileFragment newInstance(int page, String logType) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        args.putString("log_type", logType);
        LogFileFragment fragment = new LogFileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.blog_frag_log_file;
    }

    @Override
    protected void initView() {
        // EventBus throws when a subscriber registers twice, so registration is skipped if it is
        // already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        present = new LogListPresent(this);
        if (getArguments() != null) {
            fragPage = getArguments().getInt(ARGS_PAGE);
            LogType = getArguments().getString("log_type");
        }
        if (LogType == null) {
            LogType = String.valueOf(fragPage);
        }
        String batch = String.valueOf(SPUtils.get(getActivity(), "batch_id", ""));
        batchId = TextUtils.isEmpty(batch) ? null : batch;
        initLayoutView();
        initQuery();
        showWaitingDialog(getActivity(), "");
        getReqInfo();
    }

    /**
     * Every full reload resets to page 1 and re-enables paging before requesting with the current
     * batch, type and name filter; getLogList then replaces the list.
     */
    private void getReqInfo() {
        pages = 1;
        loading = true;
        present.getLogList(batchId, LogType, studentName, isStudent, pages, itemNum);
    }

    private void initLayoutView() {
        adapter = new LogShowAdapter(getActivity(), baseAddre.getBaseUri());
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnLogItemListener(new LogShowAdapter.OnLogItemListener() {
            @Override
            public void getItemClick(int pos, String logId, int logType, String batchId, String userNo, boolean isClassTeacher) {
                Intent intent = new Intent(getActivity(), DailyDetailsActivity.class);
                intent.putExtra("key_id", logId);
                intent.putExtra("log_type", logType);
                intent.putExtra("batch_id", batchId);
                intent.putExtra("stu_number", userNo);
                intent.putExtra("isClassTeacher", isClassTeacher);
                startActivity(intent);
            }
        });
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getReqInfo();
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastItem = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling has stopped, paging is allowed, the list is
                // non-empty and the final row is visible. With 10 rows, lastItem 9 gives 9 + 1 ==
                // 10 and requests page pages + 1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && loading
                        && adapter.getItemCount() > 0 && lastItem + 1 == adapter.getItemCount()) {
                    loading = false;
                    present.getLogListMore(batchId, LogType, studentName, isStudent, pages + 1, itemNum);
                }
            }
        });
    }

    private void initQuery() {
        keyQuery.setOnEditorActionListener((v, actionId, event) -> {
            // Both the search and done keys submit. The trimmed text becomes the name filter, and
            // blank input becomes null, the same as clearing.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                String key = keyQuery.getText().toString().trim();
                studentName = TextUtils.isEmpty(key) ? null : key;
                showWaitingDialog(getActivity(), "");
                getReqInfo();
                return true;
            }
            return false;
        });
        // Clearing empties the box and the filter, then reloads page 1 with the waiting dialog.
        queryClose.setOnClickListener(v -> {
            keyQuery.setText("");
            studentName = null;
            showWaitingDialog(getActivity(), "");
            getReqInfo();
        });
    }

    @Subscribe
    public void onEventMainThread(LogFileRefreshEvent event) {
        if (event != null && event.isRefresh()) {
            getReqInfo();
        }
    }

    private void noneDataView() {
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_view_white);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(getResources().getString(R.string.no_data_hint_refresh));
            // The retry tap on the empty view reloads page 1 with the waiting dialog.
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWaitingDialog(getActivity(), "");
                    getReqInfo();
                }
            });
        }
    }

    /**
     * Stops the swipe spinner if it is running; both first-page callbacks call it, so a
     * pull-to-refresh ends on success and on failure.
     */
    public void getOutRefresh() {
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering refresh events to the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getLogList(String result) {
        hideWaitingDialog();
        getOutRefresh();
        // A null response, null result, null records or zero records all lead to the empty state.
        LogListInfo info = GsonUtil.GsonToBean(result, LogListInfo.class);
        if (info != null && info.getResult() != null && info.getResult().getRecords() != null
                && info.getResult().getRecords().size() > 0) {
            if (ndv != null) {
                ndv.setVisibility(View.GONE);
            }
            adapter.setData(info.getResult().getRecords());
            // A full page of 10 or more records means more may follow. With 7 records loading
            // stays false, and scrolling to the end sends nothing.
            loading = info.getResult().getRecords().size() >= itemNum;
        } else {
            adapter.getNoneData();
            noneDataView();
        }
    }

    @Override
    public void getLogListFail(String failMsg) {
        hideWaitingDialog();
        getOutRefresh();
        showToast(failMsg);
        adapter.getNoneData();
        noneDataView();
    }

    @Override
    public void getLogListMore(String result) {
        LogListInfo info = GsonUtil.GsonToBean(result, LogListInfo.class);
        if (info != null && info.getResult() != null && info.getResult().getRecords() != null
                && info.getResult().getRecords().size() > 0) {
            // pages advances only on a non-empty page, so after page 2 arrives the next request is
            // for page 3.
            pages++;
            adapter.setDataMore(info.getResult().getRecords());
            loading = info.getResult().getRecords().size() >= itemNum;
        } else {
            // An empty extra page leaves loading false, so scroll paging stays off until the next
            // full reload re-enables it.
            showToast("没有更多数据了");
        }
    }

    @Override
    public void getLogListMoreFail(String failMsg) {
        // Failure re-enables paging without advancing pages, so the next scroll to the end retries
        // the same page.
        loading = true;
        showToast(failMsg);
    }
}
