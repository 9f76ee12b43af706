/*
 * Shows one of three statistics lists in a fragment, chosen by the stat type argument: on-site
 * teachers ("teacher_factory"), class teachers ("teacher_class") or student internships ("000",
 * "001", "002"). initView reads the arguments, creates only the adapter for that type, wires
 * pull-to-refresh and (for students) scroll paging, then asks the presenter for batches. A
 * successful batch result selects the first batch and fires the first list request through
 * getReqInfo, and the filter dialog, refresh and the empty-view retry all go back through
 * getReqInfo as well. Results arrive through the OnSiteTeacherCall methods below, which fill the
 * adapter, toggle the empty view and write a count into the summary text. Student paging shares
 * pages, loading and lastItem between the scroll listener and the more-callbacks.
 */
package com.calvovan.lib_base_practice_personnel_statistics.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.example.lib_base_attr.bean.CardBean;
import com.example.lib_base_attr.bean.MenuTitleInfo;
import com.example.lib_base_attr.dialog.ConditionalSelectorDialog;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.DialogAttrUtils;
import com.example.lib_base_attr.utils.UIUtils;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.calvovan.lib_base_practice_personnel_statistics.R;
import com.calvovan.lib_base_practice_personnel_statistics.adapter.ClassTeacherAdapter;
import com.calvovan.lib_base_practice_personnel_statistics.adapter.OnSiteTeacherAdapter;
import com.calvovan.lib_base_practice_personnel_statistics.adapter.StudentInternshipAdapter;
import com.calvovan.lib_base_practice_personnel_statistics.bean.OnSiteTeacherInfo;
import com.calvovan.lib_base_practice_personnel_statistics.bean.StatClassTeacherInfo;
import com.calvovan.lib_base_practice_personnel_statistics.bean.StatisticsBatchInfo;
import com.calvovan.lib_base_practice_personnel_statistics.bean.StudentInternshipInfo;
import com.calvovan.lib_base_practice_personnel_statistics.call.OnSiteTeacherCall;
import com.calvovan.lib_base_practice_personnel_statistics.net.OnSiteTeacherAddress;
import com.calvovan.lib_base_practice_personnel_statistics.present.OnSiteTeacherPresent;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the presenter: it starts requests via present and receives their
 * outcomes as string callbacks.
 */
public class OnSiteTeacherFragment extends BaseFragmentJV implements OnSiteTeacherCall {

    @BindView(R.id.none_data)
    NoneDataView ndv;
    @BindView(R.id.site_th_batch)
    TextView attBatch;
    @BindView(R.id.site_th_collect)
    TextView praCollect;
    @BindView(R.id.site_th_smf)
    SwipeRefreshLayout refresh;
    @BindView(R.id.site_th_recy)
    RecyclerView recycler;
    private OnSiteTeacherAdapter adapter;
    private LinearLayoutManager layoutManager;
    private OnSiteTeacherPresent present;

    /**
     * Read once in initView and handed to whichever adapter initLayoutView creates.
     */
    private String urlBase = null;
    private OnSiteTeacherAddress baseAddre = new OnSiteTeacherAddress();

    private static final String ARGS_PAGE = "args_page";
    private int pagePos = 0;

    //页面类别
    private String StatType = null;
    /**
     * Bundle key for the page type; its value decides the adapter, the request and whether paging
     * is wired.
     */
    private static final String STAT_TYPE = "stat_type";
    //渲染布局条目数据
    private StudentInternshipAdapter stuAdapter;
    private ClassTeacherAdapter clsAdapter;

    //分页处理
    private int pages = 1;
    /**
     * Page size sent with every student request, first page or later.
     */
    private int itemNum = 10;
    /**
     * Last visible position, refreshed on every scroll and compared with the item count when
     * scrolling stops.
     */
    private int lastItem = 0;
    /**
     * Gate for paging: true lets the next page be requested, false blocks it until a first-page
     * request sets it again.
     */
    private boolean loading = true;

    //主要条件
    private String batchId = null;

    /**
     * Fixed value sent only with class-teacher requests.
     */
    private String planStatus = "3";

