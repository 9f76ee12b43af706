/*
 * Adds a class to an internship batch. initView creates the presenter with this activity as its
 * callback, reads the batch id, type and report info from the intent, and reads the teacher id and
 * name from stored preferences. Tapping the class field gathers the department ids of every class
 * group in the report info and opens a class picker limited by them. The choice fills classId and
 * the department, teacher, length and graduation views. Tapping add requires a chosen class, shows
 * a waiting dialog and asks the presenter to add it. getClassAdd or getClassAddFail then closes
 * the dialog. On status "200" it posts a refresh event and closes the screen.
 */
package com.lorverel.practice_approval.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.bean.MultilevelClassInfo;
import com.example.lib_base_attr.dialog.MultilevelDialog;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.utils.DialogAttrUtils;
import com.example.lib_base_attr.utils.SPUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.R2;
import com.lorverel.practice_approval.bean.PracticeClassInfo;
import com.lorverel.practice_approval.call.InternshipClassReportCall;
import com.lorverel.practice_approval.eventbean.InternshipApvRefresh;
import com.lorverel.practice_approval.present.InternshipClassReportPresent;
import com.wellebex.lib_base_tools.BaseApplication;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InternshipClassAddActivity  extends BaseActivityJV implements InternshipClassReportCall {

    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.file_class_name)
    TextView className;

    @BindView(R2.id.file_depart_name)
    TextView departNameTv;
    @BindView(R2.id.file_teacher)
    TextView teacherNameTv;
    @BindView(R2.id.file_sys_name)
    TextView sysName;
    @BindView(R2.id.file_grad_time)
    TextView gradTime;


    /**
     * Created in initView with this activity as the callback, so the presenter's replies arrive
     * through the overridden methods below.
     */
    private InternshipClassReportPresent present;

    private String batchId = null;
    private int sxType = 0;

    private String xn =null;
    private String xq =null;

    private String teacherId = null;
    private String teacherName = null;
    private String classId = null;
    private String classNameName = null;
    private String lengthSch = null;
    private String GraduationDate = null;

    private PracticeClassInfo.ResultBean reportInfo;
    private MultilevelClassInfo.ResultBean classInfo;



    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_internship_class_add;
    }

    @Override
    protected void initView() {
        present = new InternshipClassReportPresent(this);
        initPassValue();
        initActionBar();
        // Read after the intent values, from preferences under "username" and "user_name", with ""
        // as the default passed to SPUtils.
        teacherId = String.valueOf(SPUtils.get(BaseApplication.mContext, "username", ""));
        teacherName = String.valueOf(SPUtils.get(BaseApplication.mContext, "user_name", ""));
    }


    private void initPassValue() {
        if(getIntent() != null){
            batchId = getIntent().getStringExtra("batch_id");
            sxType = getIntent().getIntExtra("sxType", 0);
            reportInfo = (PracticeClassInfo.ResultBean) getIntent().getSerializableExtra("report_info");
            // Without a report_info extra, reportInfo, xn and xq stay null. The class-field branch
            // reads reportInfo and both of its group lists without a check, so they must be
            // present before that field is tapped.
            if(reportInfo != null){
                xn = reportInfo.getXn();
                xq = String.valueOf(reportInfo.getXq());

            }
        }
    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("增加班级");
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

    @OnClick({R2.id.file_class_name, R2.id.report_class_add})
    public void setOnClick(View view){
        int view_id = view.getId();
        if(view_id == R.id.file_class_name){
            // The ids of joined and not-joined groups are concatenated, each followed by a comma.
            // For example, joined ids 11 and 12 plus not-joined id 20 give "11,12,20," with a
            // trailing comma.
            String dept_ids = "";
            List<PracticeClassInfo.ResultBean.JoinedClassGroupBean> j_group = reportInfo.getJoinedClassGroup();
            for(PracticeClassInfo.ResultBean.JoinedClassGroupBean joined: j_group){
                dept_ids = dept_ids + String.valueOf(joined.getDeptId()) + ",";
            }
            List<PracticeClassInfo.ResultBean.NoJoinedClassGroupBean> no_group = reportInfo.getNoJoinedClassGroup();
            for(PracticeClassInfo.ResultBean.NoJoinedClassGroupBean notJoined: no_group){
                dept_ids = dept_ids + String.valueOf(notJoined.getDeptId()) +",";
            }
            DialogAttrUtils.getDiaClassChoice(this, new MultilevelDialog.Builder.ClassMenuClickListener() {
                @Override
                public void menuListener(int classType, String itemId, String itemName, MultilevelClassInfo.ResultBean result,  List<MultilevelClassInfo.ResultBean> deptRank) {
                    classId = itemId;
                    className.setText(itemName);
                    classInfo = result ;

                    String departNames ="";
                    // Joins the department path with slashes. For example, names A, B and C give
                    // "A/B/C". A null or empty rank list leaves an empty string.
                    if(deptRank !=null && deptRank.size() >0){
                        for(int i=0; i<deptRank.size();i++){
                            if(i == 0){
                                departNames = deptRank.get(i).getName();
                            }else{
                                departNames = departNames+ "/" + deptRank.get(i).getName() ;
                            }
                        }
                    }
                    String tea_name = null;
                    String age = null;
                    String graduateTime = null;
                    // If the picker returns no result, the three strings stay null and the
                    // matching TextViews show nothing.
                    if(classInfo != null){
                         tea_name = classInfo.getTeacherName();
                         age =classInfo.getClsLen();
                         graduateTime = classInfo.getClsEndDate();
                    }


                    departNameTv.setText(departNames);
                    teacherNameTv.setText(tea_name);
                    sysName.setText(age);
                    gradTime.setText(graduateTime);
                }
            }, dept_ids);

        }else if(view_id == R.id.report_class_add){
            // The check reads the displayed class text rather than classId. It passes once any
            // picker choice has set the text.
            if(TextUtils.isEmpty(className.getText().toString())){
                showToast("请选择班级");
                return;
            }
            showWaitingDialog(this, "");
            // batchId comes straight from the intent extra and is sent as is, even if it is null.
            present.getCsPracticeAdd(batchId, classId);
        }
    }

    /**
     * Only the add callbacks do anything on this screen; the report, delete and info callbacks are
     * left empty.
     */
    @Override
    public void getClassReport(String json) {

    }

    @Override
    public void getClassReportFail(String msg) {

    }

    @Override
    public void getClassDelete(String json) {

    }

    @Override
    public void getClassDeleteFail(String msg) {

    }

    @Override
    public void getClassAdd(String json) {
        hideWaitingDialog();
        // If parsing yields null or the status is not "200", the dialog is hidden but the user
        // gets no message and the screen stays open.
        ResponseData responseData = GsonUtil.GsonToBean(json, ResponseData.class);
        if(responseData != null) {
            if (responseData.getStatus() != null) {
                if (responseData.getStatus().equals("200")) {
                    showToast(responseData.getMessage());

                    // The refresh event is posted before finish, so subscribers can reload their
                    // list while this screen closes.
                    EventBus.getDefault().post(new InternshipApvRefresh(true));
                    finish();
                }
            }
        }
    }

    @Override
    public void getClassAddFail(String msg) {
        // Hides the dialog opened for the add request, then shows the failure text supplied by the
        // presenter.
        hideWaitingDialog();
        showToast(msg);
    }

    @Override
    public void getClassInfo(String json) {

    }

    @Override
    public void getClassInfoFail(String msg) {

    }
}
