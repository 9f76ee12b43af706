/*
 * Shows one internship application and lets the current user act on it: submit a class summary,
 * stage a plan, or approve it with a signature and an opinion. initView runs the setup in order.
 * initPassValue reads the passed record and sets identityTypeId, auditAplStatus and isAudit.
 * getPassValeMatter and initApproval then use these to choose the list adapter and the approval
 * adapter. getReqInfo asks InternshipReportPresent for the detail, and getInternshipDetail fills
 * the header, the summary line and the list, plus the approval records outside the class branch.
 * The bottom button goes through the presenters, and their success callbacks post
 * PracticeApvRefresh and close the screen. EventBus events and class deletions or rejections
 * reload the detail.
 */
package com.lorverel.practice_approval.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.activity.UserSignatureActivity;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.bean.ClassesBean;
import com.example.lib_base_attr.dialog.RemindDialog;
import com.example.lib_base_attr.event.PracticeApvRefresh;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.utils.DialogAttrUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.R2;
import com.lorverel.practice_approval.adapter.PostInternshipClassAdapter;
import com.lorverel.practice_approval.adapter.PostInternshipMajorAdapter;
import com.lorverel.practice_approval.adapter.PostInternshipProcessAdapter;
import com.lorverel.practice_approval.bean.AuditRecordsBean;
import com.lorverel.practice_approval.bean.InternshipApprovalInfo;
import com.lorverel.practice_approval.bean.InternshipReportInfo;
import com.lorverel.practice_approval.bean.ShipClassInfo;
import com.lorverel.practice_approval.call.InternshipAdminCall;
import com.lorverel.practice_approval.call.InternshipClassSetCall;
import com.lorverel.practice_approval.call.InternshipReportCall;
import com.lorverel.practice_approval.eventbean.InternshipApvRefresh;
import com.lorverel.practice_approval.eventbean.TeacherChangeEvent;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lorverel.practice_approval.present.InternshipAdminSetPresent;
import com.lorverel.practice_approval.present.InternshipClassSetPresent;
import com.lorverel.practice_approval.present.InternshipReportPresent;
import com.lxj.xpopup.XPopup;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.bean.InternshipApprovalRecordsBean;
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 实习申请详情页面
 */
public class PostInternshipReportActivity extends BaseActivityJV implements InternshipReportCall, InternshipClassSetCall, InternshipAdminCall {
    /**
     * ButterKnife binds these views. initPassValue and getInternshipDetail call reportAdd and
     * rptCollect without a null check, so they rely on binding having happened before initView
     * runs.
     */
    @BindView(R2.id.action_bar)     TranslucentActionBar actionBar;
    @BindView(R2.id.pra_batch)           TextView             praBatch;
    @BindView(R2.id.pra_date)             TextView             praDate;
    @BindView(R2.id.class_recycler)      RecyclerView         recycler;
    @BindView(R2.id.report_add)          TextView             reportAdd;
    @BindView(R2.id.rpt_collect)         TextView             rptCollect;
    @BindView(R2.id.rpt_tab_lay)         LinearLayout         rptTabLay;
    @BindView(R2.id.rpt_tab_name)        TextView             rptTabName;

    /**
     * present loads the detail. classSetPresent handles class deletion and the class summary
     * submit. adminSetPresent handles staging and approval. Each presenter answers through the
     * InternshipReportCall, InternshipClassSetCall or InternshipAdminCall methods implemented
     * below.
     */
    private InternshipReportPresent present;
    private PostInternshipClassAdapter adapter;
    private PostInternshipMajorAdapter majorAdapter;
    private InternshipClassSetPresent classSetPresent;
    private InternshipAdminSetPresent adminSetPresent;

    /**
     * Holds the last loaded detail and stays null until getInternshipDetail succeeds. The reject
     * and staging actions read getAcl and getPlanId from it.
     */
    private InternshipReportInfo.ResultBean reportInfo;
    /**
     * batchId, applyId and applyType are copied from the passed record. xn and xq are filled from
     * the loaded detail and then forwarded as extras to the student and reject screens.
     */
    private String batchId = null;
    private String applyId = null;
    private String applyType = null;
    private String reportAddStatus = null;
    private String rptSummary = null;
    private String autoId = null;
    private String xn = null;
    private String xq = null;

