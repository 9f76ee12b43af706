/*
 * Lists credit applications for one tab, with keyword search, pull-to-refresh and paging at the
 * end of the list, all through CreditApplyListPresent, whose results come back through the
 * CreditApplyListCall callbacks. The arguments from newInstance set aplType (0 for tab position 0,
 * otherwise 3), and only tab 0 shows the pending-count summary. getReqInfo starts every fresh
 * load: it requests the summary counts and page 1, which getApplyList gives to the adapter.
 * Reaching the last item asks for the next page, and getApplyListMore appends it. The fields
 * pages, loading, loadingMore and keyWord are shared by these paths, and EventBus carries the
 * reload signal (CreditApvRefresh) in and the total (CreditRecordEvent) out.
 */
package com.finance.lib_common_credit_manage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.KeyboardToolUtils;
import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.R2;
import com.finance.lib_common_credit_manage.activity.CreditApprovalDetailActivity;
import com.finance.lib_common_credit_manage.adapter.CreditAplNoteAdapter;
import com.finance.lib_common_credit_manage.bean.CreditAplListInfo;
import com.finance.lib_common_credit_manage.bean.CreditApplyBasicInfo;
import com.finance.lib_common_credit_manage.call.CreditApplyListCall;
import com.finance.lib_common_credit_manage.eventbean.CreditApvRefresh;
import com.finance.lib_common_credit_manage.eventbean.CreditRecordEvent;
import com.finance.lib_common_credit_manage.present.CreditApplyListPresent;
import com.wellebex.lib_base_tools.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 申请列表记录
 * */
public class CreditApprovalFragment extends BaseFragmentJV implements CreditApplyListCall {

    @BindView(R2.id.CFAR_apl_collect_lay)
    LinearLayout aplCollectLay;
    @BindView(R2.id.CFAR_apl_collect)
    TextView aplCollect;
    @BindView(R2.id.CFAR_key_query)
    EditText keyQuery;
    @BindView(R2.id.CFAR_recycler)
    RecyclerView recycler;
    @BindView(R2.id.CFAR_refresh)
    SwipeRefreshLayout refresh;
    @BindView(R2.id.CFAR_ndv)
    NoneDataView ndv;

    private static final String ARGS_PAGE = "args_page";
    private CreditApplyListPresent present;
    private CreditAplNoteAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * pages is the 1-based page last requested; itemNum is the page size sent with each request.
     */
    private int pages = 1,itemNum = 10;
    /**
     * Index of the last visible row, updated in onScrolled and checked when scrolling stops.
     */
    private int lastItem = 0;
    /**
     * True while more pages may exist; set false when a next-page request returns nothing or
     * fails, and set true again by getReqInfo.
     */
    private boolean loading = true;
    /**
     * True while a next-page request is in flight, so scroll events cannot start a second one.
     */
    private boolean loadingMore = false;
    private int aplType = 0;    //按标签页取0或3
    /**
     * Taken from ARGS_PAGE; only the value 1 makes getApplyList post a CreditRecordEvent.
     */
    private int fragPage = 0;   //当前页面
    /**
     * Updated on every text change, but sent only when a search, refresh or reload runs
     * getReqInfo.
     */
    private String keyWord = null;

