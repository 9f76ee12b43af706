/*
 * Lists the users who have or have not submitted a given log type, as one tab chosen by the
 * args_page argument. newInstance stores page, type and dates in the arguments; initView reads
 * them back along with the stored batch id, builds the adapter for the page and requests data
 * through the presenter. Replies arrive in getStatUserData or getStatUserDataFail, which either
 * fill this page's adapter or show the empty view. A LogRecordSelectEvent whose page matches
 * replaces the dates and reloads, and swipe-refresh and retry reload after 200 ms.
 */
package com.lorverel.module_blog.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseFragmentJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_blog.R;
import com.lorverel.module_blog.R2;
import com.lorverel.module_blog.adapter.LogSubRecordAdapter;
import com.lorverel.module_blog.adapter.LogUnSubRecordAdapter;
import com.lorverel.module_blog.bean.DailyStatNoticeInfo;
import com.lorverel.module_blog.call.DailyStaticNoticeCall;
import com.lorverel.module_blog.event.LogRecordSelectEvent;
import com.lorverel.module_blog.net.LogUrlAddress;
import com.lorverel.module_blog.present.DailyStaticNoticePresent;
import com.wellebex.lib_base_tools.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 学生日志记录详情  fragment
 */
public class LogSubRecordFragment extends BaseFragmentJV implements DailyStaticNoticeCall {
    /**
     * Bundle key for the page index; the other arguments use literal keys that initView reads
     * back.
     */
    private static final String ARGS_PAGE = "args_page";
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.log_sub_smf)
    SwipeRefreshLayout refresh;
    @BindView(R2.id.log_sub_recycler)
    RecyclerView recycler;

    private LogSubRecordAdapter adapter;
    private LogUnSubRecordAdapter unAdapter;
    private LinearLayoutManager layoutManager;
    private DailyStaticNoticePresent present;
    /**
     * Nothing in this class sets it, so every request passes false.
     */
    private boolean isStudent = false;
    /**
     * initLayoutView and the callbacks treat any value other than 1 as the not-submitted page.
     */
    private int fragPage;//0 未提交 1 已提交
    private String LogType = null;
    private String batchId = null;
    private String setDate = null;
    private String startDate = null;
    private String endDate = null;

    /**
     * Filled in initView and handed to whichever adapter is built.
     */
    private String urlBase = null;
    private LogUrlAddress baseAddre = new LogUrlAddress();
    private int pages = 1;//第一页
    private int itemNum = 10;//每页加载条数
    private int lastItem = 0;
    private boolean loading = true;

    private Handler handler = new Handler(){
        public void handleMessage(Message msg){
            super.handleMessage(msg);

        };
    };
    /**
     * setDate serves single-date log types, and startDate and endDate serve type "2"; getReqInfo
     * discards whichever pair the type does not use.
     */
    public static LogSubRecordFragment newInstance(int page, String setDate, String LogType, String startDate,String endDate) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        args.putString("look_date",setDate);
        args.putString("log_type",LogType);
        args.putString("start_date",startDate);
        args.putString("end_date",endDate);
        LogSubRecordFragment fragment = new LogSubRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getContentViewLayout() {
        return R.layout.blog_frag_log_sub;
    }

    @Override
    protected void initView() {
        // The guard stops a repeated initView from registering the same subscriber twice, which
        // EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        urlBase = baseAddre.getBaseUri();
        present = new DailyStaticNoticePresent(this);
        if (getArguments() != null) {
            fragPage = getArguments().getInt(ARGS_PAGE);
            LogType = getArguments().getString("log_type");
            setDate = getArguments().getString("look_date");
            startDate = getArguments().getString("start_date");
            endDate = getArguments().getString("end_date");
        }
        batchId = String.valueOf(SPUtils.get(getActivity(),"batch_id",""));
        initLayoutView();
        initDataMore();
        // Either presenter callback hides this dialog.
        showWaitingDialog(getActivity(),"");
        getReqInfo();
    }

    private void getReqInfo(){
        // Type "2" is queried by range, so the single date is dropped; any other type, null
        // included, is queried by one date and the range is dropped. The fields themselves are
        // nulled, so the dropped values stay null until an event sets them again.
        if(LogType!=null&&LogType.equals("2")){
            setDate = null;
        }else{
            startDate = null;
            endDate = null;
        }
        pages = 1;
        loading = true;
        present.getStatList(isStudent,batchId,LogType,setDate,startDate,endDate);

    }
    private void initLayoutView(){
        // Only the adapter for this page is created; the other stays null, which is why the
        // callbacks check only the one for their page.
        if(fragPage==1){
            adapter = new LogSubRecordAdapter(getActivity(),urlBase);
            layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
            recycler.setLayoutManager(layoutManager);
            recycler.setAdapter(adapter);
        }else{
            unAdapter = new LogUnSubRecordAdapter(getActivity(),urlBase);
            layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
            recycler.setLayoutManager(layoutManager);
            recycler.setAdapter(unAdapter);
        }
    }
    private void initDataMore(){
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped inside the run before the new request, because
                // getStatUserData does not stop it itself.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pages = 1;
                        loading = true;
                        getOutRefresh();
                        getReqInfo();
                    }
                },200);
            }
        });
    }
    @Subscribe
    public void onEventMainThreadSelect(LogRecordSelectEvent event){
        if(event!=null){
            if(event.getFragPage()==fragPage){
                setDate = event.getLookDate();
                startDate = event.getStartDate();
                endDate = event.getEndDate();
                getReqInfo();
            }
        }
    }
    private void noneDataView(){
        if(ndv!=null){
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_view_white);
            String msg = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(msg);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWaitingDialog(getActivity(),"");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getOutRefresh();
                            getReqInfo();
                        }
                    },200);
                }
            });
        }
    }
    public void getOutRefresh(){
        if(refresh!=null){
            if(refresh.isRefreshing()){
                refresh.setRefreshing(false);
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        getOutRefresh();
    }
    @Override
    public void getStatUserData(String statInfo) {
        // Unlike the failure path, the spinner is not stopped here, since both reload paths stop
        // it before requesting.
        hideWaitingDialog();
        DailyStatNoticeInfo stat = GsonUtil.GsonToBean(statInfo,DailyStatNoticeInfo.class);
        // A success whose list for this page is missing or empty is handled like a failure: the
        // adapter gets getNoneData and the empty view is shown.
        if(stat!=null&&stat.getResult()!=null){
            if(fragPage==1){
                if(stat.getResult().getCommitUserList()!=null&&stat.getResult().getCommitUserList().size()>0){
                    if(ndv!=null){
                        ndv.setVisibility(View.GONE);
                    }
                    // adapter is non-null here because fragPage 1 made initLayoutView build it.
                    adapter.setData(stat.getResult().getCommitUserList());
                }else{
                    if(adapter!=null){
                        adapter.getNoneData();
                    }
                    noneDataView();
                }

            }else{
                if(stat.getResult().getUnCommitUserList()!=null&&stat.getResult().getUnCommitUserList().size()>0){
                    if(ndv!=null){
                        ndv.setVisibility(View.GONE);
                    }
                    unAdapter.setData(stat.getResult().getUnCommitUserList());
                }else{
                    if(unAdapter != null){
                        unAdapter.getNoneData();
                    }
                    noneDataView();
                }

            }
        }else{
            if(fragPage==1){
             if(adapter!=null){
                 adapter.getNoneData();
             }
            }else{
                if(unAdapter != null){
                    unAdapter.getNoneData();
                }
            }
            noneDataView();
        }


    }

    @Override
    public void getStatUserDataFail(String msg) {
        hideWaitingDialog();
        getOutRefresh();
        showToast(msg);
        if(fragPage==1){
            if(adapter!=null){
                adapter.getNoneData();
            }
        }else{
            if(unAdapter != null){
                unAdapter.getNoneData();
            }
        }
        noneDataView();

    }
}
