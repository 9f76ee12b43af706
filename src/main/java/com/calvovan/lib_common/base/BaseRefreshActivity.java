/*
 * Base screen for a list that loads in one go: a toolbar, a swipe-to-refresh RecyclerView, and top
 * and bottom button areas, all from one shared layout. initView styles the spinner and toolbar and
 * builds the empty view. initData runs the subclass hooks initCustomView and initRecyclerView,
 * then wires listeners and fires the first request. Subclasses assign mAdapter and override
 * presenterRequest to fetch data. They hand the result to setData, which replaces the list and
 * stops the spinner.
 */
package com.calvovan.lib_common.base;

import android.view.View;
import android.view.ViewGroup;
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
 * describe: 分页加载数据，下拉刷新控件、RecycleVie组成的layout布局Activity基类
 */
public class BaseRefreshActivity extends BaseActivity {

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

    /** RecyclerView的适配器变量 */
    protected BaseQuickAdapter mAdapter;
    /** 默认的空布局：只处理了下拉刷新、不处理加载更多 */
    private View mEmptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.lib_base_activity_common_refresh_recyclerview;
    }

    @Override
    protected void initView() {
        // Colours the refresh spinner with the theme blue before the first refresh shows it.
        swipe.setColorSchemeColors(getResources().getColor(R.color.color_theme_blue));
        StatusBarUtil.setPaddingTop(mContext, toolbar);
        StatusBarUtil.setTransparentForWindow(this);

        initEmptyView();
        initToolbar();
    }

    /**
     * 默认的空布局：只处理了下拉刷新、不处理加载更多
     */
    private void initEmptyView() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so it gets layout
        // params for that container without being added to it. The adapter shows it only when
        // setData receives no data.
        mEmptyView = getLayoutInflater().inflate(R.layout.lib_base_layout_empty_view, (ViewGroup) recycler.getParent(), false);
        TextView tv = mEmptyView.findViewById(R.id.empty_view_tv);
        tv.setText(R.string.no_data_hint_refresh);
        // Tapping the empty-view text retries through the same path as a pull-to-refresh.
        tv.setOnClickListener(view -> onFirstRefresh());
    }

    private void initToolbar() {
        toolbar.setNavigationOnClickListener(view -> finish());    //返回
    }

    @Override
    protected void initData() {
        // initRecyclerView is where a subclass sets mAdapter. It must run before onFirstRefresh,
        // whose reply ends in setData, which calls mAdapter directly.
        initCustomView();
        initRecyclerView();
        initListener();
        onFirstRefresh();
    }

    protected void initCustomView() {

    }

    protected void initRecyclerView(){

    }
    /**
     * 设置数据，动画等处理
     */
    protected void setData(List list){
        // Always replaces the whole list, because this class never appends. It then stops the
        // spinner started in onFirstRefresh.
        mAdapter.setNewData(list);
        swipe.setRefreshing(false);

        // When CommonUtils.isListNotNull reports no data, the tappable empty view is set on the
        // adapter so the user can retry.
        if (!CommonUtils.isListNotNull(list)) {
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    protected void initListener() {
        swipe.setOnRefreshListener(() -> onFirstRefresh());

        // The submit text calls leftOnClick and the cancel text calls rightOnClick; both hooks are
        // empty here for subclasses to fill.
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
    }

    protected void leftOnClick() {

    }

    protected void rightOnClick() {

    }

    /**
     * 首次下拉刷新
     */
    protected void onFirstRefresh() {
        swipe.setRefreshing(true); //显示正在刷新那个旋转的刷新图标，否则空布局会显示在刷新图标的中间
        // The first load, a pull-to-refresh and an empty-view tap all end up here. A subclass must
        // eventually call setData, or the spinner keeps turning.
        presenterRequest();
    }

    /**
     * 首次请求数据
     */
    protected void presenterRequest() {

    }

}
