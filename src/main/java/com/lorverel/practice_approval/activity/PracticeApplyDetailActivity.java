/*
 * Shows one approval application in full and lets the approver attach an opinion and a signature,
 * then approve or refuse it. initView reads the identifiers and state from the launching Intent,
 * shows or hides sections by application type, and sets up the info list and the approval-step
 * list. It then asks ApproveDetailPresent for the detail, which comes back in getDataDetail or
 * getDataDetailFail. Signing goes through UserSignatureActivity and comes back in
 * onActivityResult. Agree or refuse is sent after a 500 ms delay; a "200" reply posts
 * PracticeApvRefresh on EventBus and closes the screen.
 */
package com.lorverel.practice_approval.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.activity.UserSignatureActivity;
import com.example.lib_base_attr.adapter.PicGridAdapter;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.event.PracticeApvRefresh;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_base_attr.widget.NoScrollGridView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.OptDetailMatterUtils;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.adapter.PracticeBaseInfoAdapter;
import com.lorverel.practice_approval.adapter.PracticeProcessAdapter;
import com.lorverel.practice_approval.bean.InternshipApprovalInfo;
import com.lorverel.practice_approval.bean.OptApplyBaseTabInfo;
import com.lorverel.practice_approval.bean.OptApplyDetailInfo;
import com.lorverel.practice_approval.bean.OptApplyMatter;
import com.lorverel.practice_approval.call.ApproveDetailCall;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lorverel.practice_approval.present.ApproveDetailPresent;
import com.lxj.xpopup.XPopup;
import com.wellebex.lib_base_tools.bean.InternshipApprovalRecordsBean;
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * getDataDetail, getDataDetailFail, getApvSub and getApvSubFail implement ApproveDetailCall; each
 * first hides the waiting dialog shown before its request.
 */
public class PracticeApplyDetailActivity extends BaseActivityJV implements ApproveDetailCall {
    @BindView(R.id.action_bar)
    TranslucentActionBar actionBar;
    /**
     * Shown only when the application type from the Intent is "5"; it holds the avatar, name and
     * class filled in getDataDetail.
     */
    @BindView(R.id.back_sch_lay)
    LinearLayout backLay;       //返岗或返校时延
    @BindView(R.id.back_sch_u_img)
    CharAvatarView uPic;
    @BindView(R.id.back_sch_u_name)
    TextView uName;
    @BindView(R.id.back_sch_u_class)
    TextView uClass;
    @BindView(R.id.be_base_recy)
    RecyclerView baseRecy;
    /**
     * Shown only for type "3"; getDataDetail fills its start and end times from the parsed matter.
     */
    @BindView(R.id.apy_time_lay)
    LinearLayout timeLay;           //实习开始时间
    @BindView(R.id.work_stime)
    TextView sTime;
    @BindView(R.id.work_back_time)
    TextView backTime;

    @BindView(R.id.be_grid_view)
    LinearLayout beGridView;        //网格照片视图
    @BindView(R.id.be_attr_grid_pic)
    NoScrollGridView backGrid;
    @BindView(R.id.be_apl_view)
    LinearLayout aplView;
    @BindView(R.id.be_apl_recycler)
    RecyclerView aplRecy;
    /**
     * Holds the agree and refuse buttons; initPassValue makes it visible only when apy_state is 1.
     */
    @BindView(R.id.be_tab_btm)
    LinearLayout tabBtm;

    private PracticeBaseInfoAdapter baseAdapter;
    private LinearLayoutManager baseManager;
    private PicGridAdapter gridAdapter;
    private PracticeProcessAdapter proAdapter;
    private LinearLayoutManager proManager;


    /**
     * Used only for postDelayed submissions; onDestroy removes anything still pending.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
        }
    };

    /**
     * Read from the "apy_state" extra, default 0; it also goes to PracticeProcessAdapter, so it
     * must be set before initLayoutView runs.
     */
    private int auditStatus = 0;

    private String viewTitle = "申请";
    /**
     * The step-list row whose sign button was last pressed; onActivityResult writes the returned
     * signature into that row.
     */
    private int aplPos = 0;     //选择位置
    private PracticeUrlAddress baseAddre = new PracticeUrlAddress();
    private String urlBase = null;
    private ApproveDetailPresent present;

    /**
     * optId keeps getApplyId as returned, while applyId passes it through String.valueOf, so a
     * null id becomes the text "null" there but stays null here.
     */
    private String optId = null;        //流程id
    private String OptType = null;      //流程类型
    private String auditId = null;      //审批id
    private String applyId = null;      //流程id

