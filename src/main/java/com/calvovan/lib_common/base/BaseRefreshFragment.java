/*
 * Fragment counterpart of the single-load refresh list, using a fragment layout with a bottom
 * button bar instead of a toolbar. initView builds the tappable empty view. initData runs
 * initRecyclerView, wires the swipe and load-more listeners, then starts the first request.
 * Subclasses set mAdapter and deliver each reply to setData, which replaces the list and turns
 * load-more off.
 */
package com.calvovan.lib_common.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellebex.lib_base_tools.CommonUtils;
import com.calvovan.lib_common.R;
import com.calvovan.lib_common.R2;

import java.util.List;

/**
 * describe: 分页加载数据，下拉刷新控件、RecycleVie组成的layout布局，带有下拉刷新和加载更多的Fragment基类
 */
public class BaseRefreshFragment extends BaseFragment{

    /** 取消确认按钮所在的父布局 */
    @BindView(R2.id.ll_bottom)
    protected LinearLayout mLlBottom;
    @BindView(R2.id.swipe)
    protected SwipeRefreshLayout mSwipe;
    @BindView(R2.id.recycler)
    protected RecyclerView mRecycler;

    //RecyclerView的适配器变量
    protected BaseQuickAdapter mAdapter;
    //默认的空布局：只处理了下拉刷新、加载更多
    private View mEmptyView;

    /**
     * 返回R.layout资源文件：返回最外层布局，找不到注意看子Fragment重写的方法返回值
     * @return
     */
    @Override
    protected int getContentViewLayout() {
        return R.layout.lib_base_layout_fragment_common_refresh_recyclerview;
    }

    @Override
    protected void initView(View mLayoutView) {
        initEmptyView();
    }

    /**
     * 默认的空布局：只处理了下拉刷新、加载更多
     */
    private void initEmptyView() {
        // Inflated with the RecyclerView's parent only for layout params and not attached; it is
        // used only when setData gets no data.
        mEmptyView = getLayoutInflater().inflate(R.layout.lib_base_layout_empty_view, (ViewGroup) mRecycler.getParent(), false);
        TextView tv = mEmptyView.findViewById(R.id.empty_view_tv);
        tv.setText(R.string.no_data_hint_refresh);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFirstRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        // initRecyclerView must assign mAdapter before initListener registers the load-more
        // listener on it; otherwise that call would throw a NullPointerException.
        initRecyclerView();
        initListener();
        onFirstRefresh();
    }

    protected void initRecyclerView(){

    }

    private void initListener() {
        mSwipe.setOnRefreshListener(() -> onFirstRefresh());

        // A load-more request calls presenterRequest with no page state, and setData then disables
        // load-more. Each refresh therefore yields a single page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenterRequest();
            }
        }, mRecycler);
    }

    /**
     * 首次下拉刷新
     */
    private void onFirstRefresh() {
        mSwipe.setRefreshing(true); //显示正在刷新那个旋转的刷新图标，否则空布局会显示在刷新图标的中间
        presenterRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 首次请求数据
     */
    protected void presenterRequest() {

    }

    /**
     * 设置一次性数据
     */
    protected void setData(List list) {
        mAdapter.setNewData(list);
        // mSwipe is null-checked before the spinner is stopped.
        if (mSwipe != null){
            mSwipe.setRefreshing(false);
        }

        if (!CommonUtils.isListNotNull(list)) {
            mAdapter.setEmptyView(mEmptyView);
        }

        // Load-more is switched off after every delivery, so the single reply stands as the whole
        // list.
        mAdapter.setEnableLoadMore(false);
    }
}
