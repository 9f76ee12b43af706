/*
 * Shows one internship plan class passed in by intent, with its list of rejection records, and
 * lets the current approver reject it. When the screen is opened for approval and the report is
 * not in status 2, an empty record for the logged-in user is added to the list. The user fills
 * that record's reason in a bottom popup and signs in a separate signature screen, and both are
 * written back into the row through the adapter. The submit button sends the plan id, the reason
 * and the signature path through the presenter, whose reply arrives in getReject or getRejectFail.
 * On success a refresh event is posted and the screen closes.
 */
package com.lorverel.practice_approval.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.activity.UserSignatureActivity;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.utils.SPUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.R2;
import com.lorverel.practice_approval.adapter.PracticeRejectedRecordAdapter;
import com.lorverel.practice_approval.bean.InternshipReportInfo;
import com.lorverel.practice_approval.call.InternshipAdminCall;
import com.lorverel.practice_approval.eventbean.InternshipApvRefresh;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lorverel.practice_approval.present.InternshipAdminSetPresent;
import com.lxj.xpopup.XPopup;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * desc  : 实习审批 - 驳回
 */

public class InternshipRejectActivity extends BaseActivityJV implements InternshipAdminCall {

    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.file_class_name)
    TextView className;
    @BindView(R2.id.file_sys_name)
    TextView sysName;
    @BindView(R2.id.file_grad_time)
    TextView gradTime;
    @BindView(R2.id.file_class_num)
    TextView classNum;
    @BindView(R2.id.file_opt_num)
    TextView optNum;
    @BindView(R2.id.site_teacher_name_rel)
    RelativeLayout sitTehNameRel;
    @BindView(R2.id.file_teacher_name)
    TextView sitTehName;
    @BindView(R2.id.be_apl_lab_name)
    TextView labName;
    @BindView(R2.id.be_apl_view)
    LinearLayout aplView;
    @BindView(R2.id.be_apl_recycler)
    RecyclerView aplRecy;
    @BindView(R2.id.tab_btm_agree)
    TextView btmAgree;

    /**
     * Renders apl_list; after every change to a row the whole list is passed again with setApoData
     * so the rows redraw.
     */
    private PracticeRejectedRecordAdapter proAdapter;
    private PracticeUrlAddress baseAddre = new PracticeUrlAddress();
    private String urlBase = null;
    private InternshipAdminSetPresent present;
    private LinearLayoutManager proManager;
    /**
     * Read from the apy_state extra. Only the value 1 keeps the submit button and adds the
     * editable record; the default 0 hides both.
     */
    private int auditStatus = 0;
    private int sxType = 0;
    private String classPlanId = null;
    private String classId = null;
    private String xn = null;
    private String xq = null;
    /**
     * Class row handed over as a serializable extra; it is also forwarded unchanged to the student
     * list screen.
     */
    private InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean classInfo;
    private String reportStatus = null;
    /**
     * Index of the row whose sign button was tapped, kept across the trip to the signature screen
     * so onActivityResult knows which row gets the signature.
     */
    private int aplPos = 0;
    /**
     * Signature path returned by the signature screen; it must be non-empty before submitting.
     */
    private String signImgUri = null;
    /**
     * Last reason typed in the popup. It is one value for the whole screen, so it pre-fills the
     * popup for any row and is the reason that gets submitted.
     */
    private String taskResult = null;
    private InternshipReportInfo.ResultBean.AclBean limitInfo;
    /**
     * Starts as an empty list so the adapter still gets a non-null list when no class info
     * arrives; otherwise it is replaced by the class's records.
     */
    private List<InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean.RejectRecordsBean> apl_list = new ArrayList<>();

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_internship_reject;
    }

    @Override
    protected void initView() {
        urlBase = baseAddre.getBaseUri();
        present = new InternshipAdminSetPresent(this);
        // The extras must be read before initLayoutView, because the adapter is built from
        // reportStatus, limitInfo and apl_list.
        initPassValue();
        initActionBar();
        initLayoutView();
    }

    /**
     * Copies the intent extras into fields and fills the header views, so the bound view fields
     * must be non-null when it runs. With no class_info extra nothing is displayed, and
     * classPlanId and classId stay null.
     */
    private void initPassValue(){
        auditStatus = getIntent().getIntExtra("apy_state", 0);
        xn = getIntent().getStringExtra("xn");
        xq = getIntent().getStringExtra("xq");
        sxType = getIntent().getIntExtra("sxType", 0);
        limitInfo = (InternshipReportInfo.ResultBean.AclBean) getIntent().getSerializableExtra("limit_info");
        classInfo = (InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean) getIntent().getSerializableExtra("class_info");
        if (classInfo != null) {
            classPlanId = String.valueOf(classInfo.getId());
            classId = String.valueOf(classInfo.getClassId());
            className.setText(classInfo.getClassName());
            sysName.setText(classInfo.getClsLen());
            gradTime.setText(classInfo.getClsEndDate());
            classNum.setText(String.valueOf(classInfo.getClassNum()));
            optNum.setText(String.valueOf(classInfo.getSxNum()));
            if (!TextUtils.isEmpty(classInfo.getFlowerTeacher())) {
                sitTehNameRel.setVisibility(View.VISIBLE);
                sitTehName.setText(classInfo.getFlowerTeacher());
            } else {
                sitTehNameRel.setVisibility(View.GONE);
            }
            apl_list = classInfo.getRejectRecords();
            reportStatus = String.valueOf(classInfo.getReportStatus());
            // Worked cases: status 2 hides the button whatever auditStatus is; status 0 with
            // auditStatus 0 hides it too; status 0 with auditStatus 1 keeps it and adds a record
            // for the current user.
            if (reportStatus != null && reportStatus.equals("2")) {
                btmAgree.setVisibility(View.GONE);
            } else if (auditStatus != 1){
                btmAgree.setVisibility(View.GONE);
            } else {
                String userName = String.valueOf(SPUtils.get(BaseApplication.mContext, "user_name", ""));
                String userRole = String.valueOf(SPUtils.get(BaseApplication.mContext, "role_Names", ""));
                // Placeholder row with the stored user name and an empty reason; its reason and
                // signature are filled later through the popup and the signature screen. A null
                // record list is replaced by a new one first so the add cannot fail.
                InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean.RejectRecordsBean distribute = new InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean.RejectRecordsBean(
                        userName, "");
                if (apl_list == null) {
                    apl_list = new ArrayList<>();
                }
                apl_list.add(distribute);
            }
            // The record section is shown whenever class info exists, even when the list is empty.
            aplView.setVisibility(View.VISIBLE);
            labName.setText("驳回记录");
        }
    }

    private void initLayoutView(){
        proAdapter = new PracticeRejectedRecordAdapter(this, urlBase, reportStatus, limitInfo);
        proManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        aplRecy.setNestedScrollingEnabled(false);
        aplRecy.setLayoutManager(proManager);
        aplRecy.setAdapter(proAdapter);

        proAdapter.setApoData(apl_list);
        proAdapter.setOnWidgetListener(new PracticeRejectedRecordAdapter.OnWidgetListener() {
            @Override
            public void OnSignClick(int position) {
                aplPos = position;
                Intent intent = new Intent(InternshipRejectActivity.this, UserSignatureActivity.class);
                // Request code 2001 is the one onActivityResult matches to take the signature.
                startActivityForResult(intent, 2001);
            }

            @Override
            public void OnOptionClick(int position) {
                // Adding a reason and editing one both open the same popup.
                getAplOpinion(position);
            }

            @Override
            public void OnOptionEditClick(int position) {
                getAplOpinion(position);
            }
        });
    }

    /**
     * Opens a bottom text popup pre-filled with the last reason. When the user finishes, the text
     * is stored both in taskResult and in the row at position, then the adapter is refreshed. The
     * position comes from the adapter, so it indexes apl_list.
     */
    private void getAplOpinion(int position){
        CustomEditTextBottomPopup centPopup = new CustomEditTextBottomPopup(this);
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .asCustom(centPopup).show();
        centPopup.setComment(taskResult);
        centPopup.setOnFinishClickListener(new CustomEditTextBottomPopup.OnFinishClickListener() {
            @Override
            public void onFinishClick(EditText ed_input, String result) {
                taskResult = result;
                apl_list.get(position).setReason(taskResult);
                proAdapter.setApoData(apl_list);
            }
        });
    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("驳回");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    // The back icon only closes the screen; nothing typed or signed is kept.
                    finish();
                }
            });
        }
    }

    /**
     * Both bound views route here, and the view id decides the action.
     */
    @OnClick({
            R2.id.file_opt_num,
            R2.id.tab_btm_agree
    })
    public void setOnClick(View view){
        int module = view.getId();
        if (module == R.id.file_opt_num) {
            // Opens the student list for this class, forwarding the term values and the class row
            // that screen needs for its query.
            Intent intent = new Intent(InternshipRejectActivity.this, InternshipStudentLookActivity.class);
            intent.putExtra("xn", xn);
            intent.putExtra("xq", xq);
            intent.putExtra("sxType", sxType);
            intent.putExtra("class_info", classInfo);
            startActivity(intent);
        } else if (module == R.id.tab_btm_agree) {
            // Both checks run before any request, so a missing reason or signature only shows a
            // toast.
            if (TextUtils.isEmpty(taskResult)) {
                showToast("请填写驳回原因");
                return;
            }
            if (TextUtils.isEmpty(signImgUri)) {
                showToast("请签字");
                return;
            }
            // The waiting dialog stays open until getReject or getRejectFail hides it.
            showWaitingDialog(InternshipRejectActivity.this, "");
            present.getClassPutBack(classPlanId, taskResult, signImgUri);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data is used; a cancelled signature screen leaves any
        // earlier signature in place.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            if (requestCode == 2001) {
                signImgUri = data.getStringExtra("signature_img");
                Bitmap bitmap = BitmapFactory.decodeFile(data.getStringExtra("set_data"));
                // Writes to the row saved in aplPos when the sign button was tapped.
                apl_list.get(aplPos).setSignFile(signImgUri);
                proAdapter.setApoData(apl_list);
            }
        }
    }

    @Override
    public void getReject(String json) {
        hideWaitingDialog();
        // Only status 200 counts as success. Any other status, or a reply that cannot be parsed,
        // just closes the dialog and leaves the screen open.
        ResponseData rd = GsonUtil.GsonToBean(json, ResponseData.class);
        if (rd != null) {
            // 驳回成功，通知刷新并关闭页面
            if (rd.getStatus() != null && rd.getStatus().equals("200")) {
                showToast(rd.getMessage());
                // Screens subscribed on EventBus to InternshipApvRefresh can reload their lists
                // before this one finishes.
                EventBus.getDefault().post(new InternshipApvRefresh(true));
                finish();
            }
        }
    }

    /**
     * The staging and main-report callbacks belong to the shared presenter interface and do
     * nothing on this screen.
     */
    @Override
    public void getStaging(String json) {

    }

    @Override
    public void getStagingFail(String json) {

    }

    @Override
    public void getRejectFail(String json) {
        hideWaitingDialog();
        // The failure text from the presenter is shown as it is.
        showToast(json);
    }

    @Override
    public void getMainReport(String json) {

    }

    @Override
    public void getMainReportFail(String json) {

    }
}
