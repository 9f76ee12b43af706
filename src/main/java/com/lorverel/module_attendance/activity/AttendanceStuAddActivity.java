/*
 * Shows the students returned by the presenter, lets the user select some or all of them, and
 * submits the selected user numbers. initView reads the intent extras, sets up the action bar and
 * list, and requests the students. The presenter answers through the getStu* callbacks. getStuData
 * marks students that are already bound as selected, matching userNo against studentNo. The count
 * label shows "selected / total" and submits when tapped. A successful submit posts a
 * StudentBindEvent and closes the screen. Any failure shows an empty view with a retry.
 */
package com.lorverel.module_attendance.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_attendance.R;
import com.lorverel.module_attendance.R2;
import com.lorverel.module_attendance.adapter.AttendanceStuAddAdapter;
import com.lorverel.module_attendance.bean.AttendanceStuInfo;
import com.lorverel.module_attendance.bean.EntBindStudentInfo;
import com.lorverel.module_attendance.call.AttendanceManagerStuCall;
import com.lorverel.module_attendance.event.StudentBindEvent;
import com.lorverel.module_attendance.net.AttendanceUrlAddress;
import com.lorverel.module_attendance.present.AttendanceManagerStuPresent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AttendanceStuAddActivity extends BaseActivityJV implements AttendanceManagerStuCall {
    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.atten_stu_recycler)
    RecyclerView recycler;
    @BindView(R2.id.stu_add_all)
    TextView addAll;//全选
    @BindView(R2.id.stu_tab_rel)
    RelativeLayout addAllRel;//底部单独的布局

    private TextView totalTV;//总数
    /**
     * Label text until a selection count is first computed, for example "确定  (3 / 5)".
     */
    private String total_num = "确定";//选择的总数
    /**
     * Mirrors whether every loaded item is selected. It drives the select-all button state and
     * decides which way the next select-all tap goes.
     */
    private boolean selectStuAll = true;//全选标识符（false:取消，true:全选）

    private AttendanceStuAddAdapter addAdapter;

    private LinearLayoutManager layoutManager;

    /**
     * Replaced by the server result in getStuData. The selection flags on these items are what
     * gets counted and submitted.
     */
    private List<AttendanceStuInfo.ResultBean> list = new ArrayList<>();
    private String urlBase = null;
    private AttendanceUrlAddress baseAddre = new AttendanceUrlAddress();
    private String entId = null;
    private String signKey = null;
    private String batchId = null;
    /**
     * Sent unchanged with every getStudents request, including retries.
     */
    private String planStatus = "3";

    private AttendanceManagerStuPresent present;

    /**
     * Students already bound, taken from the intent. Used only to preselect matching items when
     * the list loads.
     */
    private List<EntBindStudentInfo.ResultBean.BindStusBean> stuList = new ArrayList<>();

    /**
     * Used only to delay the retry request. handleMessage adds nothing beyond the default.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_attendance_stu_add;
    }

    @Override
    protected void initView() {
        // Must be set before initLayoutView, because the adapter is built with this base URL.
        urlBase = baseAddre.getBaseUri();

        present = new AttendanceManagerStuPresent(this);

        // Must run before getStudents, which sends batchId and entId.
        initPassValue();

        initActionBar();

        initLayoutView();

        totalTV = findViewById(R.id.stu_add_num_tv);

        // Asynchronous; the result arrives in getStuData or getStuDataFail.
        present.getStudents(batchId,entId,planStatus);

        totalTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getStudentBind();
            }
        });

    }

    /**
     * Collects the userNo of every selected item in list order. If nothing is selected, an empty
     * list is still submitted. The reply goes to getStuAdd or getStuAddFail.
     */
    private void getStudentBind() {
        List<String> usersList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    usersList.add(list.get(i).getUserNo());
                }
            }
        }

        present.getStudentsAdd(entId,signKey,usersList);
    }

    private void initPassValue() {
        if (getIntent() != null) {
            batchId = getIntent().getStringExtra("batch_id");
            entId = getIntent().getStringExtra("ent_id");
            signKey = getIntent().getStringExtra("sign_key");
            // Unchecked cast. If the extra is missing, stuList becomes null and getStuData skips
            // preselection.
            stuList = (List<EntBindStudentInfo.ResultBean.BindStusBean>) getIntent().getSerializableExtra("student_set");

            Log.i("hhhhh","nnnnnnnnnnn  "+(stuList == null ? 0 : stuList.size()));
        }
    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("选择学生");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            // Tapping the back icon closes the screen without submitting anything.
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    private void initLayoutView() {

        addAdapter = new AttendanceStuAddAdapter(this,urlBase);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(addAdapter);

        // The adapter reports each single-item toggle. The whole list is recounted, so the label
        // and the select-all state stay in step. Example: 5 items with 3 selected gives "确定  (3 /
        // 5)" and turns select-all off.
        addAdapter.setOnWidgetSetListener(new AttendanceStuAddAdapter.OnWidgetSetListener() {
            @Override
            public void OnChooseClick(int postion, String str) {
                selectStuAll = true;
                // With an empty list, the label and button are left unchanged.
                if (list != null && list.size() > 0) {
                    int select = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            select++;
                        } else {
                            selectStuAll = false;
                        }
                    }
                    total_num = "确定  (" + select + " / " + list.size() + ")";
                    totalTV.setText(total_num);
                    addAll.setSelected(selectStuAll);
                }
            }
        });

    }

    @OnClick({R2.id.stu_add_all})
    public void setOnClick(View v) {
        int id = v.getId();
        if (id == R.id.stu_add_all) {
            int select = 0;
            // When everything is selected, every item is cleared and select stays 0. Otherwise
            // every item is selected and select becomes the list size.
            if (selectStuAll) {
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                }

            } else {
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(true);
                    }
                    select = list.size();
                }
            }
            // Flipped after the loop, so it now describes the new state: all selected, or none.
            selectStuAll = !selectStuAll;
            addAll.setSelected(selectStuAll);

            // Redraws the rows, because their selection flags were changed in bulk.
            addAdapter.notifyDataSetChanged();
            // Example: tapping with 4 items when none are selected gives "确定  (4 / 4)". Tapping
            // again gives "确定  (0 / 4)".
            total_num = "确定  (" + select + " / " + list.size() + ")";
            totalTV.setText(total_num);

        }
    }


    /**
     * Shows the empty view. Its retry button shows the waiting dialog and repeats the student
     * request after 200 ms.
     */
    private void noneDataView() {
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String ndvHint = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(ndvHint);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWaitingDialog(AttendanceStuAddActivity.this, "");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            present.getStudents(batchId,entId,planStatus);
                        }
                    }, 200);
                }
            });

        }
    }

    @Override
    public void getStuData(String data) {
        // A failed parse, a null result or an empty result all fall through to the empty-view
        // branch.
        AttendanceStuInfo stuBean = GsonUtil.GsonToBean(data, AttendanceStuInfo.class);
        if (stuBean != null && stuBean.getResult() != null && stuBean.getResult().size() > 0) {
            if (ndv != null) {
                ndv.setVisibility(View.GONE);
            }
            addAllRel.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.VISIBLE);

            list = stuBean.getResult();
            if (list != null && list.size() > 0) {
                //班级已经添加的学生
                if (stuList != null && stuList.size() > 0){

                    // Compares every loaded item with every bound student. Matches are set to
                    // selected, and no item is cleared here.
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < stuList.size(); j++) {
                            if (list.get(i).getUserNo() != null && stuList.get(j).getStudentNo() != null && list.get(i).getUserNo().equals(stuList.get(j).getStudentNo())) {
                                list.get(i).setSelect(true);
                            }
                        }

                    }
                }

                    // Counts the selection after preselection. This pass can set selectStuAll to
                    // false but never back to true.
                    int select = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            select++;
                        } else {
                            selectStuAll = false;
                        }
                    }
                    total_num = "确定  (" + select + " / " + list.size() + ")";
                    totalTV.setText(total_num);
                    addAll.setSelected(selectStuAll);

            }
            // Hands the list, with its selection flags set, to the adapter for display.
            addAdapter.setStuData(list);
        } else {
            // Clears the adapter and hides the list and the select-all bar before showing the
            // retry view.
            addAdapter.getNoneData();
            recycler.setVisibility(View.GONE);
            addAllRel.setVisibility(View.GONE);

            noneDataView();
        }

        // The waiting dialog is hidden on both the data branch and the empty branch.
        hideWaitingDialog();
    }

    @Override
    public void getStuDataFail(String data) {
        hideWaitingDialog();
        this.showToast(data);
        addAdapter.getNoneData();
        recycler.setVisibility(View.GONE);
        addAllRel.setVisibility(View.GONE);
        noneDataView();
    }

    @Override
    public void getStuAdd(String data) {
        hideWaitingDialog();
        ResponseData addBean = GsonUtil.GsonToBean(data, ResponseData.class);
        // Only status "200" counts as success. Any other reply leaves the screen open without a
        // message.
        if (addBean != null && addBean.getStatus() != null && addBean.getStatus().equals("200")) {
            showToast(addBean.getMessage());
            // Posted before finish so that subscribers learn the binding changed and can reload.
            EventBus.getDefault().post(new StudentBindEvent(true));
            finish();
        }
    }

    @Override
    public void getStuAddFail(String data) {
        hideWaitingDialog();
        showToast(data);
    }
}
