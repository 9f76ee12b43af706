/*
 * Shows a class's credit records page by page in a pull-to-refresh list, and opens a per-student
 * screen when a row is tapped. initView reads the intent extras into the title and request
 * parameters, builds the list, registers refresh and scroll handling and then asks the presenter
 * for page 1. getClassCredit replaces the adapter data or shows the empty view, and
 * getClassCreditMore appends further pages. The pages, loading and moreInFlight fields are shared
 * between the scroll handler and these callbacks. An empty or failed page sets loading to false,
 * which stops paging until a pull refresh sets it to true again.
 */
package com.finance.lib_common_credit_manage.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.NumConVerUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.R2;
import com.finance.lib_common_credit_manage.adapter.CreditClassAdapter;
import com.finance.lib_common_credit_manage.bean.CreditClassInfo;
import com.finance.lib_common_credit_manage.call.CreditLookCall;
import com.finance.lib_common_credit_manage.present.CreditLookPresent;

//学分学习学分管理
//班级学分详情

public class CreditClassActivity extends BaseActivityJV implements CreditLookCall {
    private CreditLookPresent present;
    @BindView(R2.id.c_action_bar_pt)
    TranslucentActionBar actionBar;
    @BindView(R2.id.item_titles)
    TextView barName;
    private String choice_year = null;
    private String choice_item = null;
    private LinearLayoutManager layoutManger;
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.class_credit_recycler)
    RecyclerView recycler;
    private CreditClassAdapter adApter;
    private String classId = null;
    private String className = null;

    @BindView(R2.id.swipe_credit_refresh)
    SwipeRefreshLayout refresh;
    /**
     * Last page number requested; getReqInfo resets it to 1 and each scroll load adds 1, so one
     * first load plus two scroll loads leaves it at 3.
     */
    private int pages = 1;
    /**
     * Page size, used for both the first-page request and each further page.
     */
    private int itemNum = 20;
    /**
     * Last visible adapter position, refreshed on every scroll so the idle check can tell whether
     * the end of the list is on screen.
     */
    private int lastItem = 0;
    /**
     * True while more pages may exist; a further-page callback clears it on empty or failed
     * results, and a pull refresh sets it back.
     */
    private boolean loading = true;
    /**
     * Set when a further-page request is scheduled and cleared by either further-page callback, or
     * by the delayed task when loading is false; it stops repeated scroll stops from queuing
     * duplicate requests.
     */
    private boolean moreInFlight = false;
    /**
     * Carries the 1.5 s delayed tasks for refresh and paging; onDestroy removes them all.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_credit_class;
    }

    @Override
    protected void initView() {
        // The presenter must exist before getReqInfo at the end of initView, and its callbacks
        // arrive on this activity.
        present = new CreditLookPresent(this);
        initPassValue();
        initActionBar();
        // The placeholder is made visible with a background before any data arrives; only
        // getClassCredit with non-empty records hides it.
        initPageView();

        adApter = new CreditClassAdapter(this);
        layoutManger = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManger);
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adApter);

        // A tapped row opens CreditStudentActivity with the year and term from this screen, the
        // class name and the student's id, name and the four credit values from the row.
        adApter.setOnCreditItemListener(new CreditClassAdapter.OnCreditItemListener() {
            @Override
            public void OnItemClick(int position, String student_Id, String student_Name, String class_xx, String class_bx, String class_onl, String class_num) {
               Intent intent=new Intent(CreditClassActivity.this,CreditStudentActivity.class);
               intent.putExtra("cho_year",choice_year);
               intent.putExtra("cho_item",choice_item);
               intent.putExtra("student_id",student_Id);
               intent.putExtra("student_name",student_Name);
               intent.putExtra("class_name",className);
               intent.putExtra("credit_xx",class_xx);
               intent.putExtra("credit_bx",class_bx);
               intent.putExtra("credit_fxy",class_onl);
               intent.putExtra("credit_total",class_num);
               startActivity(intent);
            }
        });

        // Refresh and scroll handling are registered before the first request is sent.
        initDataMore();
        getReqInfo();
    }

    /**
     * Builds the title from the extras: year Y becomes "Y-(Y+1)" and the term number becomes
     * NumConVerUtils.capitalNum of it. A non-numeric year or term makes parseInt throw
     * NumberFormatException. A missing extra leaves its part null, which concatenates as "null".
     * replaceAll then strips every "null", including any inside the class name.
     */
    private void initPassValue() {
        if (getIntent() != null) {
            choice_year = getIntent().getStringExtra("cho_year");
            choice_item = getIntent().getStringExtra("cho_item");
            classId = getIntent().getStringExtra("class_id");
            className = getIntent().getStringExtra("class_name");
            String second = null;
            String chari = null;
            if (choice_year != null) {
                int year = Integer.parseInt(choice_year);
                int year1 = year + 1;
                second = year + "-" + year1;
            }

            if (choice_item != null) {
                int next = Integer.parseInt(choice_item);
                chari = NumConVerUtils.capitalNum(next);
            }
            String name = className + second + "学年第" + chari + "学期";
            barName.setText(name.replaceAll("null", ""));
        }
    }

    private void initActionBar() {
        if (actionBar != null) {
            //设置上下文
            actionBar.setContext(this);
            //使用状态栏占位并设置状态色
            actionBar.setStatusBar(true);
            //设置主标题文字
            actionBar.setTitle("班级学分详情");
            //设置主标题颜色
            actionBar.setTitleColor(R.color.text_font_white);
            //设置主标题背景
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            //设置底部一像素线条
            actionBar.setStatusLine(true);

            //左图标监听事件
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

    /**
     * Always requests page 1 and resets pages, so a pull refresh restarts paging from the top; the
     * result comes back in getClassCredit.
     */
    private void getReqInfo() {
        pages = 1;
        present.getCreditClass(classId, choice_year, choice_item, 1, itemNum);
    }

    private void initDataMore() {
        //设置进度圈颜色条
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After 1.5 s the refresh re-enables paging, reloads page 1 and stops the spinner
                // right after sending the request, not when the response arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loading = true;
                        getReqInfo();
                        getOutRefresh();
                    }
                }, 1500);
            }
        });
        //滑动事件
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops with the last adapter item visible; lastItem
                // comes from onScrolled. Each such stop schedules one more page after 1.5 s,
                // unless a page is already pending.
                // loading is checked when the delay ends, not when it is scheduled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItem + 1 == adApter.getItemCount() && !moreInFlight) {
                    moreInFlight = true;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loading) {
                                pages += 1;
                                present.getCreditClassMore(classId, choice_year, choice_item, pages, itemNum);
                            } else {
                                moreInFlight = false;
                            }
                        }
                    }, 1500);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastItem = layoutManger.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed refresh or page task so none calls the presenter after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        getOutRefresh();
    }

    /**
     * Null-checked because it is also called from onDestroy and after a delayed refresh.
     */
    public void getOutRefresh() {
        if (refresh != null) {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            }
        }
    }

    private void initPageView() {
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
        }
    }

    private void noneDataView() {
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle("暂时没有数据~");
        }
    }

    /**
     * First-page result replaces the adapter data. A null result or null records clears the list
     * and shows the empty view. Empty records do the same and also toast the server message. The
     * paging flags are not touched here.
     */
    @Override
    public void getClassCredit(String body) {
        CreditClassInfo classInfo = GsonUtil.GsonToBean(body, CreditClassInfo.class);
        if (classInfo != null) {
            if (classInfo.getResult() != null) {
                if (classInfo.getResult().getRecords() != null && classInfo.getResult().getRecords().size() > 0) {
                    if (ndv != null) {
                        ndv.setVisibility(View.GONE);
                    }
                    adApter.setClassDatas(classInfo.getResult().getRecords());
                } else {
                    adApter.getNoneData();
                    noneDataView();
                    showToast(classInfo.getMessage());
                }
            } else {
                adApter.getNoneData();
                noneDataView();
            }
        } else {
            adApter.getNoneData();
            noneDataView();
        }
    }

    @Override
    public void getClassCreditFail(String body) {
        adApter.getNoneData();
        noneDataView();
        showToast(body);
    }

    /**
     * moreInFlight is cleared first, so any outcome lets the next scroll stop schedule again.
     * Non-empty records are appended; with 45 records at 20 per page, pages 2 and 3 append 20 and
     * 5. Page 4 comes back empty and sets loading to false, after which scheduled tasks stop
     * requesting.
     */
    @Override
    public void getClassCreditMore(String body) {
        moreInFlight = false;
        CreditClassInfo classInfo = GsonUtil.GsonToBean(body, CreditClassInfo.class);
        if (classInfo != null && classInfo.getResult() != null) {
            if (classInfo.getResult().getRecords() != null && classInfo.getResult().getRecords().size() > 0) {
                adApter.setClassDatasMore(classInfo.getResult().getRecords());
            } else {
                loading = false;
            }
        } else {
            loading = false;
        }
    }

    /**
     * A failed further page toasts and stops paging like an empty page; pages keeps its
     * incremented value until the next refresh.
     */
    @Override
    public void getClassCreditMoreFail(String body) {
        moreInFlight = false;
        showToast(body);
        loading = false;
    }

    @Override
    public void getStudentCredit(String body) {

    }

    @Override
    public void getStudentCreditFail(String body) {

    }
}
