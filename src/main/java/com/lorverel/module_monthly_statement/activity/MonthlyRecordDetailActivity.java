/*
 * Shows one monthly report: a student list in the main RecyclerView, plus an approval-history view
 * that is handed to the detail adapter. In approval mode the user can also write an opinion, sign,
 * and then approve or reject. initView reads the intent extras first, because the mode picks the
 * title and which bar is visible. It then builds the approval view before the main list that takes
 * it, and finally asks ReportRecordDetailPresent for the details, whose answers come back through
 * the ReportRecordDetailCall methods. The popup, the signature result and the submit buttons share
 * the opinion text, the signature path, the tapped row and apl_list.
 */
package com.lorverel.module_monthly_statement.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.activity.UserSignatureActivity;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.event.PracticeApvRefresh;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.utils.DateManagerUtils;
import com.example.lib_base_attr.utils.SPUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_monthly_statement.R;
import com.lorverel.module_monthly_statement.adapter.ReportRecordApprovalAdapter;
import com.lorverel.module_monthly_statement.adapter.ReportRecordDetailAdapter;
import com.lorverel.module_monthly_statement.bean.ReportRecordDetailInfo;
import com.lorverel.module_monthly_statement.call.ReportRecordDetailCall;
import com.lorverel.module_monthly_statement.net.ReportUrlAddress;
import com.lorverel.module_monthly_statement.present.ReportRecordDetailPresent;
import com.lxj.xpopup.XPopup;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MonthlyRecordDetailActivity extends BaseActivityJV implements ReportRecordDetailCall {

    @BindView(3459)
    TranslucentActionBar actionBar;
    @BindView(4277)
    RecyclerView recycler;
    @BindView(4278)
    SwipeRefreshLayout refresh;
    @BindView(4266)
    LinearLayout aplCollectLay;
    @BindView(4270)
    TextView repCollect;
    @BindView(3546)
    LinearLayout tabBtm;

    private LinearLayoutManager layoutManager;
    private ReportRecordDetailAdapter adapter;
    private LinearLayoutManager aplManager;
    private ReportRecordApprovalAdapter aplAdapter;
    private ReportRecordDetailPresent present;
    private LinearLayout aplView;
    private RecyclerView cmtRecycler;

    private String viewTitle = null;
    private int auditStatus = 0;//1 审批模式 0 查看
    private String collectInfo=null;
    private String urlBase = null;
    private ReportUrlAddress baseAddre = new ReportUrlAddress();
    private String apyType = null;
    private String auditId = null;
    private String batchId = null;
    private String dateTime = null;
    private String applyId = null;

    /**
     * Used only to delay the pull-to-refresh reload; onDestroy clears its pending callbacks.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }
    };

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_monthly_record_detail;
    }

    @Override
    protected void initView() {
        // Both adapters receive urlBase when they are created, so it must be set before
        // initAplView and initLayoutView run.
        urlBase = baseAddre.getBaseUri();
        present = new ReportRecordDetailPresent(this);
        initPassVaule();
        initActionBar();
        initAplView();
        initLayoutView();
        initDataMore();
        getReqInfo();
    }

    /**
     * Approval mode is chosen only when apy_state is "1" or "true"; any other value or a missing
     * extra gives view mode. Approval mode hides the summary row and shows tabBtm, and view mode
     * does the opposite. With no intent nothing is set, so viewTitle stays null.
     */
    private void initPassVaule(){
        if(getIntent()!=null){
            String atyFlag = getIntent().getStringExtra("apy_state");
            if(atyFlag!=null&&(atyFlag.equals("1") || atyFlag.equals("true"))){
                auditStatus = 1;
            }else {
                auditStatus = 0;
            }
            batchId = getIntent().getStringExtra("batch_id");
            dateTime = getIntent().getStringExtra("record_date");
            apyType = getIntent().getStringExtra("apy_type");
            auditId = getIntent().getStringExtra("mAuditId");
            Log.i("hhhh","kkkkk  "+auditId);
            applyId = getIntent().getStringExtra("applyId");
            if(auditStatus==1){
                viewTitle = "月报表审批";
                aplCollectLay.setVisibility(View.GONE);
                tabBtm.setVisibility(View.VISIBLE);
            }else {
                viewTitle = "月报表";
                aplCollectLay.setVisibility(View.VISIBLE);
                tabBtm.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Called again on every refresh with the same three extras, each null if it was missing from
     * the intent.
     */
    private void getReqInfo(){
        present.getRecordDetail(dateTime,batchId,auditId);
    }
    /**
     * One opinion shared by every row. The popup starts from it, each edit also writes it into the
     * edited row, and both submit buttons require it to be non-empty.
     */
    private String taskResult = null;
    private void initAplView(){
        // Inflated without a parent view; initLayoutView hands it to the detail adapter to show
        // the approval history.
        aplView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.form_detail_approval,null);
        cmtRecycler = aplView.findViewById(R.id.log_apl_recycler);
        aplAdapter = new ReportRecordApprovalAdapter(this,urlBase,auditStatus);
        aplManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        cmtRecycler.setLayoutManager(aplManager);
        cmtRecycler.setAdapter(aplAdapter);
        aplAdapter.setOnWidgetListener(new ReportRecordApprovalAdapter.OnWidgetListener() {
            @Override
            public void OnSignClick(int pos) {
                // Remembers the tapped row so onActivityResult writes the signature into it. The
                // code 2001 must match the request code checked there.
                aplPos = pos;
                Intent intentSgn = new Intent(MonthlyRecordDetailActivity.this, UserSignatureActivity.class);
                startActivityForResult(intentSgn, 2001);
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

    /**
     * pos indexes apl_list, which in approval mode ends with the pending row added in
     * getRecordDetail. On finish the text replaces taskResult, becomes that row's reason, and the
     * whole list is passed to the adapter again.
     */
    private void getAplOpinion(int pos){
        CustomEditTextBottomPopup cpc = new CustomEditTextBottomPopup(this);
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .asCustom(cpc).show();
        cpc.setComment(taskResult);
        cpc.setOnFinishClickListener(new CustomEditTextBottomPopup.OnFinishClickListener() {
            @Override
            public void onFinishClick(EditText editText, String text) {
                Log.i("hhh","pppppppp "+apl_list.size()+"   "+pos);
                taskResult = text;
                apl_list.get(pos).setReason(taskResult);
                aplAdapter.setApoData(apl_list);
            }
        });
    }

    private int aplPos = 0;
    private boolean aplResult = false;
    /**
     * Path of the latest signature image; both submit buttons refuse to send anything without it.
     */
    private String signImgUri = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is handled, so a cancelled signature leaves
        // signImgUri and the rows unchanged.
        if (RESULT_OK == resultCode && data != null) {
            if (requestCode == 2001) {
                signImgUri = data.getStringExtra("signature_img");
                String dataUrl = data.getStringExtra("set_data");
                BitmapFactory.decodeFile(dataUrl);
                // The same path is kept for submission and shown on the row that was tapped.
                apl_list.get(aplPos).setSignFile(signImgUri);
                aplAdapter.setApoData(apl_list);
            }
        }

    }
    /**
     * Agree and refuse differ only in aplResult. The opinion is checked before the signature, so
     * with both missing only the opinion toast shows. getReportApproval or getReportApprovalFail
     * closes the waiting dialog opened here.
     */
    @OnClick({3544,3545})
    public void setOnClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.be_agree) {
            aplResult = true;
            if(TextUtils.isEmpty(taskResult)){
                showToast("请填写审批意见");
                return;
            }
            if(TextUtils.isEmpty(signImgUri)){
                showToast("请签字");
                return;
            }
            Log.i("hhhh","pppppppppp  "+signImgUri+"  "+aplResult);

            showWaitingDialog(this,"");
            present.getReportSub(apyType,auditId,batchId,signImgUri,taskResult,aplResult,applyId);
        } else if (viewId == R.id.be_refuse) {
            aplResult = false;
            if(TextUtils.isEmpty(taskResult)){
                showToast("请填写审批意见");
                return;
            }
            if(TextUtils.isEmpty(signImgUri)){
                showToast("请签字");
                return;
            }
            showWaitingDialog(this,"");
            present.getReportSub(apyType,auditId,batchId,signImgUri,taskResult,aplResult,applyId);
        }
    }


    /**
     * aplView must already exist when this runs, which is why initAplView comes first in initView.
     */
    private void initLayoutView(){
        adapter = new ReportRecordDetailAdapter(this,urlBase);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recycler.setLayoutManager(layoutManager);
        adapter.setAplView(aplView);
        recycler.setAdapter(adapter);

    }

    private void initDataMore(){
        refresh.setColorSchemeResources(R.color.bg_refresh_course);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After one second the spinner is stopped and the details are requested again, so
                // the spinner does not wait for the response.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getOutRefresh();
                        getReqInfo();
                    }
                },1000);
            }
        });
    }



    private void initActionBar(){
        if(actionBar!=null){
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            // viewTitle is set in initPassVaule, so that method must run before this one.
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

        }

    }
    /**
     * Does nothing unless the spinner is showing; it is called from the delayed refresh and from
     * onDestroy.
     */
    public void getOutRefresh(){
        if(refresh!=null&&refresh.isRefreshing()){
            refresh.setRefreshing(false);
        }
    }
    @Override
    public void onDestroy() {
        // Drops a pending delayed reload so it cannot fire after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getOutRefresh();
    }


    /**
     * Rows of the approval history. Each successful load replaces them with the server's list, and
     * the opinion popup and the signature result then edit them in place.
     */
    List<ReportRecordDetailInfo.ResultBean.AuditListBean> apl_list = new ArrayList<>();
    @Override
    public void getRecordDetail(String json) {
        hideWaitingDialog();
        ReportRecordDetailInfo rInfo = GsonUtil.GsonToBean(json,ReportRecordDetailInfo.class);
        if(rInfo!=null&&rInfo.getResult()!=null){
            // The rows are replaced only when the server sends at least one entry, so an empty
            // audit list keeps the previous rows.
            if(rInfo.getResult().getAuditList()!=null&&rInfo.getResult().getAuditList().size()>0){
                if(aplAdapter!=null){
                    apl_list = rInfo.getResult().getAuditList();
                    // In approval mode a pending row for the current user is appended, giving the
                    // opinion and the signature a row to attach to.
                    if(auditStatus == 1){
                        Calendar calendar = Calendar.getInstance();
                        // Adding zero days leaves the calendar at the current moment, so exeTime
                        // is now.
                        calendar.add(Calendar.DATE, 0);
                        Date cDate = calendar.getTime();
                        String exeTime = DateManagerUtils.getToday(cDate,"yyyy-MM-dd HH:mm:ss");
                        String userName = String.valueOf(SPUtils.get(BaseApplication.mContext,"user_name",""));
                        String uRoles = String.valueOf(SPUtils.get(BaseApplication.mContext,"role_Names",""));
                        // Only the first of the stored comma-separated roles is shown, so "a,b"
                        // becomes "a". With no stored roles the value stays an empty string.
                        String[] roleName = uRoles.split(",");
                        if(roleName!=null&&roleName.length>0){
                            uRoles = roleName[0];
                        }
                        ReportRecordDetailInfo.ResultBean.AuditListBean waitObj = new ReportRecordDetailInfo.ResultBean.AuditListBean("","",exeTime,uRoles,"待审核",userName);
                        apl_list.add(waitObj);
                    }
                    aplAdapter.setApoData(rInfo.getResult().getAuditList());
                }
            }
            if(rInfo.getResult().getStudentList()!=null&&rInfo.getResult().getStudentList().size()>0){
                // Builds highlighted HTML with the report month and the student count. Removing
                // "null" drops the text that a missing dateTime would print, so "null报表" becomes
                // "报表".
                collectInfo = "<font color='#FFAC3E'>"+dateTime+"</font>报表，管理<font color='#FFAC3E'>"
                        +rInfo.getResult().getStudentList().size()+"</font>名学生";
                Log.i("hhhhhhh","ooooooooooooo  "+collectInfo);
                collectInfo = collectInfo.replaceAll("null","");
                repCollect.setText(Html.fromHtml(collectInfo));
                adapter.setData(rInfo.getResult().getStudentList());
            }else {
               adapter.getNoneData();
            }
        }else {
            // A missing or unparsable response leaves the approval rows untouched and calls
            // adapter.getNoneData().
            adapter.getNoneData();
        }
    }

    @Override
    public void getRecordDetailFail(String err) {
        hideWaitingDialog();
        showToast(err);
        adapter.getNoneData();
    }

    /**
     * ReportRecordDetailCall callbacks that this screen does not use.
     */
    @Override
    public void getStatInfo(String json) {

    }

    @Override
    public void getStatInfoFail(String err) {

    }

    /**
     * Success needs status "200": the message is shown, a PracticeApvRefresh(true) event is posted
     * to subscribers, and this screen closes. Any other reply only hides the dialog and leaves the
     * screen open with its inputs.
     */
    @Override
    public void getReportApproval(String json) {
        hideWaitingDialog();
        ResponseData rData = GsonUtil.GsonToBean(json,ResponseData.class);
        if(rData!=null&&rData.getStatus()!=null&&rData.getStatus().equals("200")){
            showToast(rData.getMessage());
            EventBus.getDefault().post(new PracticeApvRefresh(true));
            finish();
        }
    }

    @Override
    public void getReportApprovalFail(String err) {
        hideWaitingDialog();
        showToast(err);
    }
}
