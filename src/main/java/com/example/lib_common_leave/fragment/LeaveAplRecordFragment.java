/*
 * Shows the leave records fetched by InsLeaveListPresent in a LeaveAplRecordAdapter list, with
 * keyword search, pull-to-refresh and a button that opens the student picker. Every reload goes
 * through getReqInfo, which asks for page 1 with 20 rows using the current keyWord. Replies come
 * back through getLeaveList or getLeaveListFail; both stop the refresh spinner and then either
 * fill the list or show the empty view. The fragment registers with EventBus in initView and
 * unregisters in onDestroy, and in between an InsLeaveApplyEvent with refresh set triggers the
 * same reload.
 */
package com.example.lib_common_leave.fragment;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.KeyboardToolUtils;
import com.example.lib_common_leave.R;
import com.example.lib_common_leave.R2;
import com.example.lib_common_leave.adapter.LeaveAplRecordAdapter;
import com.example.lib_common_leave.bean.InsLeaveListInfo;
import com.example.lib_common_leave.call.InsLeaveListCall;
import com.example.lib_common_leave.event.InsLeaveApplyEvent;
import com.example.lib_common_leave.present.InsLeaveListPresent;
import com.wellebex.lib_base_tools.ConstantARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 代学生请假记录：按学生姓名查询，下拉刷新，提交请假后刷新
 */
public class LeaveAplRecordFragment extends BaseFragmentJV implements InsLeaveListCall {
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.query_rel)
    RelativeLayout queryRel;
    @BindView(R2.id.query_keyword)
    EditText queryKwd;
    @BindView(R2.id.query_close)
    RelativeLayout queryCloseRel;
    @BindView(R2.id.nsh_smf)
    SwipeRefreshLayout refresh;
    @BindView(R2.id.nsh_recycler)
    RecyclerView recycler;
    @BindView(R2.id.stu_after_lve_tab)
    RelativeLayout addAllBtnRel;
    @BindView(R2.id.stu_after_lve_add_all)
    TextView addAll;

    private InsLeaveListPresent present;
    private LeaveAplRecordAdapter adapter;
    /**
     * Null means no name filter; the value is passed as it is to getLeaveList and then on to
     * getInsLeaveList.
     */
    private String keyWord = null;

    @Override
    protected int getContentViewLayout() {
        return R.layout.leave_frag_apl_record;
    }

    @Override
    protected void initView() {
        // The isRegistered check keeps a second run of initView from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        present = new InsLeaveListPresent(this);
        adapter = new LeaveAplRecordAdapter(getActivity());
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(adapter);
        // A swipe reloads with keyWord unchanged, so the refresh keeps the current filter.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getReqInfo();
            }
        });
        queryKwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                // Only the keyboard's search action runs a query; returning false leaves other
                // actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // After trim, a blank entry becomes "" rather than null and is sent as an
                    // empty keyword, unlike query_close, which resets the keyword to null.
                    keyWord = queryKwd.getText().toString().trim();
                    getReqInfo();
                    return true;
                }
                return false;
            }
        });
        getReqInfo();
    }

    @OnClick({R2.id.query_rel, R2.id.query_keyword, R2.id.query_close, R2.id.stu_after_lve_add_all})
    public void OnClick(View view) {
        int viewId = view.getId();
        // Tapping the bar or the field first allows touch focus, then focuses the field and opens
        // the keyboard.
        if (viewId == R.id.query_rel || viewId == R.id.query_keyword) {
            queryKwd.setFocusableInTouchMode(true);
            queryKwd.requestFocus();
            KeyboardToolUtils.showInput(getActivity(), queryKwd);
        } else if (viewId == R.id.query_close) {
            // Both the text and keyWord are reset, so the reload that follows is unfiltered.
            queryKwd.setText("");
            keyWord = null;
            getReqInfo();
        } else if (viewId == R.id.stu_after_lve_add_all) {
            // Opens the route that StudentMangerActivity is registered under, where the students
            // for a new request are picked.
            ARouter.getInstance().build(ConstantARouter.INS_LEAVE_APPLY_FOR_Stu).navigation();
        }
    }

    private void getReqInfo() {
        // Always page 1 with 20 rows, so later pages are never requested and every search replaces
        // the list instead of adding to it.
        present.getLeaveList(keyWord, 1, 20);
    }

    @Subscribe
    public void onEventLeaveApply(InsLeaveApplyEvent event) {
        // A null event, or one with refresh false, is ignored.
        if (event != null && event.isRefresh()) getReqInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the destroyed fragment receives no more
        // events.
        EventBus.getDefault().unregister(this);
    }

    private void getOutRefresh() {
        // Checks for null because a reply can arrive with no bound view; it stops the spinner only
        // if the spinner is running.
        if (refresh != null && refresh.isRefreshing()) refresh.setRefreshing(false);
    }

    private void noneDataView() {
        // The adapter is emptied first, so no old rows stay behind the empty view.
        adapter.getNoneData();
        ndv.setVisibility(View.VISIBLE);
        ndv.setIcUri(R.mipmap.ic_view_empty);
        ndv.setHintTitle("暂时未有数据~");
    }

    @Override
    public void getLeaveList(String json) {
        // The spinner stops before parsing, whatever the reply contains.
        getOutRefresh();
        InsLeaveListInfo info = GsonUtil.GsonToBean(json, InsLeaveListInfo.class);
        // A null parse result, a null result, null records or zero records all lead to the empty
        // view.
        if (info != null && info.getResult() != null && info.getResult().getRecords() != null
                && info.getResult().getRecords().size() > 0) {
            ndv.setVisibility(View.GONE);
            adapter.setLeaveDatas(info.getResult().getRecords());
        } else {
            noneDataView();
        }
    }

    @Override
    public void getLeaveListFail(String message) {
        // On failure the list is emptied as well, unlike StudentMangerActivity, which keeps its
        // rows.
        getOutRefresh();
        showToast(message);
        noneDataView();
    }
}
