package com.lorverel.module_workbench.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_workbench.R;
import com.lorverel.module_workbench.R2;
import com.lorverel.module_workbench.adapter.InternshipNoticeAdapter;
import com.lorverel.module_workbench.bean.InternshipNoticeListInfo;
import com.lorverel.module_workbench.call.InternshipNoticeCall;
import com.lorverel.module_workbench.present.InternshipNoticePresent;

/**
 * 通知公告
 */
public class InternshipNoticeActivity extends BaseActivityJV implements InternshipNoticeCall {
    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.notice_smf)
    SwipeRefreshLayout refresh;
    @BindView(R2.id.notice_recycler)
    RecyclerView recycler;
    private InternshipNoticeAdapter adapter;
    private LinearLayoutManager layoutManager;
    private InternshipNoticePresent present;
    private String ideType = "js";  //角色类型
    //上拉加载控制
    private int pages = 1;
    /**
     * Page size for both the first page and later pages. With 10, page 3 asks for items 21 to 30.
     */
    private int itemNum = 10;
    private int lastItem = 0;
    /**
     * Cleared when a further page comes back empty, unparsable or failed. After that, no further
     * page is requested until getReqInfo runs again.
     */
    private boolean loading = true;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_internship_notice;
    }

    @Override
    protected void initView() {
        present = new InternshipNoticePresent(this);
        initActionBar();
        showWaitingDialog(this, "");
        // The adapter and layout manager must exist before the scroll listener and the first
        // response use them.
        initLayoutView();
        initDataMore();
        getReqInfo();
    }

    /**
     * 获取消息通知
     */
    private void getReqInfo() {
        // Resetting pages to 1 and loading to true lets a refresh or retry turn paging back on
        // after an earlier empty or failed page. The first page is always requested as 1.
        pages = 1;
        loading = true;
        present.getNotice(1, itemNum, ideType);
    }

    /**
     * 顶部导航栏
     */
    private void initActionBar() {
        if (null != actionBar) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("通知公告");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    private void initLayoutView() {
        adapter = new InternshipNoticeAdapter(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnItemListener(new InternshipNoticeAdapter.OnItemListener() {
            @Override
            public void OnItemClick(int pos, InternshipNoticeListInfo.ResultBean info) {
                Intent intent = new Intent(InternshipNoticeActivity.this, InternshipNoticeDetailActivity.class);
                // The detail screen reads this object back with getSerializableExtra under the
                // same "notice_info" key.
                intent.putExtra("notice_info", info);
                startActivity(intent);
            }
        });
    }

    /**
     * 上拉加载更多
     */
    private void initDataMore() {
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After 1000 ms the spinner is ended first, then page 1 is reloaded.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getOutRefresh();
                        getReqInfo();
                    }
                }, 1000);
            }
        });

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                //获取RecyclerView中Adapter中的子项总个数
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastItem + 1 == adapter.getItemCount()) {
                    // Paging fires only when scrolling stops with the last adapter item visible,
                    // after a 1000 ms delay. loading is checked when the delayed task runs, not
                    // when it is posted.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            if (loading) {
                                // pages is raised before the request and is not lowered on
                                // failure. Only getReqInfo sets it back to 1.
                                pages++;
                                present.getNoticeMore(pages, itemNum, ideType);
                            }
                        }
                    }, 1000);
                }
            }

            //滑动时会调用的方法
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                //获取最后一条item展示出来时的position
                lastItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * 数据为空的view
     */
    private void noneDataView() {
        if (null != ndv) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String hint = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(hint);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWaitingDialog(InternshipNoticeActivity.this, "");
                    // The waiting dialog is shown at once, and the reload runs 500 ms later.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getReqInfo();
                        }
                    }, 500);
                }
            });
        }
    }

    public void getOutRefresh() {
        //结束刷新状态
        if (null != refresh && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }


    @Override
    public void onDestroy(){
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        getOutRefresh();
    }

    @Override
    public void getNotice(String result) {
        hideWaitingDialog();
        getOutRefresh();

        // This replaces the list. An empty list, a null result or unparsable JSON all clear the
        // adapter and show the empty view. The empty view is hidden only when at least one item
        // arrives.
        InternshipNoticeListInfo infos = GsonUtil.GsonToBean(result, InternshipNoticeListInfo.class);
        if (null != infos && null != infos.getResult()) {
            if (null != infos.getResult() && infos.getResult().size() > 0) {
                if (null != ndv) {
                    ndv.setVisibility(View.GONE);
                }
                adapter.setData(infos.getResult());
            } else {
                adapter.getNoneData();
                noneDataView();
            }
        } else {
            adapter.getNoneData();
            noneDataView();
        }
    }

    @Override
    public void getNoticeFail(String msg) {
        hideWaitingDialog();
        getOutRefresh();
        showToast(msg);

        // A failed first page clears any rows already shown and shows the empty view, which offers
        // a retry.
        adapter.getNoneData();
        noneDataView();
    }

    @Override
    public void getNoticeMore(String result) {
        // This appends to the list. An empty page or a parse failure marks the end of paging
        // instead of showing the empty view.
        InternshipNoticeListInfo infos = GsonUtil.GsonToBean(result, InternshipNoticeListInfo.class);
        if (null != infos && null != infos.getResult()) {
            if (null != infos.getResult() && infos.getResult().size() > 0) {
                adapter.setDataMore(infos.getResult());
            } else {
                loading = false; //无更多数据
            }
        } else {
            loading = false; //无更多数据
        }
    }

    @Override
    public void getNoticeMoreFail(String msg) {
        loading = false;
    }

    /**
     * 数据重新加载
     */
    private Handler handler = new Handler() {
        // No messages are sent. The handler serves only for postDelayed on the thread that created
        // the activity.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
}
