/*
 * Shows one exam application (make-up or deferral) that arrives in the intent as a serialized
 * record, fills the header and two lists from it, and, when the intent's approval state is 0, lets
 * the approver enter an opinion, collect a signature from ExamSignatureActivity and submit agree
 * or refuse through the presenter. The opinion text (taskResult) and the uploaded signature
 * reference (signImgUri) are held in fields between these steps. Both must be set before either
 * submit button reaches the presenter. The presenter reports back through getApproval or
 * getApprovalFail, and a status "200" reply posts an ExamAplRefreshEvent and closes the screen.
 */
package com.finance.lib_common_exam_approval;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_exam_approval.adapter.ExamApplicationAdapter;
import com.finance.lib_common_exam_approval.adapter.ExamProcessAdapter;
import com.finance.lib_common_exam_approval.bean.ExamApprovalInfo;
import com.finance.lib_common_exam_approval.call.ExamApprovalDetailCall;
import com.finance.lib_common_exam_approval.eventbaen.ExamAplRefreshEvent;
import com.finance.lib_common_exam_approval.present.ExamApprovalDetailPresent;
import com.lxj.xpopup.XPopup;
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup;

import org.greenrobot.eventbus.EventBus;

/**
 *
 *
 * 教务审批详情
 *
 *
 */
public class ExamApprovalDetailActivity extends BaseActivityJV implements ExamApprovalDetailCall {

    @BindView(R.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R.id.exam_u_img)
    ImageView uImg;
    @BindView(R.id.exam_u_name)
    TextView uName;
    @BindView(R.id.exam_u_num)
    TextView uNum;
    @BindView(R.id.exam_u_state)
    TextView uState;
    @BindView(R.id.exam_recycler_matter)
    RecyclerView matRecycler;
    @BindView(R.id.exam_apl_recycler)
    RecyclerView recycler;

    @BindView(R.id.exam_apl_opinion_view)
    LinearLayout aplOpinionView;
    @BindView(R.id.exam_tab_btm)
    LinearLayout tabBtn;

    @BindView(R.id.apl_opinion)
    TextView aplOpinion;
    @BindView(R.id.apl_sign_img)
    ImageView signImg;
    @BindView(R.id.apl_opinion_btn)
    TextView opinionBtn;
    @BindView(R.id.apl_sign_btn)
    TextView signBtn;


    private ExamApplicationAdapter matAdapter;
    private LinearLayoutManager matLayoutManger;
    private ExamProcessAdapter apApter;
    private LinearLayoutManager apLayoutManger;

    private ExamApprovalInfo.ResultBean.RecordsBean info;