    /**
     * Starts empty and is replaced by the server's audit list in getDataDetail; reason and
     * signature edits are written into it by row index.
     */
    private List<OptApplyDetailInfo.ResultBean.AuditListBean> apl_list = new ArrayList<>();

    /**
     * true for agree and false for refuse; the delayed runnable reads it when it runs, not when it
     * is posted.
     */
    private boolean aplResult = false;
    /**
     * Set only by a successful signature result; both buttons refuse to submit while it is empty.
     */
    private String signImgUri = null;
    /**
     * One opinion text for the whole screen: the editor pre-fills it for any row, and it is the
     * text sent on submit.
     */
    private String taskResult = null;       //备注、意见

    //流程展示细节
    private OptDetailMatterUtils menuUtils = new OptDetailMatterUtils();

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_practice_apply_detail;
    }

    /**
     * urlBase and initPassValue must run before initLayoutView, because the step adapter is built
     * with urlBase and auditStatus, and the ids must be set before the detail request.
     */
    @Override
    protected void initView() {
        //获取资源链接地址
        urlBase = baseAddre.getBaseUri();
        present = new ApproveDetailPresent(this);
        //标题栏初始化
        initActionBar();
        //底部标签
        initPassValue();
        initLayoutView();

        showWaitingDialog(PracticeApplyDetailActivity.this,"");
        present.getApplyDetail(optId,auditId);
    }

    /**
     * 读取传入参数并调整布局
     */
    private void initPassValue(){
        if (getIntent() != null) {
            InternshipApprovalInfo.ResultBean.RecordsBean apply_info = (InternshipApprovalInfo.ResultBean.RecordsBean) getIntent().getSerializableExtra("apply_info");
            if (apply_info != null){
                auditStatus = getIntent().getIntExtra("apy_state", 0);
                optId = apply_info.getApplyId();
                auditId = String.valueOf(apply_info.getAuditId());
                OptType = String.valueOf(apply_info.getApplyType());
                applyId = String.valueOf(apply_info.getApplyId());
            }

            InternshipApprovalRecordsBean apl_apply_info = (InternshipApprovalRecordsBean) getIntent().getSerializableExtra("apl_apply_info");
            if (apl_apply_info != null){
                auditStatus = getIntent().getIntExtra("apy_state", 0);
                optId = apl_apply_info.getApplyId();
                auditId = String.valueOf(apl_apply_info.getAuditId());
                OptType = String.valueOf(apl_apply_info.getApplyType());
                applyId = String.valueOf(apl_apply_info.getApplyId());


            }
            //判断流程状态，展示底部处理按钮
            if (auditStatus == 1){
                tabBtm.setVisibility(View.VISIBLE);
            }else {
                tabBtm.setVisibility(View.GONE);
            }
            //获取流程类型，动态布局类型
            if (OptType != null){
                // Uses the type from the Intent, not the one in the later server reply. For
                // example "3" hides the return block and shows the time row. A value outside 1–5
                // leaves both sections as the layout defines them.
                switch (OptType){
                    case "1":
                    case "2":
                    case "4":
                        backLay.setVisibility(View.GONE);
                        timeLay.setVisibility(View.GONE);
                        break;
                    case "3":
                        backLay.setVisibility(View.GONE);
                        timeLay.setVisibility(View.VISIBLE);

                        break;
                    case "5":
                        backLay.setVisibility(View.VISIBLE);
                        timeLay.setVisibility(View.GONE);
                        break;

                }
            }
        }
    }

    /**
     * 初始化标题栏
     */
    private void initActionBar(){
        if (actionBar != null){
            actionBar.setContext(PracticeApplyDetailActivity.this);
            actionBar.setStatusBar(true);
            //设置标题
            actionBar.setTitle(viewTitle);
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            //设置statusBar图标
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(PracticeApplyDetailActivity.this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    // The left back icon just finishes the screen, with no result set.
                    finish();
                }
            });
        }
    }

    /**
     * 设置布局
     */
    private void initLayoutView(){
        baseAdapter = new PracticeBaseInfoAdapter(this);
        baseManager = new LinearLayoutManager(PracticeApplyDetailActivity.this, LinearLayoutManager.VERTICAL,false);
        // Both lists have nested scrolling turned off, so they do not scroll on their own inside
        // the page.
        baseRecy.setNestedScrollingEnabled(false);
        baseRecy.setLayoutManager(baseManager);
        baseRecy.setAdapter(baseAdapter);


        proAdapter = new PracticeProcessAdapter(PracticeApplyDetailActivity.this,urlBase,auditStatus);
        proManager = new LinearLayoutManager(PracticeApplyDetailActivity.this, LinearLayoutManager.VERTICAL,false);
        aplRecy.setNestedScrollingEnabled(false);
        aplRecy.setLayoutManager(proManager);
        aplRecy.setAdapter(proAdapter);
        proAdapter.setOnWidgetListener(new PracticeProcessAdapter.OnWidgetListener() {
            @Override
            public void OnSignClick(int pos) {              //点击签字
                aplPos = pos;
                Intent v = new Intent(PracticeApplyDetailActivity.this, UserSignatureActivity.class);
                // 2001 is the request code that onActivityResult checks for before it accepts a
                // signature.
                startActivityForResult(v,2001);
            }

            @Override
            public void OnOptionClick(int pos) {        //点击弹出编辑视图
                getAplOpinion(pos);
            }

            @Override
            public void OnOptionEditClick(int pos) {
                // Tapping the opinion area and its edit control open the same editor for that row.
                getAplOpinion(pos);
            }
        });
    }

    /**
     * 弹出编辑视图处理意见
     * @param pos
     */
    private void getAplOpinion(int pos){
        CustomEditTextBottomPopup aPopup = new CustomEditTextBottomPopup(PracticeApplyDetailActivity.this);
        new XPopup.Builder(PracticeApplyDetailActivity.this)
                .autoOpenSoftInput(true)
                .asCustom(aPopup)
                .show();
        // The editor is pre-filled with the last text entered on any row. On finish, the text goes
        // into taskResult and into row pos's reason, and the list is redrawn.
        aPopup.setComment(taskResult);
        aPopup.setOnFinishClickListener(new CustomEditTextBottomPopup.OnFinishClickListener() {
            @Override
            public void onFinishClick(EditText editText, String str) {
                taskResult = str;
                apl_list.get(pos).setReason(taskResult);
                //实时评论
                proAdapter.setApoData(apl_list);
            }
        });
    }

    @OnClick({R.id.be_agree,R.id.be_refuse})
    public void setOnClick(View v){
         int id = v.getId();
         if (id == R.id.be_agree) {
                 aplResult = true;
                 if (TextUtils.isEmpty(signImgUri)){
                     showToast("请签字");
                 }else {
                     //发请求
                     showWaitingDialog(PracticeApplyDetailActivity.this, "");
                     handler.postDelayed(new Runnable() {
                         @Override
                         public void run() {
                             present.getApprovalSub(OptType,aplResult,auditId, taskResult, signImgUri, applyId);
                         }
                     }, 500);

                 }
         } else if (id == R.id.be_refuse) {
                 aplResult = false;
                 if (TextUtils.isEmpty(signImgUri)){
                     showToast("请签字");
                 }else {
                     //发请求
                     showWaitingDialog(PracticeApplyDetailActivity.this, "");
                     handler.postDelayed(new Runnable() {
                         @Override
                         public void run() {
                             present.getApprovalSub(OptType,aplResult, auditId, taskResult,signImgUri, applyId);
                         }
                     }, 500);
                 }
         }

    }
    //activity请求结果回调部分
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData)
    {
        super.onActivityResult(requestCode, resultCode, resultData);
        // A cancelled result or one without data changes nothing, so the earlier signature, if
        // any, stays.
        if ((resultCode == RESULT_OK) && (resultData != null))
        {
            if (requestCode == 2001) {
                // The signature value is kept both for the submit call and in row aplPos, so the
                // step list shows it at once.
                signImgUri = resultData.getStringExtra("signature_img");
                String path = resultData.getStringExtra("set_data");
                BitmapFactory.decodeFile(path);
                apl_list.get(aplPos).setSignFile(signImgUri);
                proAdapter.setApoData(apl_list);
            }


        }
    }

    @Override
    public void getDataDetail(String data) {
        hideWaitingDialog();
        OptApplyDetailInfo info = GsonUtil.GsonToBean(data, OptApplyDetailInfo.class);
        if (info != null && info.getResult() != null){
            String createTime = null;
            String stuName = null;
            String class_info = null;
            OptApplyDetailInfo.ResultBean.StudentBaseInfoBean studentBaseInfo = info.getResult().getStudentBaseInfo();
            if (studentBaseInfo != null){
                stuName = info.getResult().getStudentBaseInfo().getStudent_name();
                class_info = info.getResult().getStudentBaseInfo().getClass_info();
            }

            if (info.getResult().getDetail() != null) {
                viewTitle = info.getResult().getDetail().getApplyContent();
                actionBar.setTitle(viewTitle);
                createTime = info.getResult().getDetail().getCreateTime();
                //解析json内容，数据分开
                OptApplyMatter matter = GsonUtil.GsonToBean(info.getResult().getDetail().getExtData(), OptApplyMatter.class);
                int apl_ty = info.getResult().getDetail().getApplyType();
                // Starts empty, so an unknown applyType, or a matter that fails to parse, leaves
                // the info list without rows.
                List<OptApplyBaseTabInfo> displayList = new ArrayList<>();
                if (matter != null){
                    //注入批次名称属性
                    matter.setBatchName(info.getResult().getDetail().getBatchName());
                    switch (apl_ty){
                        case 1:                 //暂离
                            displayList = menuUtils.getStayMatter(matter,stuName,class_info);
                            break;
                        case 2:
                            displayList = menuUtils.getPracticeNot(matter,stuName,class_info);
                            break;
                        case 3:
                            displayList = menuUtils.getInternshipMatter(matter,stuName,class_info);
                            sTime.setText(matter.getStartTime());
                            backTime.setText(matter.getEndTime());
                            break;
                        case 4:
                            displayList = menuUtils.getLeaveMatter(matter,stuName,class_info);
                            break;
                        case 5:
                            uName.setText(stuName);
                            uClass.setText(class_info);
                            // The picture URL is empty, so getDisplayPic always falls back to text
                            // initials from the name here.
                            getDisplayPic("",stuName,uPic);
                            displayList = menuUtils.getBackSchool(matter);
                            break;
                    }
                    //设置数据视图
                    baseAdapter.setMatData(displayList);
                }

                String attachFile = info.getResult().getDetail().getAttachFile();
                if (!TextUtils.isEmpty(attachFile)) {
                    beGridView.setVisibility(View.VISIBLE);
                    // attachFile is a comma-separated list; for example "a.jpg,b.jpg" gives two
                    // grid cells. Arrays.asList gives a fixed-size list.
                    List<String> attList = Arrays.asList(attachFile.split(","));
                    gridAdapter = new PicGridAdapter(attList,PracticeApplyDetailActivity.this,92,5);
                    backGrid.setAdapter(gridAdapter);
                }
            }

            if (info.getResult().getAuditList() != null){
                aplView.setVisibility(View.VISIBLE);
                aplRecy.setVisibility(View.VISIBLE);
                //设置申请日期
                OptApplyDetailInfo.ResultBean.AuditListBean auditListBean = new OptApplyDetailInfo.ResultBean.AuditListBean(createTime,"",stuName);
                // An extra entry built from createTime, an empty string and the student name goes
                // in at index 0, ahead of the server's steps. Positions from adapter clicks count
                // this row.
                info.getResult().getAuditList().add(0,auditListBean);
                //设置显示内容
                apl_list = info.getResult().getAuditList();
                proAdapter.setApoData(apl_list);
            }
        }

    }

    /**
     * With a URL, the image is loaded from urlBase plus that path. Otherwise the view shows the
     * last two characters of the name, or the only character; for example "ABCD" shows "CD" and
     * "A" shows "A".
     */
    private void getDisplayPic(String picUrl,String titName,CharAvatarView mView)
    {
        if (!TextUtils.isEmpty(picUrl)){
            ImageLoaderManager.LoadImageFace(PracticeApplyDetailActivity.this,urlBase+picUrl,mView);
        }else {
            if (!TextUtils.isEmpty(titName)){
                titName = titName.length() >= 2?titName.substring(titName.length()-2,titName.length()):titName.substring(titName.length()-1,titName.length());
                mView.setText(titName);
            }
        }
    }

    @Override
    public void getDataDetailFail(String msg) {
        hideWaitingDialog();
        showToast(msg);
    }

    @Override
    public void getApvSub(String data) {
        hideWaitingDialog();
        ResponseData result = GsonUtil.GsonToBean(data,ResponseData.class);
        // The status is compared as the string "200". Any other reply, or one that fails to parse,
        // only hides the dialog and keeps the screen open with no toast.
        if (result != null && result.getStatus() != null && result.getStatus().equals("200")){
            showToast(result.getMessage());
            // Subscribers to PracticeApvRefresh get the event before this screen closes.
            EventBus.getDefault().post(new PracticeApvRefresh(true));
            finish();
        }
    }

    @Override
    public void getApvSubFail(String msg) {
        hideWaitingDialog();
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears delayed submissions so none runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
