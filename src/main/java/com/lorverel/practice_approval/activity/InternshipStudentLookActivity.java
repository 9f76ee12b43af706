/*
 * Lists the students of one internship class, identified by the class_info intent extra together
 * with the xn, xq and sxType extras. On start it shows a waiting dialog and asks the presenter for
 * the students; the reply comes back in getStudent or getStudentFail. A successful list is
 * reordered so students not yet joined come first, then handed to the adapter. A missing result or
 * a failure shows the empty view, whose retry tap repeats the request after a short delay.
 */
package com.lorverel.practice_approval.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.R2;
import com.lorverel.practice_approval.adapter.StudentLookAdapter;
import com.lorverel.practice_approval.bean.InternshipReportInfo;
import com.lorverel.practice_approval.bean.InternshipStudentInfo;
import com.lorverel.practice_approval.call.InternshipStudentCall;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lorverel.practice_approval.present.InternshipStudentPresent;

import java.util.Collections;
import java.util.List;

public class InternshipStudentLookActivity extends BaseActivityJV implements InternshipStudentCall {

    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.stu_recycler)
    RecyclerView recycler;

    private StudentLookAdapter adapter;
    private LinearLayoutManager layoutManager;
    private int sxType = 0;
    private String planId = null;
    private String classId = null;
    private String xn = null;
    private String xq = null;
    private InternshipStudentPresent present;
    private PracticeUrlAddress baseAddre = new PracticeUrlAddress();
    private String urlBase = null;
    private InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean classInfo;
    /**
     * Used only to delay the retry request; its message handling adds nothing, and its queue is
     * cleared in onDestroy.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_internship_student_look;
    }

    @Override
    protected void initView() {
        urlBase = baseAddre.getBaseUri();
        present = new InternshipStudentPresent(this);
        initPassValue();
        initActionBar();
        initLayoutView();
        // The dialog opened here is closed by either presenter callback.
        showWaitingDialog(InternshipStudentLookActivity.this, "");
        getReqInfo();
    }

    /**
     * Sends the stored ids and term values. It is called at start and again from the empty view's
     * retry; without a class_info extra, classId and planId are still null.
     */
    private void getReqInfo(){
        // 学生信息查询
        present.getStudents(classId, planId, xn, xq);
    }

    private void initPassValue(){
        if (getIntent() != null) {
            xn = getIntent().getStringExtra("xn");
            xq = getIntent().getStringExtra("xq");
            sxType = getIntent().getIntExtra("sxType", 0);
            classInfo = (InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean) getIntent().getSerializableExtra("class_info");
            if (classInfo != null) {
                planId = String.valueOf(classInfo.getPlanId());
                classId = String.valueOf(classInfo.getClassId());
            }
        }
    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("查看学生");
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

    private void initLayoutView(){
        adapter = new StudentLookAdapter(this, urlBase);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
    }

    /**
     * Shows the empty view with a retry action. The retry reopens the waiting dialog and requests
     * again after 200 ms through the handler, so the request is skipped if onDestroy clears the
     * queue first.
     */
    private void noneDataView() {
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String hintText = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(hintText);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWaitingDialog(InternshipStudentLookActivity.this, "");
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
    public void getStudent(String json) {
        hideWaitingDialog();
        InternshipStudentInfo info = GsonUtil.GsonToBean(json, InternshipStudentInfo.class);
        // Only a missing response or a null result counts as no data; an empty result list still
        // goes to the adapter and hides the empty view.
        if (info != null && info.getResult() != null) {
            List<InternshipStudentInfo.ResultBean> students = info.getResult();
            // index counts the unjoined students seen so far, and each one is swapped into slot
            // index - 1. For joined values [1, 0, 1, 0], i = 1 swaps slots 1 and 0 giving [0, 1,
            // 1, 0], then i = 3 swaps slots 3 and 1 giving [0, 0, 1, 1]. Unjoined students keep
            // their order, but joined ones may not.
            int index = 0;
            // 未加入的学生移到列表前部
            for (int i = 0; i < students.size(); i++) {
                if (students.get(i).getJoined() == 0) {
                    index++;
                    Collections.swap(students, i, index - 1);
                }
            }
            adapter.setStuData(students);
            if (ndv != null) {
                ndv.setVisibility(View.GONE);
            }
        } else {
            adapter.setNoneData();
            noneDataView();
        }
    }

    @Override
    public void getStudentFail(String json) {
        hideWaitingDialog();
        // The failure text is shown and the list is cleared before the empty view is offered.
        showToast(json);
        adapter.setNoneData();
        noneDataView();
    }

    /**
     * The reason and class-add callbacks belong to the shared interface and do nothing here.
     */
    @Override
    public void getReason(String json) {

    }

    @Override
    public void getReasonFail(String json) {

    }

    @Override
    public void setClassAdd(String json) {

    }

    @Override
    public void setClassAddFail(String json) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending delayed retry so getReqInfo cannot run after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
