/*
 * Shows a pull-to-refresh, scrollable list of training records, filled from two entries built in
 * code. initView registers with EventBus, sets up the action bar, creates the adapter and layout
 * manager, attaches the refresh and scroll listeners, then hands the entries to the adapter. The
 * listeners share the paging state (pages, loading, lastItem) and change it through delayed
 * runnables on handler. Pulling to refresh resets that state and swaps the list for the empty-data
 * view; tapping that view swaps them back. onDestroy clears pending runnables before
 * unregistering.
 */
package com.lorverel.module_training;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_training.adapter.TrainingRecordAdapter;
import com.lorverel.module_training.event.TrainingEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TrainingRecordActivity extends BaseActivityJV {

    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.nsh_smf)
    SwipeRefreshLayout refresh;
    @BindView(R2.id.nsh_recycler)
    RecyclerView recycler;

    /**
     * Starts at 1; refresh and the empty-view retry reset it to 1, and reaching the list end adds
     * 1 while loading is true.
     */
    private int pages = 1;//标识页数
    private int itemNum = 10;//每页显示的条数
    /**
     * Adapter position of the last visible row, updated on every scroll.
     */
    private int lastItem = 0;//最后一个所在位置
    private boolean loading = true;//是否可加载更多

    private TrainingRecordAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Created on the UI thread, so its delayed runnables run there and may touch views;
     * handleMessage adds nothing, and the handler serves only postDelayed.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_training_record;
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅事件
        }
        initActionBar();
        // Must run before adapter.setData below, because the adapter is created here; initDataMore
        // only reads adapter later, inside scroll callbacks.
        initLayoutView();
        initDataMore();

        // Each TrainingMenuInfo becomes one list entry with a title and five label/value rows.
        List<TrainingMenuInfo> menuInfoList = new ArrayList<>();
        List<TrainingMenuInfo.MenuInfoBean> infoList0 = new ArrayList<>();
        infoList0.add(new TrainingMenuInfo.MenuInfoBean("主持人","王小明"));
        infoList0.add(new TrainingMenuInfo.MenuInfoBean("班级","电器一班、机械系二班"));
        infoList0.add(new TrainingMenuInfo.MenuInfoBean("培训人数","300"));
        infoList0.add(new TrainingMenuInfo.MenuInfoBean("时间","2020-11-29 10:22"));
        infoList0.add(new TrainingMenuInfo.MenuInfoBean("地点","多媒体教室"));
        menuInfoList.add(new TrainingMenuInfo("安全教育",infoList0));

        List<TrainingMenuInfo.MenuInfoBean> infoList1 = new ArrayList<>();
        infoList1.add(new TrainingMenuInfo.MenuInfoBean("主持人","王小明"));
        infoList1.add(new TrainingMenuInfo.MenuInfoBean("班级","电器一班、机械系二班"));
        infoList1.add(new TrainingMenuInfo.MenuInfoBean("培训人数","300"));
        infoList1.add(new TrainingMenuInfo.MenuInfoBean("时间","2020-11-29 10:22"));
        infoList1.add(new TrainingMenuInfo.MenuInfoBean("地点","多媒体教室"));
        menuInfoList.add(new TrainingMenuInfo("安全教育",infoList1));

        adapter.setData(menuInfoList);
    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);//是否需要占位状态栏
            actionBar.setTitle("培训记录");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setRightTitle("新增");
            actionBar.setOnClickRightTitle(this);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            // Tapping the back icon closes the screen.
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
            actionBar.setOnRightTitleListener(new TranslucentActionBar.OnRightTitleListener() {
                @Override
                public void OnClickRightBtn() {

                }
            });
        }
    }

    //初始化列表界面
    private void initLayoutView() {
        adapter = new TrainingRecordAdapter(this);
        layoutManager = new LinearLayoutManager(TrainingRecordActivity.this, RecyclerView.VERTICAL,false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
    }

    //初始化数据与刷新加载更多
    private void initDataMore() {
        refresh.setColorSchemeResources(R.color.bg_refresh_course);//刷新进度条
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After 1.5 s the paging state is reset, the spinner stops, and the list is hidden
                // in favour of the empty-data view.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pages = 1;//标识页数
                        loading = true;//监听滚动
                        getOutRefresh();
                        recycler.setVisibility(View.GONE);
                        // Called on every refresh, so the empty view's retry click listener is
                        // replaced each time.
                        noneDataView();
                    }
                }, 1500);

            }
        });

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops with the last adapter item visible: with 10
                // items the last visible position must be 9, since 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItem + 1 == adapter.getItemCount()) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // loading is read when the runnable runs, 1.5 s later, not when
                            // scrolling stopped.
                            if (loading) {
                                pages++;//标识页数自增
                            }
                        }
                    }, 1500);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row is
                // shown, so with an empty adapter the end check becomes 0 == 0 and also passes.
                lastItem = layoutManager.findLastVisibleItemPosition();//判断最后一个可见子项的位置
            }
        });
    }

    //当获取不到数据或其它数据异常时展示的视图
    private void noneDataView() {
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            // The hint text comes from a string resource; the background and icon are resource ids
            // handed to NoneDataView.
            String title =getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(title);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed inside the runnable 500 ms later, in the same step
                    // that swaps the empty view back to the list.
                    showWaitingDialog(TrainingRecordActivity.this,"");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("hhhh","xxxxxxxxxxxxxxxxxxx");
                            loading = true;
                            pages = 1;
                            getOutRefresh();
                            hideWaitingDialog();
                            if (ndv != null) {
                                ndv.setVisibility(View.GONE);
                            }
                            recycler.setVisibility(View.VISIBLE);
                        }
                    }, 500);
                }
            });
        }
    }

    //取消刷新
    public void getOutRefresh() {

        // Does nothing if the layout is null or not refreshing, so every path that ends a refresh
        // can call it.
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);//取消刷新
        }
    }

    @Override
    protected void onDestroy() {
        // Removing callbacks first stops pending refresh, scroll or retry runnables from touching
        // views after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        //解绑
        EventBus.getDefault().unregister(this);
        getOutRefresh();
    }

    /**
     * 接收事件处理
     * @param trainingEvent
     */
    @Subscribe
    public void onEventMainThreadApl(TrainingEvent trainingEvent){

    }
}
