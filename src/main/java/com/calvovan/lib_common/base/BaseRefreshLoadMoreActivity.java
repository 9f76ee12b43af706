/*
 * Base screen for a paged list with pull-to-refresh and load-more, in the same layout as the
 * single-load activity. Two flags track the request in flight. onFirstRefresh resets page to 1 and
 * sets isRefresh; the load-more listener increments page and sets isLoadMore. Neither listener
 * starts a new request while either flag is set. Subclasses set mAdapter in initRecyclerView,
 * fetch the current page in presenterRequest, and pass each reply to setData. setData clears the
 * matching flag, replaces the list on refresh or appends on load-more, and ends paging on a page
 * shorter than 11 items.
 */
package com.calvovan.lib_common.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellebex.lib_base_tools.CommonUtils;
import com.wellebex.lib_base_tools.StatusBarUtil;
import com.calvovan.lib_common.R;
import com.calvovan.lib_common.R2;

import java.util.List;

/**
 * describe: 分页加载数据，下拉刷新控件、RecycleVie加载更多组成的layout布局Activity基类
 */
public class BaseRefreshLoadMoreActivity extends BaseActivity {

    /**
     * 顶部内容布局：ll_top
     * 中间内容布局：swipe + recycler
     * 底部按钮布局（取消、确定）：ll_button
     */

    @BindView(R2.id.toolbar_tv)
    protected TextView toolbarTitle;
    @BindView(R2.id.toolbar_right_tv)
    protected TextView toolbarRightTv;
    @BindView(R2.id.toolbar)
    protected Toolbar toolbar;
    //顶部布局
    @BindView(R2.id.ll_top)
    protected LinearLayout llTop;
    //中间布局
    @BindView(R2.id.swipe)
    protected SwipeRefreshLayout swipe;
    @BindView(R2.id.recycler)
    protected RecyclerView recycler;
    //底部按钮布局
    @BindView(R2.id.ll_button)
    protected LinearLayout llButton;
    @BindView(R2.id.ll_submit)
    protected LinearLayout llSubmit;
    @BindView(R2.id.tv_submit)
    protected TextView tvSubmit;
    @BindView(R2.id.ll_cancle)
    protected LinearLayout llCancle;
    @BindView(R2.id.tv_cancle)
    protected TextView tvCancle;

    //RecyclerView的适配器变量
    protected BaseQuickAdapter mAdapter;
    //默认的空布局：只处理了下拉刷新、加载更多
    private View mEmptyView;

    /**
     * Page number for presenterRequest. It is 1 after each refresh and grows by one per accepted
     * load-more: a refresh followed by two scroll-ends asks for pages 1, 2 and 3.
     */
    protected int page = 1;
    /**
     * True from an accepted load-more until setData handles its reply.
     */
    protected boolean isLoadMore = false;
    /**
     * True from onFirstRefresh until setData handles its reply. setData checks it before the
     * load-more branch.
     */
    protected boolean isRefresh = false;

    @BindView(4508)
    protected EditText mSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.lib_base_activity_common_refresh_recyclerview;
    }

    @Override
    protected void initView() {
        swipe.setColorSchemeColors(getResources().getColor(R.color.color_theme_blue));
        StatusBarUtil.setPaddingTop(mContext, toolbar);
        StatusBarUtil.setTransparentForWindow(this);

        initEmptyView();
        initToolbar();
    }

    /**
     * 默认的空布局：只处理了下拉刷新、加载更多
     */
    private void initEmptyView() {
        // Inflated with the RecyclerView's parent for layout params but not attached; it is shown
        // only when a refresh or search returns no data.
        mEmptyView = getLayoutInflater().inflate(R.layout.lib_base_layout_empty_view, (ViewGroup) recycler.getParent(), false);
        TextView tv = mEmptyView.findViewById(R.id.empty_view_tv);
        tv.setText(R.string.no_data_hint_refresh);
        tv.setOnClickListener(view -> onFirstRefresh());
    }

    private void initToolbar() {
        toolbar.setNavigationOnClickListener(view -> finish());    //返回
    }

    @Override
    protected void initData() {
        initCustomView();
        initRecyclerView();
        // Here the first request is sent before the listeners are wired. isRefresh is already
        // true, so a load-more the adapter asks for right after registration is dropped until
        // setData clears the flag.
        onFirstRefresh();
        initListener();
    }

    protected void initCustomView(){

    }

    protected void initRecyclerView(){

    }
    /**
     * 设置数据，动画等处理
     */
    protected void setData(List list) {

        // A refresh reply replaces the list, clears isRefresh and stops the spinner; an empty
        // reply also shows the empty view.
        if (isRefresh) {
            mAdapter.setNewData(list);
            isRefresh = false;
            if (swipe != null) {
                swipe.setRefreshing(false);
            }

            if (!CommonUtils.isListNotNull(list)) {
                mAdapter.setEmptyView(mEmptyView);
            }

        }

        // This check also runs after the refresh branch. A non-empty refresh reply falls through
        // untouched because isLoadMore is false, while an empty one also reaches loadMoreEnd
        // below.
        if (CommonUtils.isListNotNull(list)) {

            if (isLoadMore) {
                isLoadMore = false;
                mAdapter.addData(list);
                mAdapter.notifyDataSetChanged();

                // Fewer than 11 items is taken as the last page. For example, 7 items call
                // loadMoreEnd and paging stops, while 11 or more call loadMoreComplete, so the
                // next scroll can ask for page + 1.
                if (list.size() < 11) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

        } else {
            // No data ends paging whether a refresh or a load-more asked for it. Clearing
            // isLoadMore lets the listeners accept requests again.
            if (isLoadMore) {
                isLoadMore = false;
            }
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Shows a result set outside the paging flow. It replaces the list without touching page or
     * either flag, and sets the empty view when there is nothing to show.
     */
    protected void searchData(List list) {
        mAdapter.setNewData(list);
        if (!CommonUtils.isListNotNull(list)) {
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        }

    }

    protected void initListener() {
        swipe.setOnRefreshListener(() -> {
            // A swipe is ignored while a refresh or a load-more is still waiting for setData.
            if (!isRefresh && !isLoadMore) {
                onFirstRefresh();
            } else {
                // Setting the spinner to isRefresh keeps it turning while a refresh is pending. It
                // hides the spinner this swipe just started while only a load-more is pending.
                swipe.setRefreshing(isRefresh);
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leftOnClick();
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rightOnClick();
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Only one request runs at a time. A scroll-end during a refresh or another
                // load-more is dropped without changing page.
                if (!isRefresh && !isLoadMore) {
                    isLoadMore = true;

                    page++;
                    presenterRequest();
                }

            }
        }, recycler);
    }

    protected void leftOnClick() {
    }

    protected void rightOnClick() {
    }

    /**
     * 首次下拉刷新
     */
    public void onFirstRefresh() {
        // page and isRefresh are set before presenterRequest, so the request reads page 1 and its
        // reply takes the replace branch of setData.
        page = 1;
        swipe.setRefreshing(true); //显示正在刷新那个旋转的刷新图标，否则空布局会显示在刷新图标的中间
        isRefresh = true;

        presenterRequest();
    }

    /**
     * 首次请求数据
     */
    protected void presenterRequest() {

    }

}
