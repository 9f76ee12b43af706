/*
 * Lets the user give each student an attendance status and submit all rows in one request.
 * initView reads the batch id, ent id, date and sign key from the intent, builds the three status
 * options and requests the student list. getStudent sets every row to status id "1" and shows the
 * list. Picking a status from a row writes it into that row in list, and the submit button sends
 * one entry per row through getStatClock. On status "200" a PunchingRefreshEvent is posted and the
 * screen closes.
 */
package com.lorverel.module_attendance.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.bean.CardBean;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.utils.UIUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_attendance.R;
import com.lorverel.module_attendance.R2;
import com.lorverel.module_attendance.adapter.AttendancePeopleAdapter;
import com.lorverel.module_attendance.bean.AttenStudentAddInfo;
import com.lorverel.module_attendance.bean.EnrolledStudentInfo;
import com.lorverel.module_attendance.call.EnrolledStudentCall;
import com.lorverel.module_attendance.event.PunchingRefreshEvent;
import com.lorverel.module_attendance.net.AttendanceUrlAddress;
import com.lorverel.module_attendance.present.EnrolledStudentPresent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * EnrolledStudentPresent gets this activity as its callback for both the student load and the
 * submission.
 */
public class AttendanceSetActivity extends BaseActivityJV implements EnrolledStudentCall{
    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.atten_collect_lay)
    LinearLayout collectLay;
    @BindView(R2.id.atten_collect)
    TextView praCollect;
    @BindView(R2.id.atten_recycler)
    RecyclerView recycler;
    @BindView(R2.id.atten_stu_add)
    TextView stuAdd;
    private LinearLayoutManager layoutManager;
    private AttendancePeopleAdapter adapter;
    private EnrolledStudentPresent present;

    private OptionsPickerView pvCustomOptions;
    private List<CardBean> cardList = new ArrayList<>();
    /**
     * stateMenu and stateMenuId are parallel: inivalue pairs them by index into cardList, so both
     * must keep the same length and order.
     */
    private String[] stateMenu = {"正常","迟到","异常"};
    private String[] stateMenuId = {"1","2","3"};

    /**
     * The starting count text shown before results. getStudent rebuilds it from the number of rows
     * received.
     */
    private String collectInfo = "未签到学生共计0人";
    private String batchId =null;
    private String entId =null;
    private String setDate =null;
    private String signKey =null;
    /**
     * Read from AttendanceUrlAddress in initView and handed to the adapter.
     */
    private String urlBase = null;
    private AttendanceUrlAddress baseAddre = new AttendanceUrlAddress();
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Rows from the last non-empty response. The picker edits them in place, and submission reads
     * setTypeId, student_no and setRemark from them.
     */
    private List<EnrolledStudentInfo.ResultBean> list = new ArrayList<>();
    private List<AttenStudentAddInfo> stuSetList;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_attendance_set;
    }

    /**
     * Extras must be read before reqInfo, and urlBase before initLayoutView, because the adapter
     * takes it. The list stays hidden until getStudent has rows.
     */
    @Override
    protected void initView() {
        present = new EnrolledStudentPresent(this);
        urlBase = baseAddre.getBaseUri();

        initPassValue();
        initActionBar();
        inivalue();
        initLayoutView();
        showWaitingDialog(this, "");
        praCollect.setText(collectInfo);
        recycler.setVisibility(View.GONE);

        reqInfo();
    }

    private void inivalue(){
        cardList.clear();
        for (int i = 0;i<stateMenu.length;i++){
            cardList.add(new CardBean(stateMenuId[i],stateMenu[i]));
        }
    }
    /**
     * Sends the four intent values as they are, including any extra that was absent and therefore
     * null.
     */
    private void reqInfo(){
        present.getStudents(batchId,setDate,signKey,entId);
    }

    private void initPassValue() {
        batchId = getIntent().getStringExtra("batch_id");
        entId = getIntent().getStringExtra("ent_id");
        setDate = getIntent().getStringExtra("set_date");
        signKey = getIntent().getStringExtra("sign_key");

    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("统一设置考勤");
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

    private void initLayoutView() {

        adapter = new AttendancePeopleAdapter(this,urlBase);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);//排序方式
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        // The picker opens only when cardList has entries, which inivalue always fills with one
        // per stateMenu label.
        adapter.setOnItemListener(new AttendancePeopleAdapter.OnAttSetItemListener() {
            @Override
            public void setSelectType(int itemPos, TextView type_tx) {
                if(cardList !=null && cardList.size()>0) {
                    initCustomOptionPicker(itemPos,type_tx, cardList);
                }
            }
        });
    }
    /**
     * options1 indexes menu_List. The chosen id and label are stored in row itemPos of list and
     * shown in tv, then the adapter redraws. For example, index 1 stores id "2" with stateMenu[1].
     */
    private void initCustomOptionPicker(int itemPos,TextView tv,List<CardBean> menu_List ) {//条件选择器初始化

        pvCustomOptions = new OptionsPickerBuilder(AttendanceSetActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
//返回的分别是三个级别的选中位置

                String tx = menu_List.get(options1).getPickerViewText();

                if (list != null) {
                    list.get(itemPos).setSetTypeId(menu_List.get(options1).getId());
                    list.get(itemPos).setSetTypeName(tx);
                }
                if (tx != null) {
                    tv.setText(tx);
                }

                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }
        })
                .setSubmitColor(UIUtils.getColor(R.color.text_font_blue))
                .setCancelColor(UIUtils.getColor(R.color.text_font_blue))
                .build();
        pvCustomOptions.setPicker(menu_List);//添加数据源
        pvCustomOptions.show();
    }

    /**
     * A new stuSetList is built on every tap, one entry per row in list order. The request is sent
     * only when list has rows.
     */
    @OnClick(R2.id.atten_stu_add)
    public void setOnClick(View v) {
        if (v.getId() == R.id.atten_stu_add) {
            showWaitingDialog(AttendanceSetActivity.this, "");
            stuSetList = new ArrayList<>();
            stuSetList.clear();

            if(list !=null && list.size()>0) {
                for(int i = 0;i<list.size();i++){
                    AttenStudentAddInfo info = new AttenStudentAddInfo(list.get(i).getSetTypeId(), list.get(i).getStudent_no(), list.get(i).getSetRemark());
                    stuSetList.add(info);
                }
               present.getStatClock(batchId,entId,signKey,stuSetList);
            }
        }
    }

    private void noneDataView(){
        if(ndv!=null){
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);//背景色
            String str = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);//图标
            ndv.setHintTitle(str);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showWaitingDialog(AttendanceSetActivity.this, "");

                    // A retry waits 200 ms and then asks for the same batch, date, sign key and
                    // ent id again.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reqInfo();
                        }
                    }, 200);
                }
            });
        }
    }

    @Override
    public void getStudent(String json) {
        hideWaitingDialog();

        EnrolledStudentInfo info = GsonUtil.GsonToBean(json,EnrolledStudentInfo.class);
        // The response list replaces list. Each row is reset to id "1" with its matching label, so
        // submitting without changes sends the first status for every student. The count text and
        // the submit button are then updated to match.
        if(info !=null && info.getResult() !=null && info.getResult().size()>0) {
            if (ndv != null) ndv.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            list = info.getResult();

            for(int i = 0;i<list.size();i++){
                list.get(i).setSetTypeId("1");
                list.get(i).setSetTypeName("正常");
            }
            collectInfo = "未签到学生共计" + list.size() + "人";
            praCollect.setText(collectInfo);
            stuAdd.setVisibility(View.VISIBLE);

            adapter.setApoData(list);
        }else {
            adapter.setNoneData();
            noneDataView();
        }
    }

    @Override
    public void getStudentFail(String msg) {
        // Shows the failure message, then falls back to the same empty state with retry.
        hideWaitingDialog();
        showToast(msg);
        adapter.setNoneData();
        noneDataView();
    }

    /**
     * Only status "200" counts as success: the server message is shown, true is posted so
     * listeners can refresh, and the screen closes. Any other status only hides the dialog.
     */
    @Override
    public void getStudentClock(String json) {
        hideWaitingDialog();
        ResponseData info = GsonUtil.GsonToBean(json,ResponseData.class);
        if(info !=null && info.getStatus() !=null && info.getStatus().equals("200")) {

            showToast(info.getMessage());
            EventBus.getDefault().post(new PunchingRefreshEvent(true));
            finish();
        }
    }

    /**
     * list is kept after a failure, so the same choices can be submitted again.
     */
    @Override
    public void getStudentClockFail(String msg) {
        hideWaitingDialog();
        showToast(msg);
    }
}
