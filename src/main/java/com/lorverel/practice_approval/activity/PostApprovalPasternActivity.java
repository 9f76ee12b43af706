/*
 * Shows the class report for one internship approval batch as two department lists, joined and not
 * joined, above a list of audit records where the approver writes an opinion, signs, and then
 * agrees or refuses. initView reads the launching Intent, builds the bars and lists, and asks the
 * presenter for data through getReqInfo. The presenter answers through getClassInfo or
 * getClassInfoFail, which fill the adapters or show the empty view. Opinion, signature and
 * decision are kept in the shared fields taskResult, signImgUri and aplResult until getAplAgree
 * sends them through present.getClassPlanSub. The screen reloads on a pull, on a retry tap, or on
 * an InternshipApvRefresh event.
 */
package com.lorverel.practice_approval.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.activity.UserSignatureActivity;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.dialog.RemindDialog;
import com.example.lib_base_attr.event.PracticeApvRefresh;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.utils.DialogAttrUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.R2;
import com.lorverel.practice_approval.adapter.InternshipDepartmentAdapter;
import com.lorverel.practice_approval.adapter.InternshipDepartmentOptoutAdapter;
import com.lorverel.practice_approval.adapter.PostInternshipProcessAdapter;
import com.lorverel.practice_approval.bean.AuditRecordsBean;
import com.lorverel.practice_approval.bean.InternshipApprovalInfo;
import com.lorverel.practice_approval.bean.PerfessionsBean;
import com.lorverel.practice_approval.bean.PracticeClassInfo;
import com.lorverel.practice_approval.call.InternshipClassReportCall;
import com.lorverel.practice_approval.eventbean.InternshipApvRefresh;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lorverel.practice_approval.present.InternshipClassReportPresent;
import com.lxj.xpopup.XPopup;
import com.wellebex.lib_base_tools.bean.InternshipApprovalRecordsBean;
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's callback, so the server results arrive through the get… overrides below.
 */
