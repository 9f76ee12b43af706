/*
 * Shows the students linked to one teacher, whose id arrives in the "teacher_id" intent extra.
 * initView builds the presenter, reads the image base URL, sets up the action bar, list and
 * pull-to-refresh, then shows a waiting dialog and sends the first request. The presenter answers
 * through getSiteStudent or getSiteStudentFail. Both callbacks close the dialog and stop the
 * refresh spinner, then either fill the adapter or clear it and show the empty-data view.
 * Pull-to-refresh and the empty view's retry both re-send the request after 500 ms through the
 * shared handler, whose queue onDestroy clears.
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
import com.calvovan.lib_base_practice_personnel_statistics.adapter.StudentOnSiteTeacherAdapter;
import com.calvovan.lib_base_practice_personnel_statistics.bean.StudentOnSiteTeacherInfo;
import com.calvovan.lib_base_practice_personnel_statistics.call.TeacherMangerStudentCall;
import com.calvovan.lib_base_practice_personnel_statistics.net.OnSiteTeacherAddress;
import com.calvovan.lib_base_practice_personnel_statistics.present.TeacherManagerStudentPresent;

public class StudentOnSiteTeacherActivity extends BaseActivityJV implements TeacherMangerStudentCall {


    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;

    @BindView(R2.id.none_data)
    NoneDataView ndv;

    @BindView(R2.id.stu_manager_swf)
    SwipeRefreshLayout refresh;

    @BindView(R2.id.stu_manager_recycler)
    RecyclerView recycler;

    private StudentOnSiteTeacherAdapter adapter;
    private LinearLayoutManager layoutManager;
    private TeacherManagerStudentPresent present;

    /**
     * Stays null when the intent has no "teacher_id" extra, and is then passed to the presenter
     * unchanged.
     */
    private String tehId = null;
    /**
     * Read from OnSiteTeacherAddress in initView and handed to the adapter, so it must be set
     * before initLayoutView runs.
     */
    private String urlBase = null;

    private OnSiteTeacherAddress baseAddre = new OnSiteTeacherAddress();


    /**
     * Only carries the 500 ms delayed requests from the refresh and retry paths; it handles no
     * messages of its own.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_student_on_site_teacher;
    }

    @Override
    protected void initView() {
        present = new TeacherManagerStudentPresent(this);

        // The base URL has to be read before initLayoutView, because the adapter receives it in
        // its constructor.
        urlBase = baseAddre.getBaseUri();

        // Reads the teacher id first so that getReqInfo at the end of initView has it.
        initPassValue();
        initActionBar();
        // initLayoutView and initDataMore use recycler and refresh without null checks, so the
        // bound views must already be in place when initView runs.
        initLayoutView();
        initDataMore();

        // The dialog stays open until one of the two network callbacks hides it.
        showWaitingDialog(this,"");

        getReqInfo();
    }

    private void initPassValue()
    {
        if (getIntent()!=null)
        {
            tehId = getIntent().getStringExtra("teacher_id");
        }
    }

    /**
     * 请求数据
     **/
    private void getReqInfo(){

        // The result comes back asynchronously through getSiteStudent or getSiteStudentFail, never
        // as a return value.
        present.getSiteStudent(tehId);
    }

    /** 初始化ActionBar **/
    private void initActionBar(){
        // The bound view fields can be null once the bindings are cleared, so each view access
        // here is guarded.
        if (actionBar!=null)
        {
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

                    // Closes the screen when the left icon is tapped.
                    finish();
                }
            });
        }
    }

    private void initLayoutView()
    {
        adapter = new StudentOnSiteTeacherAdapter(this,urlBase);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
    }

    private void initDataMore()
    {
        refresh.setColorSchemeResources(R.color.bg_refresh_course);

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The spinner keeps turning through the 500 ms delay and the request, and stops
                // only when a callback calls getOutRefresh.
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
     * 加载 空数据提示
     * **/
    private void noneDataView(){

        // Called on empty results and on failures; it makes the placeholder visible and sets its
        // icon, background and hint text.
        if (ndv!=null)
        {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String title = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(title);

            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The retry shows the dialog again, because every callback hides it.
                    showWaitingDialog(StudentOnSiteTeacherActivity.this,"");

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

    /**
     * Stops the spinner only when a refresh is running, so calling it after a load that was not
     * started by a pull does nothing.
     */
    public void getOutRefresh() {

        if (refresh!=null)
        {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed request, so getReqInfo cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);

        getOutRefresh();
    }

    /**---------------------- 网 络 回 调 ----------------------**/
    @Override
    public void getSiteStudent(String body) {

        // Both UI indicators are cleared first, whatever the response turns out to be.
        hideWaitingDialog();
        getOutRefresh();

        // A body that cannot be parsed yields null here and is handled the same way as an empty
        // result list.
        StudentOnSiteTeacherInfo info = GsonUtil.GsonToBean(body,StudentOnSiteTeacherInfo.class);
        if (info!=null)
        {
            // A result list with at least one entry hides the placeholder and shows the list; a
            // null or empty list falls through to the empty state.
            if (info.getResult()!=null&&info.getResult().size()>0)
            {
                if (ndv!=null)
                {
                    ndv.setVisibility(View.GONE);
                }
                if (recycler!=null)
                {
                    recycler.setVisibility(View.VISIBLE);
                }

                adapter.setSiteStudent(info.getResult());

            }else{

                // The adapter is cleared before the placeholder appears, so rows from an earlier
                // load do not stay on screen.
                adapter.setNoneData();
                noneDataView();
            }
        }else{

            adapter.setNoneData();
            noneDataView();
        }
    }

    @Override
    public void getSiteStudentFail(String body) {

        hideWaitingDialog();
        getOutRefresh();

        // The failure text received from the presenter is shown to the user as is.
        showToast(body);

        adapter.setNoneData();
        noneDataView();
    }
}
