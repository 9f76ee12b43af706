/*
 * Shows one enterprise's job list in a pull-to-refresh RecyclerView, requesting it through
 * TeacherManagerStudentPresent with the enterprise id from the launching Intent. initView sets
 * things up in a fixed order: read the extras, configure the action bar, build the header tab
 * view, build the adapter (which may take that header), wire the refresh gesture, then open a
 * waiting dialog and send the first request. The refresh gesture and the empty-view reload button
 * both post a new request 500 ms later through the shared handler. getSiteStudent and
 * getSiteStudentFail close the dialog and spinner, then show either the list or the empty view. A
 * look_type of "employer" adds the two-tab header and keeps the full-screen empty view hidden.
 */
package com.calvovan.lib_base_practice_personnel_statistics.activity;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.calvovan.lib_base_practice_personnel_statistics.R;
import com.calvovan.lib_base_practice_personnel_statistics.R2;
import com.calvovan.lib_base_practice_personnel_statistics.adapter.CorporateJobsAdapter;
import com.calvovan.lib_base_practice_personnel_statistics.bean.CorporateJobsInfo;
import com.calvovan.lib_base_practice_personnel_statistics.call.TeacherMangerStudentCall;
import com.calvovan.lib_base_practice_personnel_statistics.net.OnSiteTeacherAddress;
import com.calvovan.lib_base_practice_personnel_statistics.present.TeacherManagerStudentPresent;

public class CorporateJobsActivity extends BaseActivityJV implements TeacherMangerStudentCall {
    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.jobs_swf)
    SwipeRefreshLayout refresh;
    @BindView(R2.id.jobs_recycler)
    RecyclerView recycler;
    /**
     * Created in initLayoutView before the first request is sent, so every response handler can
     * call it without a null check.
     */
    private CorporateJobsAdapter adapter;
    //线性布局管理器
    private LinearLayoutManager layoutManager;
    private TeacherManagerStudentPresent present;
    private RelativeLayout studyRel;
    private RelativeLayout inspectRel;
    private TextView entStudy;
    private TextView entSafe;
    private TextView labTitle;
    private LinearLayout tabViewLay;
    /**
     * Not read anywhere in this class.
     */
    private String tehId = null;
    /**
     * Taken from the "ent_id" extra and null when that extra is absent; sent with every request
     * and passed as mEnterpriseId to both tab destinations.
     */
    private String entId = null;
    /**
     * Read once from OnSiteTeacherAddress in initView and handed to the adapter.
     */
    private String urlBase = null;
    private OnSiteTeacherAddress baseAddre =new OnSiteTeacherAddress();
    /**
     * Used only for postDelayed, since handleMessage adds nothing; onDestroy clears whatever is
     * still pending.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Exactly "employer" turns on the header tabs and keeps noneDataView from being called; null
     * or any other value gives the plain list.
     */
    private String LookType = null;
    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_corporate_jobs;
    }

    @Override
    protected void initView() {
        present = new TeacherManagerStudentPresent(this);
        urlBase = baseAddre.getBaseUri();
        // Must run before initLayoutView, which reads LookType to decide on the header, and before
        // getReqInfo, which sends entId.
        initPassValue();
        initActionBar();
        // Must run before initLayoutView because it builds the tabViewLay that setTabView
        // receives.
        initStatic();
        initLayoutView();
        initDataMore();
        // Opened before the request; every response path calls hideWaitingDialog.
        showWaitingDialog(this,"");
        getReqInfo();
    }
    private void initStatic(){
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container; the view is only attached when the adapter places it.
        tabViewLay = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.personnel_recy_employer_tab,null);
        studyRel = tabViewLay.findViewById(R.id.ent_study_rel);
        inspectRel = tabViewLay.findViewById(R.id.ent_safe_rel);

        entStudy = tabViewLay.findViewById(R.id.ent_study);
        entSafe = tabViewLay.findViewById(R.id.ent_safe);
        labTitle = tabViewLay.findViewById(R.id.tab_lab_title);
        labTitle.setText("岗位");

        entStudy.setText("考察状态");
        entSafe.setText("安全检查");

        // The listeners read entId when clicked, so they use the value loaded by initPassValue.
        studyRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/lib_base_enterprise/activity/InspectDetailActivity")
                        .withString("mEnterpriseId",entId)
                        .navigation();
            }
        });
        inspectRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/lib_base_enterprise/activity/SafetyDetailActivity")
                        .withString("mEnterpriseId",entId)
                        .navigation();
            }
        });

    }
    private void initPassValue(){
        if (getIntent()!=null){
            entId = getIntent().getStringExtra("ent_id");
            LookType = getIntent().getStringExtra("look_type");
        }
    }
    private void getReqInfo() {
        // The only place a request is sent; the first load, the refresh gesture and the reload
        // button all end up here.
        present.getEntJob(entId);
    }
    /**
     * Stops the spinner only when it is running, so calling it after a request that refresh did
     * not start is harmless.
     */
    public void getOutRefresh(){
        if (refresh!=null && refresh.isRefreshing()){
            refresh.setRefreshing(false);
        }
    }
    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("企业岗位");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);

            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    // Closes the screen when the left back icon is tapped.
                    finish();
                }
            });

        }
    }
    //初始化RecyclerView布局管理器
    private void initLayoutView() {
        adapter = new CorporateJobsAdapter(this,urlBase);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        // The header is attached only for employers, and setTabView is called before setAdapter,
        // so the header is present from the first layout.
        if (LookType!=null && LookType.equals("employer")){
            adapter.setTabView(tabViewLay);
        }
        recycler.setAdapter(adapter);
    }

    private void initDataMore() {
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 500 ms before requesting; the spinner keeps turning until a response calls
                // getOutRefresh.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getReqInfo();
                    }
                }, 500);
            }
        });
    }
    /**
     * Each call sets up the empty view again and replaces its reload listener. A tap shows the
     * waiting dialog, then requests 500 ms later.
     */
    private void noneDataView(){
        if (ndv!=null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String hintString = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(hintString);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showWaitingDialog(CorporateJobsActivity.this,"");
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
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending delayed requests so none fire after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        getOutRefresh();
    }

    @Override
    public void getSiteStudent(String response) {
        hideWaitingDialog();
        getOutRefresh();
        // A null result from parsing goes to the same branch as an empty list.
        CorporateJobsInfo info = GsonUtil.GsonToBean(response,CorporateJobsInfo.class);
        if (info != null) {
            // For example, 3 results hide the empty view and hand the 3 items to the adapter. A
            // null or zero-length result clears the adapter instead.
            if (info.getResult()!=null && info.getResult().size()>0) {
                if (ndv!=null) {
                    ndv.setVisibility(View.GONE);
                }
                if (recycler!=null) {
                    recycler.setVisibility(View.VISIBLE);
                }
                adapter.setSiteStudent(info.getResult());
            } else {
                adapter.setNoneData();
                // For employers only the adapter is cleared and the empty view stays hidden, so
                // the list and its header remain on screen.
                if (LookType == null ||
                        !LookType.equals("employer")) {
                    noneDataView();
                }
            }

        } else {
            adapter.setNoneData();
            if (LookType == null ||
                    !LookType.equals("employer")) {
                noneDataView();
            }
        }
    }

    @Override
    public void getSiteStudentFail(String e) {
        hideWaitingDialog();
        getOutRefresh();
        // Shows the failure text as a toast, then empties the list the same way as an empty
        // response does.
        showToast(e);
        adapter.setNoneData();
        if (LookType == null ||
                !LookType.equals("employer")) {
            noneDataView();
        }
    }
}
