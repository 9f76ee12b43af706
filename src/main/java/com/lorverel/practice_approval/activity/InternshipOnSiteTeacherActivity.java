/*
 * Lists supervising teachers for one plan class, lets the user narrow the list locally by name,
 * and submits a teacher change when a row is chosen. initView() builds the presenter first, then
 * reads the intent, sets up the bar, list and search box, and starts the teacher request. Results
 * come back through the InternshipTeacherCall callbacks. The full server result stays in list,
 * while filterTeachers() pushes a filtered copy to the adapter, and keyWord is the query both
 * paths share. A successful change posts TeacherChangeEvent(true) and closes the screen.
 */
package com.lorverel.practice_approval.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.utils.KeyboardToolUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.adapter.InternshipOnSiteAdapter;
import com.lorverel.practice_approval.bean.InternshipReportInfo;
import com.lorverel.practice_approval.bean.InternshipTeacherInfo;
import com.lorverel.practice_approval.call.InternshipTeacherCall;
import com.lorverel.practice_approval.eventbean.TeacherChangeEvent;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lorverel.practice_approval.present.InternshipTeacherPresent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InternshipOnSiteTeacherActivity extends BaseActivityJV implements InternshipTeacherCall {
    @BindView(3546)
    TranslucentActionBar actionBar;
    @BindView(4325)
    NoneDataView ndv;
    @BindView(4071)
    RecyclerView recycler;
    @BindView(3797)
    ImageView exClose;
    @BindView(3796)
    EditText exQuery;

    private InternshipOnSiteAdapter adapter;
    private LinearLayoutManager layoutManager;
    private InternshipTeacherPresent present;
    /**
     * Both changeType branches assign this same text, so the title never depends on the intent.
     */
    private String viewTitle = "指导教师";
    private PracticeUrlAddress baseAddre = new PracticeUrlAddress();
    private String urlBase = null;
    /**
     * Read from the "change_th_type" extra; it defaults to 0 when absent.
     */
    private int changeType = 0;
    private String planClassId = null;
    /**
     * The class's current teacher's real name; rows whose realname equals it are pre-marked as
     * selected.
     */
    private String lateFlowTeacher = null;
    private String teacherId = null;
    private String teacherName = null;
    /**
     * Stays null until the user types or searches; filterTeachers() is only reached when it is
     * non-empty, because contains(null) would throw.
     */
    private String keyWord = null;
    /**
     * Used only to delay the retry request; its pending callbacks are dropped in onDestroy().
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Holds the unfiltered server result; filtering builds new lists and never shrinks this one,
     * so clearing the query can restore every row.
     */
    private List<InternshipTeacherInfo.ResultBean> list = new ArrayList<>();

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_internship_on_site_teacher;
    }

    @Override
    protected void initView() {
        // Must be created before getReqInfo() and before any row can be chosen, since both call
        // into it.
        present = new InternshipTeacherPresent(this);
        urlBase = baseAddre.getBaseUri();
        initPassValue();
        initActionBar();
        initLayoutView();
        initEditMonitor();
        // The dialog is hidden in both getTeacher() and getTeacherFail(), so every request path
        // closes it.
        showWaitingDialog(this, "");
        getReqInfo();
    }

    private void initPassValue(){
        if (getIntent() != null) {
            // Without a "class_info" extra, planClassId and lateFlowTeacher stay null, and null is
            // then passed on to the change request.
            InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean bean = (InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean) getIntent().getSerializableExtra("class_info");
            changeType = getIntent().getIntExtra("change_th_type",0);
            if (changeType == 1) {
                viewTitle = "指导教师";
            }else if(changeType == 2){
                viewTitle = "指导教师";
            }
            if (bean != null){
                planClassId = String.valueOf(bean.getId());
                lateFlowTeacher = bean.getFlowerTeacher();
            }
        }
    }

    private void initActionBar(){
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle(viewTitle);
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
        adapter = new InternshipOnSiteAdapter(this, urlBase);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        // Choosing a row submits the change immediately, with the stored class ID and the chosen
        // teacher's id and name.
        adapter.setOnWidgetSetListener(new InternshipOnSiteAdapter.OnWidgetSetListener() {
            @Override
            public void OnChooseClick(int position, String id, String name) {
                teacherId = id;
                teacherName = name;
                present.getTeacherChange(planClassId, teacherId, teacherName);
            }
        });
    }

    @OnClick({3798, 3796, 3797})
    public void OnClick(View view) {
        int id = view.getId();
        // Tapping the search container focuses the field and opens the keyboard; tapping the field
        // itself only focuses it.
        if (id == R.id.cre_query_rel) {
            initFocus();
            KeyboardToolUtils.showInput(this, exQuery);
        } else if (id == R.id.cre_key_query) {
            initFocus();
        } else if (id == R.id.cre_query_close) {
            // setText("") fires afterTextChanged, which already sets keyWord to "" and restores
            // the full list; the lines after it repeat that with setTeacher.
            if (exQuery.getText().toString().length() > 0) {
                exQuery.setText("");
                exQuery.setHint("请输入姓名");
                exClose.setVisibility(View.GONE);
                keyWord = exQuery.getText().toString().trim();
                adapter.setTeacher(list);
            }
        }
    }

    /**
     * Makes the field accept focus and show its cursor, so a tap anywhere in the search area lets
     * the user type.
     */
    private void initFocus() {
        exQuery.setCursorVisible(true);
        exQuery.setFocusable(true);
        exQuery.setFocusableInTouchMode(true);
        exQuery.requestFocus();
    }

    private void initEditMonitor() {
        exQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the search key, this path does not trim, so a trailing space stays part
                // of the filter.
                keyWord = s.toString();
                if (s.length() == 0) {
                    exClose.setVisibility(View.GONE);
                    adapter.setRefreshData(list);
                } else {
                    exClose.setVisibility(View.VISIBLE);
                    //在字符串改变时同时进行判断，在输入时进行本地模糊化搜索
                    if (null != list && list.size() > 0) {
                        filterTeachers();
                    }
                }
            }
        });

        //监听搜索键
        exQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key reloads teachers from the server; the keyword is not sent, and
                // getTeacher() reapplies it locally to the new list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = exQuery.getText().toString().trim();
                    getReqInfo();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Keeps rows whose username or realname contains keyWord, case-sensitively; for example, "ab"
     * keeps username "xabc" but drops "AB". Null names never match.
     */
    private void filterTeachers() {
        List<InternshipTeacherInfo.ResultBean> mList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String username = list.get(i).getUsername();
            String realname = list.get(i).getRealname();
            if ((username != null && username.contains(keyWord)) || (realname != null && realname.contains(keyWord))) {
                mList.add(list.get(i));
            }
        }
        adapter.setRefreshData(mList);
    }

    /**
     * Shows the empty view with a retry action; retry reopens the dialog and requests again after
     * 200 ms through handler.
     */
    private void noneDataView(){
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String hintText = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(hintText);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWaitingDialog(InternshipOnSiteTeacherActivity.this, "");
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

    private void getReqInfo(){
        present.getTeacher();
    }

    @Override
    public void getTeacher(String result) {
        hideWaitingDialog();
        // A null parse result and an empty result list both fall through to the empty view.
        InternshipTeacherInfo info = GsonUtil.GsonToBean(result, InternshipTeacherInfo.class);
        if (info != null){
            if (info.getResult() != null && info.getResult().size() > 0) {
                if (ndv != null) {
                    ndv.setVisibility(View.GONE);
                }
                // Replaces the full list; if lateFlowTeacher is null, equals() is false for every
                // row, so nothing is pre-selected, while several rows with the same name would all
                // be selected.
                list = info.getResult();
                for(int i = 0;i < list.size();i++) {
                    if (list.get(i).getRealname() != null && list.get(i).getRealname().equals(lateFlowTeacher)){
                        list.get(i).setSelect(true);
                    }
                }
                adapter.setTeacher(list);
                // Keeps the current query applied to the reloaded list.
                if (keyWord != null && keyWord.length() > 0) {
                    filterTeachers();
                }
            } else {
                adapter.setNoneData();
                noneDataView();
            }
        }else {
            adapter.setNoneData();
            noneDataView();
        }
    }

    @Override
    public void getTeacherFail(String result) {
        hideWaitingDialog();
        showToast(result);
        adapter.setNoneData();
        noneDataView();
    }

    @Override
    public void getTeacherChange(String result) {
        // Only status "200" counts as success; any other status or an unparseable body leaves the
        // screen open with no message.
        ResponseData data = GsonUtil.GsonToBean(result, ResponseData.class);
        if (data != null){
            if (data.getStatus() != null && data.getStatus().equals("200")) {
                showToast(data.getMessage());
                EventBus.getDefault().post(new TeacherChangeEvent(true));   //指导教师变更返回
                finish();
            }
        }
    }

    @Override
    public void getTeacherChangeFail(String result) {
        showToast(result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending retry so getReqInfo() cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