    /**
     * Stores index under ARGS_PAGE and tabPos under "tab_pos"; initView reads both back.
     */
    public static CreditApprovalFragment newInstance(int index,int tabPos){
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_PAGE,index);
        bundle.putInt("tab_pos",tabPos);
        CreditApprovalFragment fragment = new CreditApprovalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.cre_frag_apply_record;
    }

    @Override
    protected void initView() {
        // Registers once so CreditApvRefresh events reach onEventMainThreadApvRefresh; onDestroy
        // unregisters.
        if(!EventBus.getDefault().isRegistered(this))EventBus.getDefault().register(this);
        present = new CreditApplyListPresent(this);
        if(getArguments() != null){
            fragPage = getArguments().getInt(ARGS_PAGE);

            int chooseType = getArguments().getInt("tab_pos");
            // Tab position 0 selects type 0 and shows the summary; any other position selects 3
            // and hides it. Without arguments aplType stays 0 and the summary keeps its layout
            // visibility.
            if(chooseType == 0){
                aplType = 0;
                aplCollectLay.setVisibility(View.VISIBLE);
            }else {
                aplType = 3;
                aplCollectLay.setVisibility(View.GONE);
            }
        }

        initPageView();
        // Must come after aplType is set, because the adapter is built with that value.
        initNoteData();
        initDataMore();
        initEditMonitor();

        getReqInfo();
    }

    private void initEditMonitor(){
        keyQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the raw text; getReqInfo trims it before use.
                keyWord = s.toString();
            }
        });
        keyQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key trims the text and reloads from page 1; returning true consumes
                // the action so the keyboard does not handle it again.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = keyQuery.getText().toString().trim();
                    getReqInfo();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Three ids are bound, but only the first two have a branch below; a click on the third does
     * nothing.
     */
    @OnClick({R2.id.CFAR_query_rel,R2.id.CFAR_key_query,3708})
    public void OnClick(View view){
        int viewId = view.getId();
        // The query row focuses the field and opens the keyboard; tapping the field itself only
        // restores focus.
        if(viewId == R.id.CFAR_query_rel){
            initFocus();
            KeyboardToolUtils.showInput(getActivity(),keyQuery);
        }else if(viewId == R.id.CFAR_key_query){
            initFocus();
        }
    }

    private void initFocus(){
        // Turns the cursor and focus back on so the field accepts input after being tapped.
        keyQuery.setCursorVisible(true);
        keyQuery.setFocusable(true);
        keyQuery.setFocusableInTouchMode(true);
        keyQuery.requestFocus();
    }

    private void getReqInfo(){
        // A null keyword is passed to the presenter as null.
        if(keyWord != null)keyWord = keyWord.trim();
        present.getCreditApplyBasic(aplType,keyWord);

        // Paging is reset before the page-1 request, so the next scroll request asks for page 2.
        pages = 1;
        loading = true;
        present.getList(aplType,keyWord,pages,itemNum);
    }

    private void initNoteData(){
        adapter = new CreditAplNoteAdapter(getActivity(),aplType);
        layoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        adapter.setOnItemListener(new CreditAplNoteAdapter.OnItemListener() {
            @Override
            public void OnItemClick(int position, int apyType, String apyId, int apeState) {
                Intent apeIntent = new Intent(getActivity(), CreditApprovalDetailActivity.class);
                apeIntent.putExtra("apy_type",apyType);
                apeIntent.putExtra("apy_id",apyId);
                apeIntent.putExtra("apl_state",aplType);
                startActivity(apeIntent);
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    private void initDataMore(){
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads after a 1.5 s delay and stops the spinner right after sending the
                // request; getApplyList stops it again when data arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loading = true;
                        getReqInfo();
                        getOutRefresh();
                    }
                },1500);
            }
        });

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops on the last row: with 10 items, lastItem 9 gives 9 +
                // 1 == 10.
                if((newState == RecyclerView.SCROLL_STATE_IDLE) && (lastItem + 1 == adapter.getItemCount())){
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked after the delay, so a second trigger within 1.5 s sees
                            // loadingMore already set and returns.
                            if(!loading || loadingMore) return;
                            loadingMore = true;
                            pages += 1;
                            present.getListMore(aplType,keyWord,pages,itemNum);
                        }
                    },1500);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Subscribe
    public void onEventMainThreadApvRefresh(CreditApvRefresh apvRefresh){
        // Reloads only when the event is non-null and isApvType() is true.
        if(apvRefresh != null)if(apvRefresh.isApvType()) getReqInfo();
    }

    @Override
    public void onDestroy() {
        // Drops pending delayed reloads and page requests so they cannot run after the views are
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getOutRefresh();
    }

    public void getOutRefresh(){
        if(refresh != null){
            // Stops the spinner only if it is running; refresh may be null once the views are
            // released.
            if(refresh.isRefreshing())refresh.setRefreshing(false);
        }
    }

    private void getNoneInfo(){
        adapter.getNoneData();
    }

    private void initPageView() {
        if(ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
        }
    }

    private void noneDataView(){
        if(ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle("暂时未有数据~");
        }
    }

    @Override
    public void getApplyBasic(String basicInfo) {
        LogUtil.e("进来了");
        // The two pending counts are shown in color; a missing count becomes "null", and the
        // replaceAll below removes it.
        CreditApplyBasicInfo basicBean = GsonUtil.GsonToBean(basicInfo,CreditApplyBasicInfo.class);
        LogUtil.e(String.valueOf(basicBean));
        if(basicBean != null && basicBean.getResult() != null){
            String aplDetail = "学分认定待审核："+"<font color='#EE9107'>"+basicBean.getResult().getRdsq_num()+"</font>"+" 、"
                    +"学分兑换待审核："+"<font color='#EE9107'>"+basicBean.getResult().getZhsq_num()+"</font>";
            aplDetail = aplDetail.replaceAll("null","");
            aplCollect.setText(Html.fromHtml(aplDetail));
        }
    }

    @Override
    public void getApplyBasicFail(String message) {
        showToast(message);
    }

    @Override
    public void getApplyList(String dataInfo) {
        // Stops the spinner for any result, including an empty one.
        getOutRefresh();
        CreditAplListInfo aplListInfo = GsonUtil.GsonToBean(dataInfo,CreditAplListInfo.class);
        if(aplListInfo != null && aplListInfo.getResult() != null){
            if(aplListInfo.getResult().getRecords() != null && aplListInfo.getResult().getRecords().size() > 0){
                if(ndv != null) ndv.setVisibility(View.GONE);

                // Page 1 goes to setAplDatas; later pages go to setAplDatasMore in
                // getApplyListMore.
                adapter.setAplDatas(aplListInfo.getResult().getRecords(),aplType);

                int total = aplListInfo.getResult().getTotal();
                // Only the fragment created with index 1 posts, with position fragPage - 1 = 0 and
                // the server total.
                if(fragPage == 1){
                    EventBus.getDefault().post(new CreditRecordEvent(fragPage-1,total));
                }
            }else {
                // An empty first page clears the adapter through getNoneData and shows the empty
                // hint.
                getNoneInfo();
                noneDataView();
            }
        }else {
            getNoneInfo();
            noneDataView();
        }
    }

    @Override
    public void getApplyListFail(String message) {
        showToast(message);
        getOutRefresh();
        getNoneInfo();
        noneDataView();
    }

    @Override
    public void getApplyListMore(String dataInfo) {
        // Cleared first so a later scroll can ask for the next page whatever this result is.
        loadingMore = false;
        CreditAplListInfo aplListInfo = GsonUtil.GsonToBean(dataInfo,CreditAplListInfo.class);
        if(aplListInfo != null && aplListInfo.getResult() != null){
            if(aplListInfo.getResult().getRecords() != null && aplListInfo.getResult().getRecords().size() > 0) {
                adapter.setAplDatasMore(aplListInfo.getResult().getRecords(),aplType);
            }else loading = false;
        }else loading = false;
    }

    @Override
    public void getApplyListMoreFail(String message) {
        loadingMore = false;
        showToast(message);
        // A failed page also stops paging, and pages keeps the number that failed.
        loading = false;
    }


}
