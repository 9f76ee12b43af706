/*
 * Shows one credit application and, when the apl_state extra is 0, lets the reviewer enter an
 * opinion, sign, and pass or refuse it. The launching intent supplies the id, type and state.
 * initView asks CreditApprovalDetailPresent for the detail, and replies come back through the
 * CreditApprovalDetailCall methods here. The opinion text and the signature value are kept in
 * fields, and approve sends them only when both are set. An approval reply with status 200 posts
 * CreditApvRefresh on EventBus and closes the screen.
 */
package com.finance.lib_common_credit_manage.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.bean.CreditAplDetailInfo;
import com.finance.lib_common_credit_manage.bean.CreditAplListInfo;
import com.finance.lib_common_credit_manage.call.CreditApprovalDetailCall;
import com.finance.lib_common_credit_manage.eventbean.CreditApvRefresh;
import com.finance.lib_common_credit_manage.present.CreditApprovalDetailPresent;
import com.lxj.xpopup.XPopup;
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup;

import org.greenrobot.eventbus.EventBus;


/**
 * 学分申请详情：apl_state 为 0 时填写审批意见、签名（CreditSignatureActivity），同意或拒绝
 */
public class CreditApprovalDetailActivity extends BaseActivityJV implements CreditApprovalDetailCall {
    /**
     * Indexed by the apy_type extra: 1 and 2 name the title. Index 0 is never shown because
     * initView accepts only 1 and 2.
     */
    private static final String[] TYPE = {"", "学分认定", "学分兑换"};
    private CreditApprovalDetailPresent present;
    private TextView detail;
    /**
     * Read from the apy_id extra, so it is null when the extra is absent.
     */
    private String apyId = null;
    /**
     * The opinion text from the bottom popup; null until the reviewer enters one.
     */
    private String taskResult = null;
    /**
     * The signature_img value returned by CreditSignatureActivity; null until a signature comes
     * back.
     */
    private String signImgUri = null;
    private TextView aplOpinion;
    private ImageView signImg;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_credit_approval_detail;
    }

    @Override
    protected void initView() {
        present = new CreditApprovalDetailPresent(this);
        apyId = getIntent().getStringExtra("apy_id");
        int type = getIntent().getIntExtra("apy_type", 0);
        int state = getIntent().getIntExtra("apl_state", 0);
        TranslucentActionBar actionBar = findViewById(R.id.action_bar);
        actionBar.setContext(this);
        actionBar.setStatusBar(true);
        // For example, type 2 gives "学分兑换". Type 0, which is also the default when the extra is
        // absent, or type 3 gives "申请详情".
        actionBar.setTitle(type < TYPE.length && type > 0 ? TYPE[type] : "申请详情");
        actionBar.setTitleColor(R.color.text_font_white);
        actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
        actionBar.setStatusLeftIcon(true);
        actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
        actionBar.setOnClickLeftIcon(this);
        actionBar.setOnLeftIconListener(this::finish);
        detail = findViewById(R.id.cre_detail_content);
        aplOpinion = findViewById(R.id.apl_opinion);
        signImg = findViewById(R.id.apl_sign_img);
        // State 0 shows the opinion area and the bottom action bar. Any other state hides both,
        // leaving the screen read-only. A missing extra defaults to 0 and so shows the actions.
        int actions = state == 0 ? View.VISIBLE : View.GONE;
        findViewById(R.id.cre_detail_opinion_view).setVisibility(actions);
        findViewById(R.id.cre_detail_tab_btm).setVisibility(actions);
        findViewById(R.id.apl_opinion_btn).setOnClickListener(v -> {
            CustomEditTextBottomPopup popup = new CustomEditTextBottomPopup(this);
            new XPopup.Builder(this).autoOpenSoftInput(true).asCustom(popup).show();
            // The popup starts with the current opinion, so reopening it edits the earlier text.
            // On finish the new text is stored and shown.
            popup.setComment(taskResult);
            popup.setOnFinishClickListener((editText, text) -> {
                taskResult = text;
                aplOpinion.setText(taskResult);
            });
        });
        // Request code 2001 is the code onActivityResult checks to accept the signature.
        findViewById(R.id.apl_sign_btn).setOnClickListener(v -> startActivityForResult(new Intent(this, CreditSignatureActivity.class), 2001));
        findViewById(R.id.cre_agree).setOnClickListener(v -> approve("pass"));
        findViewById(R.id.cre_refuse).setOnClickListener(v -> approve("refuse"));
        present.getAplDetail(apyId);
    }

    private void approve(String result) {
        // Checks the opinion first, then the signature, and sends nothing until both are
        // non-empty. result is "pass" or "refuse".
        if (TextUtils.isEmpty(taskResult)) {
            showToast("请填写审批意见");
            return;
        }
        if (TextUtils.isEmpty(signImgUri)) {
            showToast("请签字");
            return;
        }
        present.getApproval(apyId, result, taskResult, signImgUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply to request 2001 that carries data counts, so a cancelled signature
        // keeps any earlier one. signature_img is stored for the approval request, and set_data is
        // a file path decoded for the preview.
        if (requestCode == 2001 && resultCode == RESULT_OK && data != null) {
            signImgUri = data.getStringExtra("signature_img");
            signImg.setVisibility(View.VISIBLE);
            signImg.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("set_data")));
        }
    }

    @Override
    public void getAplDetail(String body) {
        CreditAplDetailInfo info = GsonUtil.GsonToBean(body, CreditAplDetailInfo.class);
        // Leaves the detail text unchanged when the body cannot be parsed or has no result.
        if (info == null || info.getResult() == null) return;
        CreditAplListInfo.RecordsBean r = info.getResult();
        detail.setText("申请人：" + r.getStudentName() + "（" + r.getClassName() + "）\n申请项目：" + r.getProjectName()
                + "\n学分：" + r.getCredit() + "\n申请时间：" + r.getApply_time());
    }

    @Override
    public void getAplDetailFail(String body) {
        showToast(body);
    }

    @Override
    public void getApproval(String body) {
        ResponseData data = GsonUtil.GsonToBean(body, ResponseData.class);
        // "200".equals also covers a null status; only this case toasts, posts the refresh and
        // finishes.
        if (data != null && "200".equals(data.getStatus())) {
            showToast(data.getMessage());
            EventBus.getDefault().post(new CreditApvRefresh(true));
            finish();
        }
    }

    @Override
    public void getApprovalFail(String body) {
        showToast(body);
    }
}
