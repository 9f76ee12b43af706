/*
 * Each instance shows one status's meetings in a one-column grid with pull-to-refresh. onCreate
 * reads the status from the arguments, initView builds the views and the adapter, and initData
 * wires clicks and starts the first load, so initData depends on fields set in initView. Every
 * load goes through initRefresh, which starts the spinner and asks the presenter. The presenter
 * answers through setConferenceList or showToast, and both stop the spinner.
 */
package com.calvovan.yunpingtai.activity.conference.conference_management;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvovan.lib_common.base.BaseMvpFragment;
import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.activity.conference.conference_detail.ConferenceDetailsActivity;
import com.calvovan.yunpingtai.adapter.ConferenceManagementAdapter;
import com.calvovan.yunpingtai.bean.ConferenceBean;
import com.wellebex.lib_base_tools.Utils;
import com.wellebex.lib_base_tools.eventbus.BindEventBus;
import com.wellebex.lib_base_tools.eventbus.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办（status "0"）或已办（"1"）的会议；一行打开会议详情，待办的可审批。审批后详情页发出的
 * conference_list_wait_refresh / conference_list_refresh 让对应的列表重新加载。
 */
@BindEventBus
public class ConferenceManagementFragment extends BaseMvpFragment<ConferenceManagement.presenter> implements ConferenceManagement.view {
    /**
     * Key shared by newInstance and onCreate; the status travels in the arguments bundle, which
     * the system restores when it recreates the fragment, so a recreated tab keeps its status.
     */
    private static final String ARG_STATUS = "status";

    private String mStatus;
    private RecyclerView mRecycler;
    private SwipeRefreshLayout mSwipe;
    private ConferenceManagementAdapter mAdapter;
    private View mEmptyView;

    public static ConferenceManagementFragment newInstance(String status) {
        ConferenceManagementFragment fragment = new ConferenceManagementFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mStatus = getArguments().getString(ARG_STATUS);
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_conference_management;
    }

    @Override
    public ConferenceManagement.presenter initPresenter() {
        return new ConferenceManagementPresenter(this);
    }

    @Override
    protected void initView(View view) {
        mRecycler = view.findViewById(R.id.recycler);
        mSwipe = view.findViewById(R.id.swipe);
        mSwipe.setColorSchemeResources(R.color.color_375DE0);
        // The empty view is inflated with the recycler's parent only for layout params and is not
        // attached; the adapter gets it only when a load returns an empty list.
        mEmptyView = getLayoutInflater().inflate(R.layout.lib_base_layout_empty_view, (ViewGroup) mRecycler.getParent(), false);
        TextView tv = mEmptyView.findViewById(R.id.empty_view_tv);
        tv.setText(R.string.no_data_hint_refresh);
        // Tapping the empty hint reloads through the same path as pulling down.
        tv.setOnClickListener(v -> initRefresh());
        mAdapter = new ConferenceManagementAdapter(new ArrayList<>());
        mRecycler.setLayoutManager(new GridLayoutManager(mContext, 1));
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mSwipe.setOnRefreshListener(this::initRefresh);
        // 待办的会议以 status 1 打开（显示通过/不通过），已办的以 2 打开（只读）
        mAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(mContext, ConferenceDetailsActivity.class)
                .putExtra("conferenceId", mAdapter.getItem(position).getId())
                .putExtra("status", "0".equals(mStatus) ? 1 : 2)));
        initRefresh();
    }

    /**
     * The single load entry: it shows the swipe spinner rather than the waiting dialog, and the
     * spinner is stopped again by whichever view callback the presenter ends in.
     */
    private void initRefresh() {
        mSwipe.setRefreshing(true);
        mPresenter.getConferenceList(mStatus);
    }

    @Override
    public void receiveStickyEvent(Event<?> event) {
        // Any other event type, including the other tab's key, is ignored, so each tab reloads
        // only on its own key.
        String type = "0".equals(mStatus) ? "conference_list_wait_refresh" : "conference_list_refresh";
        if (type.equals(event.getType())) {
            initRefresh();
        }
    }

    @Override
    public void setConferenceList(List<ConferenceBean> list) {
        mSwipe.setRefreshing(false);
        mAdapter.setNewData(list);
        // setNewData runs first, so old rows are cleared even when the new list is empty; the
        // empty hint is set only in that case.
        if (list.isEmpty()) {
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    @Override
    public void showProgress() {
        showWaitingDialog();
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void showToast(String msg) {
        // Errors also stop the spinner, because a failed or rejected load never reaches
        // setConferenceList.
        mSwipe.setRefreshing(false);
        Utils.getUtils().showToast(msg);
    }
}