    /**
     * Used only to post delayed runnables; onDestroy drops whatever is still queued.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Set by initPassValue from the student page types; it stays null for the teacher types, which
     * never send it.
     */
    private String StuLookType = null;
    private String keyWord = null;
    /**
     * Filled from entries 1, 2 and 3 of the filter dialog's menu list and sent only with student
     * requests.
     */
    private String dptId = null, zyId = null, classId = null;
    private OptionsPickerView pvCustomOptions;
    //tab按钮筛选
    private List<MenuTitleInfo> menuList = new ArrayList<>();
    /**
     * keyWordShow, keyWordScreenTab and keyWordScreen hold what the filter dialog returned last
     * time and are passed back so it reopens in that state.
     */
    private int keyWordShow;
    //弹窗或筛选tab缓存
    private String keyWordScreenTab = null;
    private String keyWordScreen = null;

    /**
     * Batch choices built by getBatch, with a "全部" card always at index 0 ahead of the server
     * batches.
     */
    private List<CardBean> cardList = new ArrayList<>();

    /**
     * 获取fragment
     */
    public static OnSiteTeacherFragment newInstance(int position, String stat_type) {
        //fragment携带参数
        Bundle args = new Bundle();
        // Position and type live in the arguments Bundle so they survive fragment recreation;
        // initPassValue reads them back.
        args.putInt(ARGS_PAGE, position);
        args.putString(STAT_TYPE, stat_type);
        OnSiteTeacherFragment mFragment = new OnSiteTeacherFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.personnel_frag_on_site_teacher;
    }

    @Override
    protected void initView() {
        // Order matters: the presenter must exist before any listener can call it, initPassValue
        // must set StatType before initLayoutView and initDataMore switch on it, and getBatch goes
        // last because its success triggers the first list request.
        present = new OnSiteTeacherPresent(this);
        urlBase = baseAddre.getBaseUri();
        initPassValue();
        initLayoutView();
        initDataMore();
        present.getBatch();

    }


    private void initPassValue() {
        if (getArguments() != null) {
            pagePos = getArguments().getInt(ARGS_PAGE);
            StatType = getArguments().getString(STAT_TYPE);
            // Maps page type to student query type: "000" gives "", "001" gives "1", "002" gives
            // "2"; any other type leaves StuLookType null.
            if (StatType != null) {
                //页面类别对应的学生查询类型
                switch (StatType) {
                    case "000":
                        StuLookType = "";
                        break;
                    case "001":
                        StuLookType = "1";
                        break;
                    case "002":
                        StuLookType = "2";
                        break;
                }
            }
        }
    }

    //按页面类别请求数据
    private void getReqInfo() {
        Log.i("hhhh", "oooooooooo  " + batchId);
        // Dispatches on StatType; for the two teacher types
        // AllSchoolSetUtils.getStuInternshipJava() picks between the two presenter variants, and a
        // null or unknown type sends nothing.
        if (StatType != null) {
            switch (StatType) {
                //实指老师
                case "teacher_factory":
                    if (AllSchoolSetUtils.getStuInternshipJava()) {
                        present.getTeacherJava(batchId);
                    }else {
                        present.getTeacher(batchId);
                    }
                    break;
                //班主任
                case "teacher_class":
                    if (AllSchoolSetUtils.getStuInternshipJava()) {
                        present.getClassTeacherJava(batchId,planStatus);
                    }else {
                        present.getClassTeacher(batchId,planStatus);
                    }
                    break;
                //学生实习
                case "000":
                case "001":
                case "002":
                    // Every request here (first load, refresh, filter) starts again at page 1.
                    pages = 1;
                    // Reopens paging that an earlier empty or failed later page had closed.
                    loading = true;
                    present.getStudentInfo(StuLookType, batchId, dptId, zyId, classId, keyWord, pages, itemNum);
                    break;
            }
        }
    }