    private ExamApprovalDetailPresent present;
    private String guid = null;
    private String applyType = null;//defer 缓考  makeUp 补考
    private String viewTitle = "申请详情";
    private String aplResult=null;  //pass 同意  refuse 拒绝
    private String signImgUri =null;
    private String taskResult=null;
    private String aplGuid=null;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_exam_approval_detail;
    }

    @Override
    protected void initView() {
        // Created first and given this activity as its callback, so server replies come back
        // through getApproval and getApprovalFail.
        present=new ExamApprovalDetailPresent(this);

        // Must run before the adapters are filled because it is what assigns info, and it also
        // writes the header texts into the bound views.
        iniPassVaule();
        initActionBar();
        matAdapter=new ExamApplicationAdapter(this);
        matLayoutManger=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        matRecycler.setLayoutManager(matLayoutManger);
        matRecycler.setNestedScrollingEnabled(false);
        matRecycler.setAdapter(matAdapter);

        apApter=new ExamProcessAdapter(this);
        apLayoutManger=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recycler.setLayoutManager(apLayoutManger);
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(apApter);

        // With no record in the intent, both lists stay empty and only the action bar is set up.
        if(info!=null){
            if (info.getReturnData()!=null&&info.getReturnData().size()>0){
                matAdapter.setAplDatas(info.getReturnData());
            }

            if(info.getApproveProcess()!=null){
                // Prepends a first step with an empty first field, the student name and the
                // creation time, so the process list opens with the applicant's own submission
                // before the approvers. The list inside info is changed in place, so each run of
                // this block adds one more such entry.
                ExamApprovalInfo.ResultBean.RecordsBean.ApproveProcessBean bean=new ExamApprovalInfo.ResultBean.RecordsBean.ApproveProcessBean("",info.getStudentName(),info.getCreateTime() );
                info.getApproveProcess().add(0,bean);

                apApter.setApoData(info.getApproveProcess());
            }
        }



    }

    private void iniPassVaule() {
        if(getIntent()!=null){
            info=(ExamApprovalInfo.ResultBean.RecordsBean) getIntent().getSerializableExtra("exam_apply_info");
            if(info!=null){
                guid=info.getGuid();
                // Only the exact type text "补考" maps to makeUp; any other value, including null,
                // is sent as defer.
                if(info.getType()!=null&&info.getType().equals("补考")){
                    applyType="makeUp";
                }else {
                    applyType="defer";
                }

                uName.setText(info.getStudentName());
                uNum.setText(info.getCreateBy());
                uState.setText(info.getType());
            }

            // The state defaults to 0 when the extra is absent, so the opinion area and bottom
            // buttons show; any other value hides them and leaves the screen read-only.
            int state=getIntent().getIntExtra("apl_state",0);
            if(state==0){
                aplOpinionView.setVisibility(View.VISIBLE);
                tabBtn.setVisibility(View.VISIBLE);
            }else {
                aplOpinionView.setVisibility(View.GONE);
                tabBtn.setVisibility(View.GONE);
            }
        }
    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle(viewTitle);
            actionBar.setTitleColor(R.color.text_font_white);

            //设置背景色
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            //设置导航条的显示
            actionBar.setStatusLine(true);
            //设置是否显示左侧图标
            actionBar.setStatusLeftIcon(true);
            //设置左侧图标
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            //设置左侧图标点击监听
            actionBar.setOnClickLeftIcon(this);
            // The back icon just closes the screen with no result and no refresh event.
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    /**
     * One handler serves four buttons, dispatched by view id.
     */
    @OnClick({R.id.apl_opinion_btn,R.id.apl_sign_btn,R.id.exam_agree,R.id.exam_refuse})
    public void setOnClick(View view){
        int id=view.getId();
        if (id==R.id.apl_opinion_btn){
            // The popup is shown first and then prefilled with the current taskResult, so
            // reopening it edits the earlier text; a confirmed entry replaces taskResult and is
            // mirrored into the opinion text view.
            final CustomEditTextBottomPopup popup=new CustomEditTextBottomPopup(this);
            new XPopup.Builder(this).autoOpenSoftInput(true).asCustom(popup).show();

            popup.setComment(taskResult);
            popup.setOnFinishClickListener(new CustomEditTextBottomPopup.OnFinishClickListener() {
                @Override
                public void onFinishClick(EditText editText, String text) {
                    Log.i("hhhhh","ppppppppppppp  "+ text);
                    taskResult = text;
                    aplOpinion.setText(taskResult);
                }
            });

        }else  if (id==R.id.apl_sign_btn){
            Intent intent=new Intent(this, ExamSignatureActivity.class);
            // Request code 2001 is the one case that onActivityResult handles.
            startActivityForResult(intent,2001);
        }else  if (id==R.id.exam_agree){
            // Checks run in a fixed order, opinion first and then signature; the first missing
            // value shows a toast and returns before the presenter is called, though aplResult has
            // already been set.
            aplResult="pass";
            if(TextUtils.isEmpty(taskResult)){
                showToast("请填写审批意见");
                return;
            }
            if(TextUtils.isEmpty(signImgUri)){
                showToast("请签字");
                return;
            }
            // Sends the record guid, the opinion, "pass", the task instance id, makeUp or defer,
            // the uploaded signature reference and the process id.
            present.getExamApproval(guid,taskResult,aplResult,info.getTaskInstId(),applyType,signImgUri,info.getProcessId());

        }else  if (id==R.id.exam_refuse){
            // Same path as agree, differing only in the "refuse" result value.
            aplResult="refuse";
            if(TextUtils.isEmpty(taskResult)){
                showToast("请填写审批意见");
                return;
            }
            if(TextUtils.isEmpty(signImgUri)){
                showToast("请签字");
                return;
            }
            present.getExamApproval(guid,taskResult,aplResult,info.getTaskInstId(),applyType,signImgUri,info.getProcessId());

        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is handled; a cancelled signature screen keeps any earlier
        // signature and preview.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 2001:
                        // ExamSignatureActivity puts the first uploaded-image URL under
                        // "signature_img" and the local file path under "set_data"; the URL is
                        // what gets submitted, and the path is only used for the preview.
                        signImgUri =data.getStringExtra("signature_img");

                        String _filePath = data.getStringExtra("set_data");

                        // decodeFile returns null for a missing or unreadable file, in which case
                        // the preview image is shown empty.
                        Bitmap bitmap= BitmapFactory.decodeFile(_filePath);
                        signImg.setVisibility(View.VISIBLE);
                        signImg.setImageBitmap(bitmap);



                        break;
                }
             }
         }
    }

    @Override
    public void getApproval(String result) {
        // Only a parsed reply whose status string equals "200" counts as success; any other status
        // or a failed parse does nothing, leaving the screen open with no message.
        ResponseData data= GsonUtil.GsonToBean(result,ResponseData.class);

        if(data!=null&&data.getStatus()!=null&&data.getStatus().equals("200")){

            showToast(data.getMessage());

            // Subscribers to ExamAplRefreshEvent are told to refresh before this screen closes.
            EventBus.getDefault().post(new ExamAplRefreshEvent(true));
            finish();
        }
    }
    @Override
    public void getApprovalFail(String msg) {
        // Failure only shows the message; the opinion and signature stay in place, so the user can
        // press agree or refuse again.
        showToast(msg);

    }
}
