/*
 * Lists the students for the teacher id from the launching Intent in a pull-to-refresh
 * RecyclerView, requesting them with TeacherManagerStudentPresent.getClassStudent. initView reads
 * the extra, sets up the action bar, adapter and refresh gesture, then opens a waiting dialog and
 * sends the first request. The refresh gesture and the empty-view reload button both post a
 * request 500 ms later through the shared handler. getSiteStudent and getSiteStudentFail close the
 * dialog and spinner, then either fill the adapter or show the empty view. There is no header or
 * viewer type, so empty, unparsable and failed responses always show the empty view.
 */
package com.calvovan.lib_base_practice_personnel_statistics.activity;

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
import com.calvovan.lib_base_practice_personnel_statistics.R;
import com.calvovan.lib_base_practice_personnel_statistics.R2;
import com.calvovan.lib_base_practice_personnel_statistics.adapter.StudentHeadTeacherAdapter;
import com.calvovan.lib_base_practice_personnel_statistics.bean.StudentHeadTeacherInfo;
import com.calvovan.lib_base_practice_personnel_statistics.call.TeacherMangerStudentCall;
import com.calvovan.lib_base_practice_personnel_statistics.net.OnSiteTeacherAddress;
import com.calvovan.lib_base_practice_personnel_statistics.present.TeacherManagerStudentPresent;

public class StudentHeadTeacherActivity extends BaseActivityJV implements TeacherMangerStudentCall {
    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.stu_class_swf)
    SwipeRefreshLayout refresh;
    @BindView(R2.id.stu_class_recycler)
    RecyclerView recycler;
    /**
     * Created in initLayoutView before the first request, so the response handlers can use it
     * directly.
     */
    private StudentHeadTeacherAdapter adapter;
    //线性布局管理器
    private LinearLayoutManager layoutManager;
    private TeacherManagerStudentPresent present;
    /**
     * From the "teacher_id" extra, null if absent, and sent with every request.
     */
    private String tehId = null;
    private String urlBase = null;
    private OnSiteTeacherAddress baseAddre =new OnSiteTeacherAddress();
    /**
     * Used only for postDelayed; onDestroy removes anything still pending.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_studennt_head_teacher;
    }

    @Override
    protected void initView() {
        present = new TeacherManagerStudentPresent(this);
        urlBase = baseAddre.getBaseUri();
        // Runs before getReqInfo so the first request already carries tehId.
        initPassValue();
        initActionBar();
        initLayoutView();
        initDataMore();
        // Opened before the request; both response callbacks call hideWaitingDialog.
        showWaitingDialog(this,"");
        getReqInfo();
    }
    private void initPassValue(){
        if (getIntent()!=null){
            tehId = getIntent().getStringExtra("teacher_id");
        }
    }
    private void getReqInfo() {
        // The single request point shared by the first load, the refresh gesture and the reload
        // button.
        present.getClassStudent(tehId);
    }
    /**
     * Stops the spinner only when it is running, so responses to requests that refresh did not
     * start do nothing here.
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
            actionBar.setTitle("学生信息");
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
    //初始化RecyclerView布局管理器
    private void initLayoutView() {
        adapter = new StudentHeadTeacherAdapter(this,urlBase);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
    }

    private void initDataMore() {
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 500 ms before requesting; the spinner stays until a response calls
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
     * Each call sets up the empty view again and replaces its reload listener; a tap shows the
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
                    showWaitingDialog(StudentHeadTeacherActivity.this,"");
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
        // Drops pending delayed requests so none run after destroy.
        handler.removeCallbacksAndMessages(null);
        getOutRefresh();
    }

    @Override
    public void getSiteStudent(String response) {
        hideWaitingDialog();
        getOutRefresh();
        // A null parse result is treated the same as an empty list.
        StudentHeadTeacherInfo info = GsonUtil.GsonToBean(response,StudentHeadTeacherInfo.class);
        if (info != null) {
            // For example, 2 results hide the empty view and pass 2 items to the adapter, while 0
            // or a null list clears it and shows the empty view.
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
                noneDataView();
            }

        } else {
            adapter.setNoneData();
            noneDataView();
        }
    }

    @Override
    public void getSiteStudentFail(String e) {
        hideWaitingDialog();
        getOutRefresh();
        // Shows the failure message as a toast, then empties the list and shows the empty view.
        showToast(e);
        adapter.setNoneData();
        noneDataView();
    }
}
