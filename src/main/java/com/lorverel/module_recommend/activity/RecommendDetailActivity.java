/*
 * Shows one student's recommendation details and lets an auditor approve or reject them. initView
 * reads the intent extras, builds the presenter and three vertical lists, then requests the
 * detail. The detail comes back through getStayDetailInfo or getStayDetailInfoFail and fills the
 * base-info, report-card and audit-process lists. The signature comes from a signature screen and
 * the opinion from a bottom text popup; they wait in signImgUri and taskResult until the agree or
 * refuse button passes them, with the intent ids, to getApprovalSub. A status of "200" in
 * getStayApproval posts a RecommendRecordEvent and closes the screen.
 */
package com.lorverel.module_recommend.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.activity.UserSignatureActivity;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.utils.DateManagerUtils;
import com.example.lib_base_attr.utils.SPUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_recommend.R;
import com.lorverel.module_recommend.R2;
import com.lorverel.module_recommend.adapter.RecBaseInfoAdapter;
import com.lorverel.module_recommend.adapter.RecReportCardAdapter;
import com.lorverel.module_recommend.adapter.RecommendProcessAdapter;
import com.lorverel.module_recommend.bean.EmpDetailInfo;
import com.lorverel.module_recommend.bean.RecommendListInfo;
import com.lorverel.module_recommend.bean.StuReportCardInfo;
import com.lorverel.module_recommend.call.EmployStayDetailCall;
import com.lorverel.module_recommend.event.RecommendRecordEvent;
import com.lorverel.module_recommend.net.RecommendUrlAddress;
import com.lorverel.module_recommend.present.EmployStayDetailPresent;
import com.lxj.xpopup.XPopup;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements EmployStayDetailCall so that the presenter built in initView can hand the detail and
 * approval responses, either raw JSON strings or error messages, back to this screen.
 */
