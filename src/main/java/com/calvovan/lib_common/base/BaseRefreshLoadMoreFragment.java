/*
 * Fragment version of the paged refresh list, using mPage and mIsRefresh alongside isLoadMore.
 * initData sets up the adapter through initRecyclerView, registers the listeners, then sends page
 * 1. A load-more is accepted only while neither flag is set. setData decides from the flags and
 * the list size whether to replace, append or end paging.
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
 * describe: 分页加载数据，下拉刷新控件、RecycleVie加载更多组成的layout布局，带有下拉刷新和加载更多的Fragment基类
 */
public class BaseRefreshLoadMoreFragment extends BaseFragment{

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
     * Page passed to presenterRequest. onFirstRefresh resets it to 1, and each accepted load-more
     * raises it by one.
     */
    protected int mPage = 1;
    /**
     * Set by onFirstRefresh and cleared by setData; a load-more is refused while it is true.
     */
    protected boolean mIsRefresh = false;
    /**
     * Set by an accepted load-more and cleared by setData; while it is true, a swipe only adjusts
     * the spinner.
     */
    protected boolean isLoadMore = false;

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
        initRecyclerView();
        // The listeners are registered before the first request, so mAdapter must already exist
        // from initRecyclerView.
        initListener();
        onFirstRefresh();
    }

    protected void initRecyclerView(){

    }

    private void initListener() {
        // Swipes are not checked against mIsRefresh here, so a second swipe re-sends the first
        // page. A swipe while a load-more is still waiting for setData is ignored.
        mSwipe.setOnRefreshListener(() -> {
            if (!isLoadMore) {
                onFirstRefresh();
            } else {
                // Matching the spinner to mIsRefresh turns off the spinner this swipe started when
                // only a load-more is pending.
                mSwipe.setRefreshing(mIsRefresh);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A scroll-end during a refresh or a pending load-more is dropped and mPage stays
                // as it was.
                if (!mIsRefresh&&!isLoadMore){
                    isLoadMore = true;
                    mPage++;
                    presenterRequest();
                }

            }
        },mRecycler);
    }

    /**
     * 首次下拉刷新
     */
    protected void onFirstRefresh() {
        mPage = 1;
        mSwipe.setRefreshing(true); //显示正在刷新那个旋转的刷新图标，否则空布局会显示在刷新图标的中间
        mIsRefresh = true;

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
     * 设置数据：刷新时替换列表，加载更多时追加
     */
    protected void setData(List list) {

        // A refresh reply replaces the list, clears mIsRefresh and stops the spinner; an empty
        // reply also shows the empty view.
        if (mIsRefresh){
            mAdapter.setNewData(list);
            mIsRefresh = false;
            mSwipe.setRefreshing(false);

            if (!CommonUtils.isListNotNull(list)) {
                mAdapter.setEmptyView(mEmptyView);
            }
        }

        // A non-empty refresh reply passes this check but skips the append, because isLoadMore is
        // false.
        if (CommonUtils.isListNotNull(list)){

            if (isLoadMore){
                isLoadMore = false;
                mAdapter.addData(list);
                mAdapter.notifyDataSetChanged();

                // For example, a load-more reply of 10 items calls loadMoreEnd and paging stops,
                // while 11 or more call loadMoreComplete so the next scroll can fetch mPage + 1.
                if (list.size() < 11) {
                    mAdapter.loadMoreEnd();
                }else {
                    mAdapter.loadMoreComplete();
                }
            }

        }else {
            if (isLoadMore){
                isLoadMore = false;
            }

            // An empty reply ends paging regardless of which request produced it.
            mAdapter.loadMoreEnd();
        }

    }

}