    /**
     * Set when a class's student list is opened, to the adapter position of that class.
     */
    private int classEditPos;//班级编辑位置
    /**
     * Comes from the "sxType" extra, defaulting to 0, and is passed on to both adapters and to
     * every child screen.
     */
    private int sxType = 0;              //实习类型
    /**
     * Comes from the "apy_state" extra. A value of 1 shows the bottom button, opens the student
     * list in edit mode, and adds a placeholder audit record when the list is empty.
     */
    private int auditAplStatus = 0;//审核申请状态的标记

    /**
     * identityTypeId is the text form of applyType. When it equals classTeacherIdentity, the
     * screen uses the class-level branch everywhere; otherwise it uses the major-level branch with
     * approval.
     */
    private String identityTypeId = null;
    private String classTeacherIdentity = "19";
    /**
     * Sent with getApplyDetail. It is true outside the class branch, and inside it only when the
     * record's ext1 is "isReject".
     */
    private boolean isAudit = false;
    private String optId = null;
    /**
     * Stays empty when the passed record has no audit id, so the request never carries the text
     * "null".
     */
    private String auditId = "";
    /**
     * The auditStatus of the loaded detail. A value of "0" hides the bottom button and routes a
     * click to staging instead of approval.
     */
    private String autStates = null;
    /**
     * getClassInfo appends the classes of every returned group to this list.
     */
    private List<ClassesBean> classAllList = new ArrayList<>();
    //编辑审批信息
    private LinearLayout                  aplView;           //审批视图
    private PostInternshipProcessAdapter  proAdapter;        //审批进程适配器
    private LinearLayoutManager           proManager;        //审批进程管理器
    /**
     * aplPos is the record position chosen in OnSignClick and read back in onActivityResult.
     * signImgUri is the signature path, and getAplAgree refuses to continue while it is empty.
     * taskResult is one opinion text shared by all records, so the popup always opens pre-filled
     * with the last text entered.
     */
    private RecyclerView                  aplRecycler;
    private int     aplPos = 0;
    private boolean aplResult = false;
    private String  signImgUri = null;
    private String  taskResult = null;
    /**
     * Supplies the base URI handed to PostInternshipProcessAdapter in initApproval.
     */
    private PracticeUrlAddress baseAddre = new PracticeUrlAddress();
    private String urlBase = null;
    /**
     * Used only to delay the approval call in getAplAgree. onDestroy clears its pending callbacks
     * so that call cannot run after the screen is gone.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Gives the base activity the layout to inflate for this screen.
     */
    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_post_internship_report;
    }
    /**
     * apl_list is replaced by the detail's audit record list, and its entries are edited in place
     * by position when a signature or opinion is added. classList is the flattened list of classes
     * from every major in the class branch, used to build the submit id list and the warning about
     * classes without students.
     */
    private List<AuditRecordsBean>                     apl_list   = new ArrayList<>();
    private List<InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean> classList = new ArrayList<>();
    private List<InternshipReportInfo.ResultBean.PerfessionStatBean>  sysList   = new ArrayList<>();
    /**
     * The calls must run in this order. initPassValue sets identityTypeId and auditAplStatus,
     * which getPassValeMatter and initApproval read when building adapters, and the detail request
     * goes out last so its callback finds the adapters ready. The isRegistered check avoids
     * EventBus's exception for registering the same subscriber twice.
     */
    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册事件接收
        }
        urlBase = baseAddre.getBaseUri();
        present = new InternshipReportPresent(this);
        classSetPresent = new InternshipClassSetPresent(this);
        adminSetPresent = new InternshipAdminSetPresent(this);
        initPassValue();
        initActionBar();
        getPassValeMatter();
        initApproval();
        getReqInfo();
    }

    /**
     * Requests the detail using optId, applyType, isAudit and auditId. The answer arrives in
     * getInternshipDetail or getInternshipDetailFail. It is called at start and again after a
     * delete, a reject or a refresh event.
     */
    private void getReqInfo(){
        present.getApplyDetail(optId,applyType,isAudit,auditId);
    }
    /**
     * Accepts the record from either the "apply_info" or the "apl_apply_info" extra and treats
     * both the same way. If both are present, the second one overwrites the fields set by the
     * first.
     */
    private void initPassValue(){
        if(getIntent() != null){
            sxType = getIntent().getIntExtra("sxType",0);
            Log.i("hhhh", "oooooooooo "+sxType);
            InternshipApprovalInfo.ResultBean.RecordsBean bean = (InternshipApprovalInfo.ResultBean.RecordsBean)getIntent().getSerializableExtra("apply_info");
            if(bean != null) {
                batchId = bean.getBatchId();
                applyId = bean.getApplyId();
                applyType = bean.getApplyType();

                auditAplStatus = getIntent().getIntExtra("apy_state",0);
                optId = bean.getApplyId();
                // If getAuditId yields null, String.valueOf produces the text "null", which the
                // check below turns into an empty string.
                auditId = String.valueOf(bean.getAuditId());

                identityTypeId = String.valueOf(bean.getApplyType());
                if(auditId == null || auditId.equals("null")){
                    auditId = "";
                }
                // The bottom button is shown only when apy_state is 1; any other value, including
                // a missing extra (0), hides it.
                if(auditAplStatus == 1) {
                    reportAdd.setVisibility(View.VISIBLE);
                }else{
                    reportAdd.setVisibility(View.GONE);
                }
                // In the class branch the button reads as submit and isAudit depends on ext1.
                // Every other applyType gets the approve label and isAudit true.
                if(identityTypeId != null && identityTypeId.equals(classTeacherIdentity)){
                    reportAdd.setText("提交");
                    if(bean.getExt1() != null && bean.getExt1().equals("isReject")){
                        isAudit = true;
                    }else{
                        isAudit = false;
                    }
                }else{
                    isAudit = true;
                    reportAdd.setText("审批");
                }
            }
            // Same steps as above, for records passed as InternshipApprovalRecordsBean.
            InternshipApprovalRecordsBean beans = (InternshipApprovalRecordsBean)getIntent().getSerializableExtra("apl_apply_info");
            if(beans != null) {
                batchId = beans.getBatchId();
                applyId = beans.getApplyId();
                applyType = beans.getApplyType();

                auditAplStatus = getIntent().getIntExtra("apy_state",0);
                optId = beans.getApplyId();
                auditId = String.valueOf(beans.getAuditId());

                identityTypeId = String.valueOf(beans.getApplyType());
                if(auditId == null || auditId.equals("null")){
                    auditId = "";
                }
                if(auditAplStatus == 1) {
                    reportAdd.setVisibility(View.VISIBLE);
                }else{
                    reportAdd.setVisibility(View.GONE);
                }
                if(identityTypeId != null && identityTypeId.equals(classTeacherIdentity)){
                    reportAdd.setText("提交");
                    if(beans.getExt1() != null && beans.getExt1().equals("isReject")){
                        isAudit = true;
                    }else{
                        isAudit = false;
                    }
                }else{
                    isAudit = true;
                    reportAdd.setText("审批");
                }
            }
        }
    }

    // 初始化审批
    private void initApproval(){
        aplView     = findViewById(R.id.be_apl_view);
        aplRecycler =  findViewById(R.id.be_apl_recycler);
        proAdapter  = new PostInternshipProcessAdapter( this,urlBase,auditAplStatus );
        proManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Keeps this list out of nested scrolling with its parent view.
        aplRecycler.setNestedScrollingEnabled(false);
        aplRecycler.setLayoutManager(proManager);
        aplRecycler.setAdapter(proAdapter);
        proAdapter.setOnWidgetListener(new PostInternshipProcessAdapter.OnWidgetListener() {
            @Override
            public void OnSignClick(int pos) {
                aplPos = pos;
                Intent intent = new Intent(PostInternshipReportActivity.this, UserSignatureActivity.class);
                startActivityForResult(intent, 2001);

            }
            @Override
            public void OnOptionClick(int pos) {
              getAplOpinion(pos);

            }
            @Override
            public void OnOptionEditClick(int pos) {
                getAplOpinion(pos);
            }
        });

    }

    // 获取审核意见
    private void getAplOpinion(int pos){
        CustomEditTextBottomPopup commentPopup = new CustomEditTextBottomPopup(PostInternshipReportActivity.this);
        new XPopup.Builder(PostInternshipReportActivity.this)
                .autoOpenSoftInput(true)
                .asCustom(commentPopup)
                .show();
        commentPopup.setComment(taskResult);
        commentPopup.setOnFinishClickListener((text, comment) -> {
            taskResult = comment;
            apl_list.get(pos).setReason(taskResult);
            proAdapter.setApoData(apl_list,autStates);

        });

    }

    /**
     * Handles only request 2001 with RESULT_OK and data present. The "signature_img" path becomes
     * signImgUri, is stored on the record at aplPos, and the list is redrawn, which unlocks
     * getAplAgree.
     */
    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data ) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && requestCode == 2001) {
            signImgUri = data.getStringExtra("signature_img");
            BitmapFactory.decodeFile(data.getStringExtra("set_data"));
            apl_list.get(aplPos).setSignFile(signImgUri);
            proAdapter.setApoData(apl_list,autStates);

        }
    }
    // 初始化toolbar工具条
    private void initActionBar(){
        if(actionBar != null){
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("实习申请详情");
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
    // 根据权限分配显示
    private void getPassValeMatter(){
        if(identityTypeId != null && identityTypeId.equals(classTeacherIdentity)){
            adapter = new PostInternshipClassAdapter(this,auditAplStatus,sxType);
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recycler.setLayoutManager(manager);
            recycler.setAdapter(adapter);
            adapter.setOnWidgetClassListener(new PostInternshipClassAdapter.OnWidgetClassListener() {
                @Override
                public void OnDeleteClick(int pos, InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean bean) {
                    String msg = "是否删除"+ bean.getClassName()+"？";
                    DialogAttrUtils.remindCancel(PostInternshipReportActivity.this, "温馨提示", msg, "删除", new RemindDialog.Builder.ConfirmClickListener() {
                        @Override
                        public void onClickListener() {
                            classSetPresent.getCsDelete(String.valueOf(bean.getId()));
                        }
                    });
                }

                @Override
                public void OnStudentClick(int pos, InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean bean) {
                    Intent intent;
                    classEditPos = pos;
                        // Status 1 opens the editable student screen with the department id; any
                        // other status opens the read-only one. Both receive the same xn, xq,
                        // sxType and class extras.
                        if(auditAplStatus == 1){
                            intent = new Intent(PostInternshipReportActivity.this, InternshipStudentActivity.class);
                            intent.putExtra("student_type","student_edit");
                            intent.putExtra("dpt_id",bean.getDeptId());

                        }else{
                            intent = new Intent(PostInternshipReportActivity.this, InternshipStudentLookActivity.class);
                        }
                            intent.putExtra("xn",xn);
                            intent.putExtra("xq",xq);
                            intent.putExtra("sxType",sxType);
                            intent.putExtra("class_info",bean);

                        startActivity(intent);

                }

                @Override
                public void getClassReject(int pos, InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean bean) {
                    Intent intent = new Intent(PostInternshipReportActivity.this, InternshipRejectActivity.class);
                    intent.putExtra("xn",xn);
                    intent.putExtra("xq",xq);
                    intent.putExtra("sxType",sxType);
                    intent.putExtra("class_info",bean);
                    intent.putExtra("apy_state",auditAplStatus);
                    // getAcl is read from reportInfo, which getInternshipDetail sets.
                    intent.putExtra("limit_info",reportInfo.getAcl());
                    startActivity(intent);
                }

            });

        }else{
            majorAdapter = new PostInternshipMajorAdapter(this,auditAplStatus,sxType);
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recycler.setLayoutManager(manager);
            recycler.setAdapter(majorAdapter);
            majorAdapter.setOnClassItemListener(new PostInternshipMajorAdapter.OnClassItemListener() {
                @Override
                public void setStudentLook(int pos, InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean bean) {
                    Intent intent = new Intent(PostInternshipReportActivity.this, InternshipStudentLookActivity.class);
                    intent.putExtra("xn",xn);
                    intent.putExtra("xq",xq);
                    intent.putExtra("sxType",sxType);
                    intent.putExtra("class_info",bean);
                    startActivity(intent);
                }

                @Override
                public void setTeacherSite(int pos, InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean bean) {
                    Intent intent = new Intent(PostInternshipReportActivity.this, InternshipOnSiteTeacherActivity.class);
                    intent.putExtra("class_info",bean);
                    intent.putExtra("change_th_type",2);
                    startActivityForResult(intent,10022);
                }

                @Override
                public void getClassClick(int pos, InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean bean) {
                    Intent intent = new Intent(PostInternshipReportActivity.this, InternshipRejectActivity.class);
                    intent.putExtra("xn",xn);
                    intent.putExtra("xq",xq);
                    intent.putExtra("sxType",sxType);
                    intent.putExtra("class_info",bean);
                    intent.putExtra("apy_state",auditAplStatus);
                    // Reads getAcl from the loaded reportInfo, as the class-branch reject does.
                    intent.putExtra("limit_info",reportInfo.getAcl());
                    startActivity(intent);
                }

            });
        }

    }

    /**
     * Class branch: does nothing until the detail is loaded. It then joins every class id with
     * commas, for example ids 5, 8 and 9 give "5,8,9", or null when there are no classes. It names
     * each class with sxNum at or below 0 in the confirmation text before calling getCsReportAll.
     * Other branch: auditStatus "0" asks to stage the plan; anything else goes to getAplAgree.
     */
    @OnClick({R2.id.report_add})
    public void setOnClick( View view ){
        if(view.getId() == R.id.report_add){
            if(identityTypeId != null && identityTypeId.equals(classTeacherIdentity)){
                if(reportInfo != null) {
                    String class_id_all = null;
                    if (classList.size() > 0) {
                        for (int i = 0; i < classList.size(); i++) {
                            if (i == 0) {
                                class_id_all = String.valueOf(classList.get(i).getId());
                            } else {
                                class_id_all = class_id_all + "," + classList.get(i).getId();
                            }
                        }
                    }
                    StringBuilder classBuild = new StringBuilder();
                    boolean isNext = true;
                    for (int i = 0; i < classList.size(); i++) {
                        if (classList.get(i).getSxNum() <= 0) {
                            if (classBuild.length() > 0) {
                                classBuild.append(",");
                                classBuild.append(classList.get(i).getClassName());
                            } else {
                                classBuild.append(classList.get(i).getClassName());
                            }
                            isNext = false;
                        }
                    }
                    String msg = "是否提交班级汇总？";
                    if (!isNext) {
                        msg = classBuild.toString() + " (未设置实习学生)\n" + "是否提交班级汇总？";
                    }
                    // Copied into a final local because the anonymous listener may only capture
                    // effectively final variables, and class_id_all is reassigned in the loop.
                    String finalClass_id_all = class_id_all;
                    DialogAttrUtils.remindCancel(PostInternshipReportActivity.this, "温馨提示", msg, "确认", new RemindDialog.Builder.ConfirmClickListener() {
                        @Override
                        public void onClickListener() {
                            classSetPresent.getCsReportAll(String.valueOf(reportInfo.getPlanId()), finalClass_id_all);
                        }
                    });
                }

            }else{
                // Staging reads reportInfo.getPlanId, so it depends on a detail having loaded.
                if(autStates != null && autStates.equals("0")) {
                    DialogAttrUtils.remindCancel(PostInternshipReportActivity.this, "温馨提示", "是否暂存实习计划？", "确认", new RemindDialog.Builder.ConfirmClickListener() {
                        @Override
                        public void onClickListener() {
                            adminSetPresent.getCsStaging(String.valueOf(reportInfo.getPlanId()));
                        }
                    });
                }else{
                    getAplAgree();
                }
            }

        }
    }

    /**
     * Stops with a prompt when no signature has been captured. Otherwise it shows the waiting
     * dialog and sends getClassApproval 200 ms later with the batch, type, apply id, signature
     * path, audit id, opinion and true. getMainReport or getMainReportFail then hides the dialog.
     */
    private void getAplAgree(){
        if(TextUtils.isEmpty(signImgUri)){
        showToast("请签字");
        return;
    }
        showWaitingDialog(this,"");
        handler.postDelayed(new Runnable() {
        @Override
        public void run() {
            adminSetPresent.getClassApproval(batchId,applyType,applyId,signImgUri,auditId,taskResult,true);
        }
    }, 200L);
    }
    // 事件刷新
    @Subscribe
    public void onEventStuUpdate(InternshipApvRefresh event) {
        if (event != null) {
            if (event.isApvType()) {
                getReqInfo();
            }
        }
    }
    // 老师变动刷新
    @Subscribe
    public void onEventTeacherEvent(TeacherChangeEvent TeacherEvent) {
        if (TeacherEvent != null) {
            if (TeacherEvent.isApvType()) {
                getReqInfo();
            }
        }
    }
    /**
     * Unregisters from EventBus and drops any pending delayed approval so no callback reaches the
     * destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//取消注册事件接收
        handler.removeCallbacksAndMessages(null);
    }
    /** 获取实习信息     */
    @Override
    public void getInternshipDetail(String result) {
        InternshipReportInfo info = GsonUtil.GsonToBean(result,InternshipReportInfo.class);
        if(info != null){
            if(info.getResult() != null){
                reportInfo = info.getResult();
                xn = info.getResult().getXn();
                xq = info.getResult().getXq();
                if(praBatch != null) {
                    praBatch.setText(info.getResult().getBatchName());
                }
                if(!TextUtils.isEmpty(info.getResult().getStartDate()) && !TextUtils.isEmpty(info.getResult().getEndDate())){
                    String date = info.getResult().getStartDate() +"至"+info.getResult().getEndDate();
                    if(praDate != null) {
                        praDate.setText(date);
                    }
                }
                if(identityTypeId != null && identityTypeId.equals(classTeacherIdentity)){
                    int rptTotalNum = 0;//总人数
                    int rptPracticeNum = 0;//实习人数
                    classList.clear();
                    if(info.getResult().getPerfessionStat()!=null && info.getResult().getPerfessionStat().size()>0){
                        for(int i = 0;i < info.getResult().getPerfessionStat().size(); i++){
                            rptTotalNum = rptTotalNum +info.getResult().getPerfessionStat().get(i).getTotalSum();
                            rptPracticeNum = rptPracticeNum + info.getResult().getPerfessionStat().get(i).getSxSum();
                            if(info.getResult().getPerfessionStat().get(i).getPlanClasses() != null && info.getResult().getPerfessionStat().get(i).getPlanClasses().size() > 0){
                                for(int j = 0;j < info.getResult().getPerfessionStat().get(i).getPlanClasses().size();j++){
                                    InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean claBean = info.getResult().getPerfessionStat().get(i).getPlanClasses().get(j);
                                    classList.add(claBean);
                                }
                            }
                        }
                        rptSummary ="总人数："+ "<font color='#FFAC3E'>"+ rptTotalNum +"人</font>"+
                                "，实习人数："+ "<font color='#FFAC3E'>"+ rptPracticeNum + "人</font>";
                        // Removes any literal "null" text from the summary before it is rendered
                        // as HTML with the highlighted numbers.
                        rptSummary = rptSummary.replaceAll("null","");
                        rptCollect.setText(Html.fromHtml( rptSummary,null,null));
                        adapter.setFileDataClass( classList);
                    }
                }else{
                    // Major branch: counts every class and the classes whose reportStatus is "2".
                    // For example, majors with 3 and 2 classes and one status "2" show 5 classes
                    // and 1 rejected.
                    int rptClassNum = 0;//总班级数
                    int rptTotalNum = 0;//总人数
                    int rptPracticeNum = 0;//实习人数
                    int rptRejectNum = 0;//驳回班级数
                    if(info.getResult().getPerfessionStat()!=null && info.getResult().getPerfessionStat().size()>0){
                        for(int i = 0;i < info.getResult().getPerfessionStat().size(); i++){
                            rptTotalNum = rptTotalNum +info.getResult().getPerfessionStat().get(i).getTotalSum();
                            rptPracticeNum = rptPracticeNum + info.getResult().getPerfessionStat().get(i).getSxSum();
                            List<InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean> arr = info.getResult().getPerfessionStat().get(i).getPlanClasses();
                            if(arr != null && arr.size() > 0){
                                rptClassNum += arr.size();
                                for(int j = 0;j < arr.size();j++){
                                    if(arr.get(j).getReportStatus() != null && arr.get(j).getReportStatus().equals("2")){
                                        rptRejectNum++;
                                    }
                                }


                            }
                        }
                        rptSummary = "总班级：" +"<font color='#FFAC3E'>"+ rptClassNum +"</font>" + "，总人数："+ "<font color='#FFAC3E'>"+ rptTotalNum +"人</font>"+
                                "，实习人数："+ "<font color='#FFAC3E'>"+ rptPracticeNum + "人</font>"+
                                "，驳回班级："+ "<font color='#FFAC3E'>"+ rptRejectNum + "个</font>";
                        rptSummary = rptSummary.replaceAll("null","");
                        rptCollect.setText(Html.fromHtml( rptSummary,null,null));
                        majorAdapter.setData(info.getResult().getPerfessionStat());
                        //判断进程走向
                        autStates = info.getResult().getAuditStatus();
                        // Hides the button for status "0", then always shows the approval section
                        // in this branch.
                        if(autStates != null && autStates.equals("0")){
                            reportAdd.setVisibility(View.GONE);
                        }
                        aplView.setVisibility(View.VISIBLE);
                        if(info.getResult().getAuditRecords() != null) {
                            // With no records yet and status 1, adds one placeholder record
                            // holding the stored "user_name", so there is a row for the current
                            // user to sign and comment on.
                            if(info.getResult().getAuditRecords().size() <= 0 && auditAplStatus == 1) {
                                String user_name = String.valueOf(SPUtils.get(BaseApplication.mContext, "user_name", ""));
                                AuditRecordsBean startBean = new AuditRecordsBean("","待审批",user_name);
                                info.getResult().getAuditRecords().add(startBean);
                            }
                            // apl_list becomes the same list object as the result's records, so
                            // signature and opinion edits change those records directly. autoId
                            // takes the id of the last record.
                            apl_list = info.getResult().getAuditRecords();
                            proAdapter.setApoData(apl_list,autStates);
                            if(apl_list.size() > 0){
                                autoId = String.valueOf(apl_list.get(apl_list.size()-1).getId());
                            }

                        }
                    }
                }


            }
        }

    }
    /** 获取实习错误信息     */
    @Override
    public void getInternshipDetailFail(String result) {
        showToast(result);
        reportAdd.setVisibility(View.GONE);
    }

    /** 获取班级信息     */
    @Override
    public void getClassInfo(String result) {
        ShipClassInfo info = GsonUtil.GsonToBean(result,ShipClassInfo.class);
        if(info != null){
            if(info.getStatus() != null && info.getStatus().equals("200")){
                if(info.getResult()!=null && info.getResult().size()>0){
                    for(int i = 0; i < info.getResult().size();i++){
                        if(info.getResult().get(i).getClasses()!=null && info.getResult().get(i).getClasses().size()>0){
                            classAllList.addAll(info.getResult().get(i).getClasses());

                        }
                    }
                }
            }
        }
    }
    /** 获取班级错误信息     */
    @Override
    public void getClassInfoFail(String result) {
        showToast(result);
    }

    /** 删除班级       */
    @Override
    public void getClassDelete(String result) {
        ResponseData info = GsonUtil.GsonToBean(result,ResponseData.class);
        if(info != null){
            if(info.getStatus() != null && info.getStatus().equals("200")){
                showToast(info.getMessage());
                getReqInfo();

            }
        }
    }
    /** 删除班级错误     */
    @Override
    public void getClassDeleteFail(String result) {
        showToast(result);
    }
    /** 提交班级信息    */
    @Override
    public void getClassReport(String result) {
        hideWaitingDialog();
        ResponseData info = GsonUtil.GsonToBean(result,ResponseData.class);
        if(info != null){
            if(info.getStatus() != null && info.getStatus().equals("200")){
                showToast(info.getMessage());
                // 刷新
                EventBus.getDefault().post(new PracticeApvRefresh(true));
                finish();
            }
        }

    }
    /** 提交班级错误    */
    @Override
    public void getClassReportFail(String result) {
        hideWaitingDialog();
        showToast(result);
    }
    /** 提交驳回       */
    @Override
    public void getReject(String result) {
        ResponseData info = GsonUtil.GsonToBean(result,ResponseData.class);
        if(info != null){
            if(info.getStatus() != null && info.getStatus().equals("200")){
                getReqInfo();
                showToast(info.getMessage());

            }
        }
    }
    /** 提交驳回错误    */
    @Override
    public void getRejectFail(String result) {
        showToast(result);
    }

    /** 提交暂存       */
    @Override
    public void getStaging(String result) {
        ResponseData info = GsonUtil.GsonToBean(result,ResponseData.class);
        if(info != null){
            if(info.getStatus() != null && info.getStatus().equals("200")){
                showToast(info.getMessage());
                // 刷新
                EventBus.getDefault().post(new PracticeApvRefresh(true));
                finish();
            }
        }

    }
    /** 提交暂存错误    */
    @Override
    public void getStagingFail(String result) {
        showToast(result);
    }

    /** 审批提交       */
    @Override
    public void getMainReport(String result) {
        hideWaitingDialog();
        ResponseData info = GsonUtil.GsonToBean(result,ResponseData.class);
        if(info != null){
            if(info.getStatus() != null && info.getStatus().equals("200")){
                showToast(info.getMessage());
                // 刷新
                EventBus.getDefault().post(new PracticeApvRefresh(true));
                finish();

            }
        }

    }
    /** 审批提交错误    */
    @Override
    public void getMainReportFail(String result) {
        hideWaitingDialog();
        showToast(result);

    }
}