public class RecommendDetailActivity extends BaseActivityJV implements EmployStayDetailCall {
    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.rec_base_recy)
    RecyclerView baseRecy;
    @BindView(R2.id.rec_score_recy)
    RecyclerView scoreRecy;
    @BindView(R2.id.rec_apl_recycler)
    RecyclerView aplRecy;
    @BindView(R2.id.rec_apl_view)
    LinearLayout aplView;
    /**
     * Bottom bar, made visible in initPassValue only when auditStatus is 1.
     */
    @BindView(R2.id.rec_tab_btm)
    LinearLayout tabBtm;

    private EmployStayDetailPresent present;

    private RecommendProcessAdapter proAdapter;
    private RecBaseInfoAdapter baseAdapter;
    private RecReportCardAdapter scoreAdapter;

    private LinearLayoutManager proManager;
    private LinearLayoutManager baseManager;
    private LinearLayoutManager scoreManager;

    /**
     * Used only to delay hiding the waiting dialog after an agree submission; handleMessage adds
     * nothing beyond the default behaviour.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    private String bathId = null;
    private String auditId = null;
    private String studentNo = null;
    private String applyId = null;
    /**
     * Set to 1 when the audit_status extra is "1" or "true", otherwise 0. It controls the bottom
     * bar, the process adapter and the placeholder audit row.
     */
    private int auditStatus;
    /**
     * Index of the audit row whose sign button was tapped, kept until the signature screen
     * returns.
     */
    private int aplPos = 0;
    private RecommendUrlAddress baseAddre = new RecommendUrlAddress();
    private String urlBase = null;
    /**
     * Audit rows shown by proAdapter. Each detail response replaces this list wholesale, so a
     * signature or reason set on the old list is dropped at that point.
     */
    List<EmpDetailInfo.ResultBean.AuditListBean> apl_list = new ArrayList<>();
    private boolean aplResult = true;
    /**
     * The signature_img extra returned by the signature screen; neither button submits while it is
     * null or empty.
     */
    private String signImgUri = null;
    /**
     * Opinion text from the bottom popup. One value is shared by every audit row and sent with the
     * submission, and it stays null if no opinion was entered.
     */
    private String taskResult = null;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_recommend_detail;
    }

    @Override
    protected void initView() {
        // The dialog stays up until one of the detail callbacks hides it.
        showWaitingDialog(RecommendDetailActivity.this, "");
        // Must run before initLayoutView, because the process adapter reads auditStatus at
        // construction; urlBase has to be read before that adapter is built as well.
        initPassValue();
        present = new EmployStayDetailPresent(this);
        urlBase = baseAddre.getBaseUri();
        initActionBar();
        initLayoutView();
        // auditId is never null here, because initPassValue turns a missing or empty extra into an
        // empty string.
        present.getStayDetail(bathId, studentNo, auditId);
    }

    private void initPassValue() {
        bathId = getIntent().getStringExtra("bath_id");
        studentNo = getIntent().getStringExtra("student_no");
        auditId = getIntent().getStringExtra("audit_id");
        applyId = getIntent().getStringExtra("applyId");
        // Example: "1" or "true" gives 1, while "0", "false", any other text or a missing extra
        // gives 0.
        String stay = getIntent().getStringExtra("audit_status");
        if (stay != null) {
            if (stay.equals("1") || stay.equals("true")) {
                auditStatus = 1;
            } else {
                auditStatus = 0;
            }
        } else {
            auditStatus = 0;
        }
        if (TextUtils.isEmpty(auditId)) {
            auditId = "";
        }
        // This touches tabBtm, so the view must already be bound when initView runs.
        if (auditStatus == 1) {
            tabBtm.setVisibility(View.VISIBLE);
        } else {
            tabBtm.setVisibility(View.GONE);
        }
    }

    private void initLayoutView() {
        baseAdapter = new RecBaseInfoAdapter(this);
        baseManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        baseRecy.setNestedScrollingEnabled(false);
        baseRecy.setLayoutManager(baseManager);
        baseRecy.setAdapter(baseAdapter);

        scoreAdapter = new RecReportCardAdapter(this);
        scoreManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        scoreRecy.setNestedScrollingEnabled(false);
        scoreRecy.setLayoutManager(scoreManager);
        scoreRecy.setAdapter(scoreAdapter);

        // urlBase and auditStatus are passed once; later changes to either do not reach this
        // adapter.
        proAdapter = new RecommendProcessAdapter(this, urlBase, auditStatus);
        proManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        aplRecy.setNestedScrollingEnabled(false);
        aplRecy.setLayoutManager(proManager);
        aplRecy.setAdapter(proAdapter);
        proAdapter.setOnWidgetListener(new RecommendProcessAdapter.OnWidgetListener() {
            @Override
            public void OnSignClick(int position) {
                // Remembered so that onActivityResult knows which row receives the signature; 2001
                // is the request code it checks.
                aplPos = position;
                Intent intent = new Intent(RecommendDetailActivity.this, UserSignatureActivity.class);
                startActivityForResult(intent, 2001);
            }

            @Override
            public void OnOptionClick(int position) {
                // Adding an opinion and editing one both open the same popup for that row.
                getAplOpinion(position);
            }

            @Override
            public void OnOptionEditClick(int position) {
                getAplOpinion(position);
            }
        });
    }

    private void getAplOpinion(final int position) {
        CustomEditTextBottomPopup popup = new CustomEditTextBottomPopup(this);
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .asCustom(popup).show();
        // Pre-fills the popup with the last opinion entered, which may have been typed for another
        // row because taskResult is shared.
        popup.setComment(taskResult);
        popup.setOnFinishClickListener(new CustomEditTextBottomPopup.OnFinishClickListener() {
            @Override
            public void onFinishClick(EditText et, String text) {
                // Overwrites the shared opinion and stores it as the reason of the tapped row, so
                // position must be a valid index of apl_list.
                taskResult = text;
                apl_list.get(position).setReason(taskResult);
                // Passes the whole list back so the adapter redraws the changed reason.
                proAdapter.setApoData(apl_list);
            }
        });
    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("详细信息");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            // The back icon only closes the screen and sends nothing.
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    @OnClick({R2.id.rec_agree, R2.id.rec_refuse})
    public void setOnClick(View view) {
        // Both buttons share this handler and differ only in the aplResult flag they send.
        int id = view.getId();
        if (id == R.id.rec_agree) {
            aplResult = true;
            // A signature is required for either decision; the opinion is not checked and may be
            // sent as null.
            if (TextUtils.isEmpty(signImgUri)) {
                showToast("请签字");
            } else {
                showWaitingDialog(RecommendDetailActivity.this, "");
                // Only the agree path hides the dialog on its own, after 1000 ms; the refuse path
                // waits for an approval callback to hide it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideWaitingDialog();
                    }
                }, 1000);
                present.getApprovalSub(studentNo, bathId, signImgUri, taskResult, aplResult, applyId, auditId);
            }
        } else if (id == R.id.rec_refuse) {
            aplResult = false;
            if (TextUtils.isEmpty(signImgUri)) {
                showToast("请签字");
            } else {
                showWaitingDialog(RecommendDetailActivity.this, "");
                present.getApprovalSub(studentNo, bathId, signImgUri, taskResult, aplResult, applyId, auditId);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful, non-null result with request code 2001 is handled, so a cancelled
        // signature leaves signImgUri unchanged.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 2001) {
                    signImgUri = data.getStringExtra("signature_img");
                    String signImg = data.getStringExtra("set_data");
                    BitmapFactory.decodeFile(signImg);
                    if (apl_list != null) {
                        // Bounds check: with aplPos 0 the list needs at least one row (1 >= 0 +
                        // 1). An out-of-range index skips the row update, but signImgUri is still
                        // kept for submission.
                        if (apl_list.size() >= (aplPos + 1)) {
                            if (apl_list.get(aplPos) != null) {
                                apl_list.get(aplPos).setSignFile(signImgUri);
                            }
                        }
                    }
                    proAdapter.setApoData(apl_list);
                }
            }
        }
    }

    @Override
    public void getStayDetailInfo(String s) {
        // If any level of the parsed bean is null, the rest is skipped and the lists stay as they
        // were, but the dialog is still hidden below.
        EmpDetailInfo bean = GsonUtil.GsonToBean(s, EmpDetailInfo.class);
        List<RecommendListInfo> baseList;
        if (bean != null) {
            if (bean.getResult() != null) {
                if (bean.getResult().getBase_info() != null) {
                    // Builds eight label/value rows in a fixed order; the third argument of every
                    // row is empty here.
                    baseList = new ArrayList<>();
                    baseList.add(new RecommendListInfo("姓名", bean.getResult().getBase_info().getStudent_name(), ""));
                    baseList.add(new RecommendListInfo("实习批次", bean.getResult().getBase_info().getBatch_name(), ""));
                    baseList.add(new RecommendListInfo("联系方式", bean.getResult().getBase_info().getPhone(), ""));
                    baseList.add(new RecommendListInfo("系部", bean.getResult().getBase_info().getDept_name(), ""));
                    baseList.add(new RecommendListInfo("专业", bean.getResult().getBase_info().getPerfession_name(), ""));
                    baseList.add(new RecommendListInfo("班级", bean.getResult().getBase_info().getClass_name(), ""));
                    baseList.add(new RecommendListInfo("班主任", bean.getResult().getBase_info().getTeacher_name(), ""));
                    baseList.add(new RecommendListInfo("协议", bean.getResult().getBase_info().getSx_classify_text(), ""));
                    baseAdapter.setData(baseList);
                }
                if (bean.getResult().getScore_list() != null) {
                    int p = bean.getResult().getScore_list().size();
                }
                if (bean.getResult().getScore_list() != null && bean.getResult().getScore_list().size() > 0) {
                    List<StuReportCardInfo> cards = new ArrayList<>();
                    List<StuReportCardInfo.ListBean> runScores = new ArrayList<>();
                    List<EmpDetailInfo.ResultBean.ScoreListBean> list = bean.getResult().getScore_list();
                    runScores.clear();
                    // One report card per run of consecutive scores sharing year and term
                    for (int i = 0; i < list.size(); i++) {
                        runScores.add(new StuReportCardInfo.ListBean(list.get(i).getScore()
                                , list.get(i).getYear()
                                , list.get(i).getName()
                                , list.get(i).getTeam()
                                , list.get(i).getLlScore()
                                , list.get(i).getNomalScore()));
                        // Closes the current card at the last score, or when the next score's year
                        // or term differs (compared with !=). Example: the pairs (2019,1),
                        // (2019,1), (2019,2), (2019,1) give three cards in that order: (2019,1),
                        // (2019,2), (2019,1).
                        if ((i + 1) >= list.size() || list.get(i + 1).getYear() != list.get(i).getYear() || list.get(i + 1).getTeam() != list.get(i).getTeam()) {
                            // After the clear on the next line, this card's list is empty until
                            // setList in the second pass replaces it.
                            cards.add(new StuReportCardInfo(list.get(i).getYear(), list.get(i).getTeam(), runScores));
                            runScores.clear();
                        }
                    }
                    // Fill each card with all scores of its year and term
                    if (cards.size() > 0) {
                        // Each card gets a fresh list, separate from the runScores buffer that the first
                        // pass reuses and clears. Matching runs over the whole list, so in the
                        // example above both (2019,1) cards hold all three (2019,1) scores.
                        for (int i = 0; i < cards.size(); i++) {
                            List<StuReportCardInfo.ListBean> cardScores = new ArrayList<>();
                            for (int j = 0; j < list.size(); j++) {
                                if (cards.get(i).getYear() == list.get(j).getYear() && cards.get(i).getTeam() == list.get(j).getTeam()) {
                                    cardScores.add(new StuReportCardInfo.ListBean(list.get(j).getScore()
                                            , list.get(j).getYear()
                                            , list.get(j).getName()
                                            , list.get(j).getTeam()
                                            , list.get(j).getLlScore()
                                            , list.get(j).getNomalScore()));
                                }
                            }
                            cards.get(i).setList(cardScores);
                        }
                    }
                    // Runs only when score_list has at least one entry; a null or empty list
                    // leaves the report-card adapter untouched.
                    scoreAdapter.setData(cards);
                }
                Calendar calendar = Calendar.getInstance();
                // Adding 0 days leaves the calendar at the current moment, which is then formatted
                // with both date and time for the placeholder row.
                calendar.add(Calendar.DATE, 0);
                String date = DateManagerUtils.getToday(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
                // A null auditList becomes an empty list, so the size check and the adapter call
                // below always receive a list.
                apl_list = bean.getResult().getAuditList();
                if (apl_list == null) {
                    apl_list = new ArrayList<>();
                }
                // No audit record yet: show a pending entry for the current user
                if (apl_list.size() == 0 && auditStatus == 1) {
                    // Reads the stored user name and the comma-separated role names, with empty
                    // strings as defaults.
                    String user = String.valueOf(SPUtils.get(BaseApplication.mContext, "user_name", ""));
                    String roleNames = String.valueOf(SPUtils.get(BaseApplication.mContext, "role_Names", ""));
                    // split yields at least one element, so roleNames becomes the first role:
                    // "A,B" gives "A", and an empty string stays empty.
                    String[] role = roleNames.split(",");
                    if (role != null && role.length > 0) {
                        roleNames = role[0];
                    }
                    // Built from the formatted current time, the first role, the stored user name
                    // and a pending status text. The row exists only locally, since apl_list is
                    // never passed to getApprovalSub.
                    EmpDetailInfo.ResultBean.AuditListBean emp_info = new EmpDetailInfo.ResultBean.AuditListBean("", "", date, roleNames, "待审核", user);
                    apl_list.add(emp_info);
                }
                proAdapter.setApoData(apl_list);
            }
        }
        // Reached on every path through this method, so the dialog opened in initView closes here.
        hideWaitingDialog();
    }

    @Override
    public void getStayDetailInfoFail(String s) {
        hideWaitingDialog();
        showToast(s);
    }

    @Override
    public void getStayApproval(String s) {
        hideWaitingDialog();
        ResponseData bean = GsonUtil.GsonToBean(s, ResponseData.class);
        if (bean != null) {
            if (bean.getStatus() != null) {
                // Only on success does the screen show the message, notify listeners through
                // EventBus with true, and close. Any other status, or a body that fails to parse,
                // leaves the screen open with no message.
                if (bean.getStatus().equals("200")) {
                    showToast(bean.getMessage());
                    EventBus.getDefault().post(new RecommendRecordEvent(true));
                    finish();
                }
            }
        }
    }

    @Override
    public void getStayApprovalFail(String s) {
        // The signature and opinion stay held, so the user can press a button again.
        hideWaitingDialog();
        showToast(s);
    }

}