public class PostApprovalPasternActivity extends BaseActivityJV implements InternshipClassReportCall {
    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.none_data)
    NoneDataView ndv;
    @BindView(R2.id.nsh_smf)
    SwipeRefreshLayout refresh;
    @BindView(R2.id.report_btn_lay)
    LinearLayout tabBtnLay;
    @BindView(R2.id.nsh_recycler)
    RecyclerView recycler;
    @BindView(R2.id.nsh_not_recycler)
    RecyclerView outRecycler;
    /**
     * Holder of the audit-record list, looked up by id and made visible once data arrives.
     */
    private LinearLayout aplView;
    private InternshipDepartmentAdapter adapter;
    private LinearLayoutManager layoutManager;
    private InternshipDepartmentOptoutAdapter outAdapter;
    private LinearLayoutManager outLayoutManager;
    private InternshipClassReportPresent present;
    private String viewTitle = "班级实习";
    /**
     * Read from the Intent only when an apply-info extra is present, then passed on to the
     * add-class screen.
     */
    private int sxType = 0;
    private String batchId = null;
    private String taskId = null;
    private String applyType = null;
    private String applyId = null;
    /**
     * Only used for postDelayed; the message handler adds nothing to the base class.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * IDs of newly added classes from the server, used to count new classes per group and passed
     * to the joined-class screen.
     */
    private List<String> newClsList = new ArrayList<>();
    private PostInternshipProcessAdapter proAdapter;
    private LinearLayoutManager proManager;
    private RecyclerView aplRecycler;
    private PracticeClassInfo.ResultBean reportInfo;
    private List<PracticeClassInfo.ResultBean.JoinedClassGroupBean> list = new ArrayList<>();
    private List<PracticeClassInfo.ResultBean.NoJoinedClassGroupBean> outList = new ArrayList<>();
    /**
     * Value 1 shows the agree/refuse bar and makes getReqInfo pass false to the presenter.
     */
    private int auditAplStatus = 0;
    private PracticeClassInfo.ResultBean.AclBean aclInfo;
    private String autStates = null;
    private String autoId = null;
    /**
     * Row whose signature is being captured; set before the signature screen opens and read back
     * in onActivityResult.
     */
    private int aplPos = 0;
    private boolean aplResult= false;
    /**
     * One signature for the whole screen, whichever row was signed; it must be non-empty before
     * submitting.
     */
    private String signImgUri = null;
    /**
     * One opinion string shared by every row; each popup is prefilled with it and the last saved
     * value is sent.
     */
    private String taskResult = null;
    private PracticeUrlAddress baseAddre = new PracticeUrlAddress();
    private String urlBase = null;
    /**
     * Replaced by the server list only when the response holds at least one audit record.
     */
    private List<AuditRecordsBean> apl_list = new ArrayList<>();

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_post_approval_pastern;
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        urlBase = baseAddre.getBaseUri();
        present = new InternshipClassReportPresent(this);
        // The dialog is closed in getClassInfo or getClassInfoFail once the first request answers.
        showWaitingDialog(this, "");
        // Must run before initActionBar, which shows viewTitle, and before initApproval, which
        // gives auditAplStatus to the adapter.
        initPassValue();
        initActionBar();
        initLayoutView();
        initDataRefresh();
        initApproval();
        getReqInfo();
    }

    /*****
     * @method 下拉刷新......
     //     */
    private void initDataRefresh() {
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload starts 500 ms after the pull; getOutRefresh stops the spinner when
                // the answer arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getReqInfo();
                    }
                }, 500);
            }
        });
    }

    /*****
     * @method 获取申请数据...
     //     */
    private void getReqInfo() {
        // The flag is true for every state except 1; with apy_state 1 it is false.
        present.getClsInfo(batchId, taskId, auditAplStatus != 1);
    }

    /*****
     * @method 传递参数...
     //     */
    private void initPassValue() {
        // When both extras are present, apl_apply_info wins because it is read second and
        // overwrites the same fields.
        if (getIntent() != null) {
            auditAplStatus = getIntent().getIntExtra("apy_state", 0);
            InternshipApprovalInfo.ResultBean.RecordsBean info = (InternshipApprovalInfo.ResultBean.RecordsBean) getIntent().getSerializableExtra("apply_info");
            if (info != null) {
                sxType = getIntent().getIntExtra("sxType", 0);
                viewTitle = info.getApplyTitle();
                batchId = info.getBatchId();
                taskId = info.getAuditId();
                applyType = info.getApplyType();
                applyId = info.getApplyId();
            }
            InternshipApprovalRecordsBean aplInfo = (InternshipApprovalRecordsBean) getIntent().getSerializableExtra("apl_apply_info");
            if (aplInfo != null) {
                sxType = getIntent().getIntExtra("sxType", 0);
                viewTitle = aplInfo.getApplyTitle();
                batchId = aplInfo.getBatchId();
                taskId = aplInfo.getAuditId();
                applyType = aplInfo.getApplyType();
                applyId = aplInfo.getApplyId();
            }
            isShowBottom();
        }
    }

    private void isShowBottom() {
        // Only state 1 shows the buttons; any other value, including the default 0, hides them.
        if (auditAplStatus == 1)
            tabBtnLay.setVisibility(View.VISIBLE);
        else tabBtnLay.setVisibility(View.GONE);
    }

    /*****
     * @method 标题栏...
     //     */
    private void initActionBar() {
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
            actionBar.setOnRightTitleListener(new TranslucentActionBar.OnRightTitleListener() {
                @Override
                public void OnClickRightBtn() {
                    // This listener exists from the start, but the right title is only set up in
                    // getClassInfo when the ACL allows adding classes.
                    Intent intent = new Intent(PostApprovalPasternActivity.this, InternshipClassAddActivity.class);
                    intent.putExtra("batch_id", batchId);
                    intent.putExtra("report_info", reportInfo);
                    intent.putExtra("sxType", sxType);
                    startActivity(intent);
                }
            });
        }
    }

    /*****
     * @method 初始化视图...
     //     */
    private void initLayoutView() {
        adapter = new InternshipDepartmentAdapter(this);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        outAdapter = new InternshipDepartmentOptoutAdapter(this);
        outLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        outRecycler.setLayoutManager(outLayoutManager);
        outRecycler.setAdapter(outAdapter);
        adapter.setOnPasternListener(new InternshipDepartmentAdapter.OnPasternListener() {
            @Override
            public void OnPasternClick(int position) {
                // position indexes the current list, which each successful load replaces.
                Intent intent = new Intent(PostApprovalPasternActivity.this, PostApprovalClassActivity.class);
                /*****
                 *@method   班级列表......
                 //             */
                intent.putExtra("class_info", (Serializable) list.get(position).getPerfessions());
                intent.putExtra("depart_name", list.get(position).getDeptName());
                // class_type 1 marks a joined group; joined groups also pass newClsList, while
                // not-joined ones (type 2) pass batch_id instead.
                intent.putExtra("class_type", 1);
                intent.putExtra("acl_info", aclInfo);
                intent.putExtra("new_class_list", (Serializable) newClsList);
                startActivity(intent);
            }
        });
        outAdapter.setOnPasternListener(new InternshipDepartmentOptoutAdapter.OnPasternListener() {
            @Override
            public void OnPasternClick(int position) {
                Intent intent = new Intent(PostApprovalPasternActivity.this, PostApprovalClassActivity.class);
                /*****
                 *@method   班级列表......
                 //             */
                intent.putExtra("class_info", (Serializable) outList.get(position).getPerfessions());
                intent.putExtra("depart_name", outList.get(position).getDeptName());
                intent.putExtra("batch_id", batchId);
                intent.putExtra("class_type", 2);
                intent.putExtra("acl_info", aclInfo);
                startActivity(intent);
            }
        });
    }

    /*****
     * @method 审批......
     //     */
    private void initApproval() {
        aplView = findViewById(R.id.be_apl_view);
        aplRecycler = findViewById(R.id.be_apl_recycler);
        // The adapter gets urlBase, so initView must set urlBase before calling this.
        proAdapter = new PostInternshipProcessAdapter(this, urlBase, auditAplStatus);
        proManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        aplRecycler.setNestedScrollingEnabled(false);
        aplRecycler.setLayoutManager(proManager);
        aplRecycler.setAdapter(proAdapter);
        proAdapter.setOnWidgetListener(new PostInternshipProcessAdapter.OnWidgetListener() {
            @Override
            public void OnSignClick(int position) {
                aplPos = position;
                Intent intent = new Intent(PostApprovalPasternActivity.this, UserSignatureActivity.class);
                // Request code 2001 is the one onActivityResult checks.
                startActivityForResult(intent, 2001);
            }

            @Override
            public void OnOptionClick(int position) {
                // Filling in and editing an opinion open the same popup.
                getAplOpinion(position);
            }

            @Override
            public void OnOptionEditClick(int position) {
                getAplOpinion(position);
            }
        });
    }

    private void getAplOpinion(int position) {
        CustomEditTextBottomPopup popup = new CustomEditTextBottomPopup(PostApprovalPasternActivity.this);
        new XPopup.Builder(PostApprovalPasternActivity.this)
                .autoOpenSoftInput(true)
                .asCustom(popup)
                .show();
        // Prefills the shared opinion, so a second row's popup starts with whatever was last saved
        // for any row.
        popup.setComment(taskResult);
        popup.setOnFinishClickListener((input, result) -> {
            // The saved text becomes the shared taskResult and this row's reason, and the list is
            // redrawn with the current audit status.
            taskResult = result;
            apl_list.get(position).setReason(taskResult);
            proAdapter.setApoData(apl_list, autStates);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless the signature screen returned RESULT_OK with data under
        // request 2001.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 2001) {
                    signImgUri = data.getStringExtra("signature_img");
                    String filePath = data.getStringExtra("set_data");
                    BitmapFactory.decodeFile(filePath);
                    // The signature goes to the row remembered in aplPos, and signImgUri also
                    // becomes the one sent on submit.
                    apl_list.get(aplPos).setSignFile(signImgUri);
                    proAdapter.setApoData(apl_list,autStates);
                }
            }
        }
    }

    @OnClick({R2.id.apl_agree, R2.id.apl_refuse})
    public void setOnClick(View v) {
        // Both buttons check the opinion first and then the signature; agree submits at once,
        // while refuse first asks for confirmation.
        int id = v.getId();
        if (id == R.id.apl_agree) {
            // Set before validation, so the last button pressed decides the value getAplAgree
            // sends.
            aplResult= true;
            if (TextUtils.isEmpty(taskResult)){
                showToast("请填写审批意见");
            }else if (TextUtils.isEmpty(signImgUri)){
                showToast("请签字");
            }else
                getAplAgree();
        } else if (id == R.id.apl_refuse) {
            aplResult= false;
            if (TextUtils.isEmpty(taskResult)){
                showToast("请填写审批意见");
            }else if (TextUtils.isEmpty(signImgUri)){
                showToast("请签字");
            }else
                getAplDialog();
        }
    }

    /**
     * Confirming sends the same request as agree, with aplResult still false from the refuse
     * click; cancelling does nothing.
     */
    private void getAplDialog() {
        DialogAttrUtils.remindDialog(PostApprovalPasternActivity.this,
                "温馨提示",
                "[拒绝] 会使此流程进入结束状态，无法重新上报！需要重新创建批次！",
                "继续",
                "取消",
                false, new RemindDialog.Builder.ChoiceClickListener() {
                    @Override
                    public void onClickListener() {
                        getAplAgree();
                    }

                    @Override
                    public void onCancelListener() {

                    }
                });
    }

    /*****
     * @method 提交审批结果......
     //     */
    private void getAplAgree() {
        showWaitingDialog(this, "");
        // The request goes out 200 ms after the dialog appears; getClassReport or
        // getClassReportFail closes the dialog.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Null becomes an empty string so the presenter never receives null for the
                // opinion.
                if (TextUtils.isEmpty(taskResult))taskResult = "";
                present.getClassPlanSub(batchId, applyType, applyId, signImgUri, taskId, taskResult, aplResult);
            }
        }, 200);
    }

    /*****
     * @method   收到刷新事件后重新获取数据......
     //     */
    @Subscribe
    public void onEventClassDeleteEvent(InternshipApvRefresh event) {
        // Only events whose isApvType is true cause a reload.
        if (event != null) {
            if (event.isApvType()) {
                getReqInfo();
            }
        }
    }

    public void getOutRefresh() {
        // Stops the pull-to-refresh spinner, if one is showing, after any load ends.
        if (refresh != null) {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending delayed reloads and submissions are dropped, so none of them runs after the
        // screen is gone.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        getOutRefresh();
    }


    /*****
     * @method 设置none数据...
     //     */
    private void noneDataView() {
        // Hides the list and the agree/refuse bar; the retry tap shows the waiting dialog and
        // reloads after 500 ms.
        if (ndv != null) {
            refresh.setVisibility(View.GONE);
            tabBtnLay.setVisibility(View.GONE);
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            String hintText = getResources().getString(R.string.no_data_hint_refresh);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle(hintText);
            ndv.setLoadOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showWaitingDialog(PostApprovalPasternActivity.this, "");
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
    public void getClassInfo(String data) {
        PracticeClassInfo info = GsonUtil.GsonToBean(data, PracticeClassInfo.class);
        if (info != null && info.getResult() != null) {
            // Kept so the add-class screen opened from the right title gets the whole result.
            reportInfo = info.getResult();
            if (refresh != null)
                refresh.setVisibility(View.VISIBLE);
            if (ndv != null)
                ndv.setVisibility(View.GONE);
            // Shows the buttons again, since an earlier empty view may have hidden them.
            isShowBottom();
            list = info.getResult().getJoinedClassGroup();
            outList = info.getResult().getNoJoinedClassGroup();
            newClsList = info.getResult().getAddedClasses();
            aclInfo = info.getResult().getAcl();
            // The "添加" right title is shown only when the ACL allows adding classes.
            if (aclInfo != null && aclInfo.getAddClass()) {
                if (actionBar != null) {
                    actionBar.setRightTitle("添加");
                    actionBar.setOnClickRightTitle(PostApprovalPasternActivity.this);
                }
            }
            // These flags record whether each group list had rows; the empty view is shown only
            // when both stay false.
            boolean joinFlag = false, notFlag = false;
            if (list != null && list.size() > 0) {
                for (PracticeClassInfo.ResultBean.JoinedClassGroupBean group : list) {
                    // Counts a group's classes whose id is in newClsList; for example, professions
                    // holding c1, c2 and c3 with newClsList [c1, c3] give 2.
                    int numbers = 0;
                    if (group.getPerfessions() != null) {
                        /*****
                         *@method   新增数量......
                         //                 */
                        for (PerfessionsBean bean : group.getPerfessions()) {
                            if (bean.getClasses() != null) {
                                for (PerfessionsBean.ClassesBean clazz : bean.getClasses()) {
                                    if (newClsList.contains(clazz.getClassId())) {
                                        numbers++;
                                    }
                                }
                            }
                        }
                    }
                    group.setNewNumber(numbers);
                }
                adapter.setClassData(list);
                joinFlag = true;
            } else
                adapter.getNoneData();
            /*****
             *@method   未参与班级......
             //         */
            if (outList != null && outList.size() > 0) {
                // Same new-class count as above, applied to the not-joined groups.
                for (PracticeClassInfo.ResultBean.NoJoinedClassGroupBean group : outList) {
                    int numbers = 0;
                    if (group.getPerfessions() != null) {
                        /*****
                         *@method   新增数量......
                         //                 */
                        for (PerfessionsBean bean : group.getPerfessions()) {
                            if (bean.getClasses() != null) {
                                for (PerfessionsBean.ClassesBean clazz : bean.getClasses()) {
                                    if (newClsList.contains(clazz.getClassId())) {
                                        numbers++;
                                    }
                                }
                            }
                        }
                    }
                    group.setNewNumber(numbers);
                }
                outAdapter.setClassData(outList);
                notFlag = true;
            } else
                outAdapter.getNoneData();
            // The audit status is kept as a string and given to the adapter with every redraw of
            // the records.
            autStates = String.valueOf(info.getResult().getAuditStatus());
            aplView.setVisibility(View.VISIBLE);
            // With no records, the previous apl_list and adapter contents stay as they were.
            if (info.getResult().getAuditRecords() != null && info.getResult().getAuditRecords().size()>0){
                apl_list = info.getResult().getAuditRecords();
                proAdapter.setApoData(apl_list,autStates);
                // Id of the last audit record in the list.
                autoId = String.valueOf(apl_list.get(apl_list.size() - 1).getId());
            }
            if (!joinFlag && !notFlag) {
                noneDataView();
            }
        } else {
            adapter.getNoneData();
            outAdapter.getNoneData();
            noneDataView();
        }
        // Runs on both the data and the no-data path, so the spinner and the waiting dialog always
        // close.
        getOutRefresh();
        hideWaitingDialog();
    }

    @Override
    public void getClassInfoFail(String reason) {
        // On failure both lists are cleared to their empty state and the retry view is shown.
        hideWaitingDialog();
        showToast(reason);
        getOutRefresh();
        adapter.getNoneData();
        outAdapter.getNoneData();
        noneDataView();
    }

    @Override
    public void getClassAdd(String data) {

    }

    @Override
    public void getClassAddFail(String reason) {

    }

    @Override
    public void getClassDelete(String data) {

    }

    @Override
    public void getClassDeleteFail(String reason) {

    }

    @Override
    public void getClassReport(String data) {
        // Only a status of exactly "200" shows the message, posts PracticeApvRefresh(true) and
        // closes the screen; any other answer only hides the dialog.
        hideWaitingDialog();
        ResponseData info = GsonUtil.GsonToBean(data, ResponseData.class);
        if (info != null) {
            if (info.getStatus() != null && info.getStatus().equals("200")) {
                showToast(info.getMessage());
                EventBus.getDefault().post(new PracticeApvRefresh(true));
                finish();
            }
        }
    }

    @Override
    public void getClassReportFail(String reason) {
        // The failure reason is shown and the screen stays open for another try.
        hideWaitingDialog();
        showToast(reason);
    }
}