    private void initLayoutView() {
        // One vertical layout manager serves every type and is also read by the scroll listener;
        // only the adapter matching StatType is created, the others stay null, which is why the
        // callbacks null-check them.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        if (StatType != null) {
            switch (StatType) {
                //学生实习
                case "000":
                case "001":
                case "002":
                    stuAdapter = new StudentInternshipAdapter(getActivity(), urlBase);
                    recycler.setLayoutManager(layoutManager);
                    recycler.setAdapter(stuAdapter);
                    break;
                //实指老师
                case "teacher_factory":
                    adapter = new OnSiteTeacherAdapter(getActivity(), urlBase);
                    recycler.setLayoutManager(layoutManager);
                    recycler.setAdapter(adapter);
                    break;
                //班主任
                case "teacher_class":
                    clsAdapter = new ClassTeacherAdapter(getActivity(), urlBase);
                    recycler.setLayoutManager(layoutManager);
                    recycler.setAdapter(clsAdapter);
                    break;
            }
        }
    }

    //下拉刷新,上拉加载
    private void initDataMore() {
        //下拉刷新
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        // After a 200 ms delay the spinner is stopped first and the list is reloaded with the
        // current batch and filters; the data then arrives through the callbacks.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getOutRefresh();
                        getReqInfo();
                    }
                }, 200);
            }
        });
        // Paging is attached only for student types because stuAdapter, used in the listener, is
        // created only for them.
        if (StatType != null && (StatType.equals("000") || StatType.equals("001") || StatType.equals("002"))) {
            recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Fires when scrolling stops with the last row visible, e.g. 10 items and last
                    // visible position 9 gives 9 + 1 == 10.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItem + 1 == stuAdapter.getItemCount()) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Once a later page comes back empty or fails, loading turns
                                // false, so no further pages are requested until the next
                                // first-page request.
                                if (loading) {
                                    // Cleared before the request so further idle events, during
                                    // the delay or while the request is pending, cannot request
                                    // the same page twice; getStuInfoMore sets it back to true
                                    // only when records came back.
                                    loading = false;
                                    pages = pages + 1;
                                    //添加数据
                                    present.getStudentInfoMore(StuLookType, batchId, dptId, zyId, classId, keyWord, pages, itemNum);
                                }
                            }
                        }, 200);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Keeps lastItem current for the idle check above.
                    lastItem = layoutManager.findLastVisibleItemPosition();
                }
            });
        }
    }

    //条件筛选
    @OnClick({R.id.site_th_batch_rel})
    public void setOnClick(View v) {
        switch (v.getId()) {

            // The dialog's result replaces the cached dialog state; menu entries 0 to 3 set
            // batchId (plus the batch label), dptId, zyId and classId in that order, so a shorter
            // list leaves the later ids at their previous values before the list is requested
            // again.
            case R.id.site_th_batch_rel:
                // 条件筛选
                DialogAttrUtils.ConditionalSelect(getActivity(), "筛选", StatType, menuList, keyWordShow, keyWordScreenTab, keyWordScreen, new ConditionalSelectorDialog.Builder.MenuClickListener() {
                    @Override
                    public void menuListener(int showType, String screenTab, String screen, List<MenuTitleInfo> MenuList) {
                        keyWordShow = showType;
                        keyWordScreenTab = screenTab;
                        keyWordScreen = screen;
                        menuList = MenuList;
                        if (MenuList.size() > 0) {
                            attBatch.setText(MenuList.get(0).getName());
                            batchId = MenuList.get(0).getMenuId();
                        }
                        if (MenuList.size() > 1)
                            dptId = MenuList.get(1).getMenuId();
                        if (MenuList.size() > 2)
                            zyId = MenuList.get(2).getMenuId();
                        if (MenuList.size() > 3)
                            classId = MenuList.get(3).getMenuId();
                        getReqInfo();
                    }
                });
                break;
        }
    }

    //弹窗筛选
    private void initCustomOptionPicker(TextView sign, List<CardBean> menu_List) {//条件选择器初始化
        // A choice sets batchId from the chosen card's id and its text into sign, then
        // re-requests; a null text leaves everything unchanged.
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                String tx = menu_List.get(options1).getPickerViewText();
                if (tx != null) {
                    batchId = menu_List.get(options1).getId();
                    sign.setText(tx);
                    getReqInfo();
                }
            }
        })
                .setSubmitColor(UIUtils.getColor(R.color.text_font_blue))//确定按钮文字颜色
                .setCancelColor(UIUtils.getColor(R.color.text_font_blue))//取消按钮文字颜色
                .build();

        // Only the first level of options is filled, so options1 is the index into menu_List.
        pvCustomOptions.setPicker(menu_List);//添加数据源.
        pvCustomOptions.show();
    }


    //关闭下拉刷新
    public void getOutRefresh() {
        // Null check because unbind clears refresh.
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued refresh, paging and retry runnables so none calls the presenter or views
        // after destroy.
        handler.removeCallbacksAndMessages(null);
        getOutRefresh();
    }

    //没有数据空缺布局
    private void noneDataView() {
        // Shows the empty view whose retry button opens a waiting dialog and, after 200 ms,
        // repeats the current request; ndv is null once the views are unbound.
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String res = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(res);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View noneNetView) {
                    //刷新操作(刷新网路请求使用的按钮)
                    showWaitingDialog(getActivity(), "");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getReqInfo();
                        }
                    }, 200);
                }
            });
        }
    }

    @Override
    public void getBatch(String info) {
        // Rebuilds the batch choices from scratch; when parsing fails or the result is empty, no
        // list request is made and the list keeps what it showed.
        cardList.clear();
        StatisticsBatchInfo mInfo = GsonUtil.GsonToBean(info, StatisticsBatchInfo.class);
        if (mInfo != null && mInfo.getResult() != null && mInfo.getResult().size() > 0) {
            cardList.add(new CardBean("", "全部"));
            for (int i = 0; i < mInfo.getResult().size(); i++) {
                cardList.add(new CardBean(mInfo.getResult().get(i).getId(), mInfo.getResult().get(i).getBatchName()));
            }
            if (attBatch != null)
                attBatch.setText(cardList.get(0).getCardNo());
            // Batch, label and first request all come from card 0, the "全部" card.
            batchId = cardList.get(0).getId();

            getReqInfo();
        }
    }

    @Override
    public void getBatchFail(String msg) {
        // Failure leaves batchId unset and requests no list.
        hideWaitingDialog();
        getOutRefresh();
        cardList.clear();
        showToast(msg);
    }

    @Override
    public void getSiteTeacher(String info) {
        hideWaitingDialog();
        getOutRefresh();
        // Count of returned teachers, left at 0 for an empty or unparsable reply.
        int coll = 0;
        OnSiteTeacherInfo mInfo = GsonUtil.GsonToBean(info, OnSiteTeacherInfo.class);
        if (mInfo != null && mInfo.getResult() != null && mInfo.getResult().size() > 0) {
            if (ndv != null) {
                ndv.setVisibility(View.GONE);
            }
            coll = mInfo.getResult().size();
            if (adapter != null) {
                adapter.setSiteTeacher(mInfo.getResult());
            }
        } else {
            if (adapter != null) {
                adapter.setNoneData();
            }
            noneDataView();
        }
        // Builds HTML with the count in colour and renders it through Html.fromHtml; removing
        // "null" only matters when a null value was concatenated.
        String coll_test = "驻厂教师：<font color='#FFAC3E'>" + coll + "</font>人";
        String coll_rpl = coll_test.replaceAll("null", "");
        if (praCollect != null)
            praCollect.setText(Html.fromHtml(coll_rpl, null, null));
    }

    @Override
    public void getSiteTeacherFail(String msg) {
        hideWaitingDialog();
        getOutRefresh();
        showToast(msg);
        if (adapter != null) {
            adapter.setNoneData();
        }
        noneDataView();
        String coll_test = "驻厂教师：<font color='#FFAC3E'>" + 0 + "</font>人";
        String coll_rpl = coll_test.replaceAll("null", "");
        if (praCollect != null)
            praCollect.setText(Html.fromHtml(coll_rpl, null, null));
    }

    @Override
    public void getClassTeacher(String info) {
        hideWaitingDialog();
        getOutRefresh();
        int coll = 0;
        StatClassTeacherInfo mInfo = GsonUtil.GsonToBean(info, StatClassTeacherInfo.class);
        if (mInfo != null && mInfo.getResult() != null && mInfo.getResult().size() > 0) {
            if (ndv != null) {
                ndv.setVisibility(View.GONE);
            }
            if (clsAdapter != null) {
                clsAdapter.setSiteTeacher(mInfo.getResult());
            }
        } else {
            if (clsAdapter != null) {
                clsAdapter.setNoneData();
            }
            noneDataView();
        }
        // Counted separately so an empty but present result list still shows 0.
        if (mInfo != null && mInfo.getResult() != null) {
            coll = mInfo.getResult().size();
        }
        String coll_test = "班主任：<font color='#FFAC3E'>" + coll + "</font>人";
        String coll_rpl = coll_test.replaceAll("null", "");
        if (praCollect != null)
            praCollect.setText(Html.fromHtml(coll_rpl, null, null));
    }

    @Override
    public void getClassTeacherFail(String msg) {
        hideWaitingDialog();
        getOutRefresh();
        showToast(msg);
        if (clsAdapter != null) {
            clsAdapter.setNoneData();
        }
        noneDataView();
        String coll_test = "班主任：<font color='#FFAC3E'>" + 0 + "</font>人";
        String coll_rpl = coll_test.replaceAll("null", "");
        if (praCollect != null)
            praCollect.setText(Html.fromHtml(coll_rpl, null, null));
    }

    @Override
    public void getStuInfo(String info) {
        hideWaitingDialog();
        getOutRefresh();
        // Holds the server's total, not the size of this page, e.g. 10 records from a total of 37
        // shows 37.
        Object coll = 0;
        StudentInternshipInfo mInfo = GsonUtil.GsonToBean(info, StudentInternshipInfo.class);
        if (mInfo != null && mInfo.getResult() != null && mInfo.getResult().getRecords() != null && mInfo.getResult().getRecords().size() > 0) {
            if (ndv != null) {
                ndv.setVisibility(View.GONE);
            }

            if (stuAdapter != null) {
                // Replaces the list, since getStuInfo only answers first-page requests.
                stuAdapter.setStudent(mInfo.getResult().getRecords());
            }
        } else {
            if (stuAdapter != null) {
                stuAdapter.setNoneData();
            }
            noneDataView();
        }
        //查询总人数
        if (mInfo != null && mInfo.getResult() != null) {
            coll = mInfo.getResult().getTotal();
        }
        String coll_test = "查询结果：<font color='#FFAC3E'>" + coll + "</font>人";
        // When getTotal returns null the concatenation yields "null", which is removed here,
        // leaving the coloured count empty.
        String coll_rpl = coll_test.replaceAll("null", "");
        if (praCollect != null)
            praCollect.setText(Html.fromHtml(coll_rpl, null, null));
    }

    @Override
    public void getStuInfoFail(String msg) {
        hideWaitingDialog();
        getOutRefresh();
        showToast(msg);

        if (stuAdapter != null) {
            stuAdapter.setNoneData();
        }
        noneDataView();
        String coll_test = "查询结果：<font color='#FFAC3E'>" + 0 + "</font>人";
        String coll_rpl = coll_test.replaceAll("null", "");
        if (praCollect != null)
            praCollect.setText(Html.fromHtml(coll_rpl, null, null));
    }

    @Override
    public void getStuInfoMore(String info) {
        // Appends a later page; an empty or unparsable page ends paging, and neither the waiting
        // dialog nor the refresh state is touched here.
        StudentInternshipInfo mInfo = GsonUtil.GsonToBean(info, StudentInternshipInfo.class);
        if (mInfo != null && mInfo.getResult() != null && mInfo.getResult().getRecords() != null && mInfo.getResult().getRecords().size() > 0) {
            //加载更多
            if (stuAdapter != null) {
                stuAdapter.setStudentMore(mInfo.getResult().getRecords());
            }
            loading = true;
        } else {
            //退出加载
            loading = false;
        }
    }

    @Override
    public void getStuInfoMoreFail(String msg) {
        //退出加载
        loading = false;
    }
}
