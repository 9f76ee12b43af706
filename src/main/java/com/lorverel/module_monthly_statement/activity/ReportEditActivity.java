/*
 * Shows an edit screen for one student's monthly report and submits it after the user agrees.
 * initView reads the batch id and student info from the launching intent, fills the header views,
 * builds the editable items with ReportEditUtils and shows them in a vertical RecyclerView.
 * Tapping agree shows a waiting dialog and sends the items' key/content pairs, the entity id and
 * the current year-month through ReportEditSubPresent. The presenter reports back through
 * setReportSub or setReportSubFail. On a status of "200", the activity posts a ReportRefreshEvent
 * and closes.
 */
package com.lorverel.module_monthly_statement.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonTransition;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.utils.DateManagerUtils;
import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.module_monthly_statement.R;
import com.lorverel.module_monthly_statement.R2;
import com.lorverel.module_monthly_statement.ReportEditBaseInfo;
import com.lorverel.module_monthly_statement.ReportEditMatterInfo;
import com.lorverel.module_monthly_statement.ReportEditUtils;
import com.lorverel.module_monthly_statement.adapter.ReportEditAdapter;
import com.lorverel.module_monthly_statement.bean.ReportPersonnelInfo;
import com.lorverel.module_monthly_statement.call.ReportEditSubCall;
import com.lorverel.module_monthly_statement.event.ReportRefreshEvent;
import com.lorverel.module_monthly_statement.net.ReportUrlAddress;
import com.lorverel.module_monthly_statement.present.ReportEditSubPresent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReportEditActivity extends BaseActivityJV implements ReportEditSubCall {

    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.rep_u_img)
    CharAvatarView uImg;
    @BindView(R2.id.rep_u_name)
    TextView uName;
    @BindView(R2.id.rep_u_num)
    TextView uNum;
    @BindView(R2.id.rep_u_class)
    TextView uT;
    @BindView(R2.id.rep_base_recy)
    RecyclerView baseRecy;

    private LinearLayoutManager layoutManager;
    private ReportEditAdapter baseAdapter;

    private ReportEditSubPresent present;

    /**
     * Read from the "batch_id" intent extra and passed unchanged to the submit call.
     */
    private String batchId = null;//批次id
    private String urlBase = null;

    private ReportUrlAddress baseAddre = new ReportUrlAddress();
    private ReportEditUtils menuUtils = new ReportEditUtils();
    private List<ReportEditBaseInfo> baseList = new ArrayList<>();

    /**
     * Student number, entity id and remark are filled in during setup or collection and sent with
     * the submit request.
     */
    private String stuNum = null;
    private String entId = null;
    private String rmkContent = null;


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_report_edit;
    }

    /**
     * Order matters: urlBase must be set before initPassValue uses it, and initPassValue replaces
     * baseList, so the adapter only gets the list afterward.
     */
    @Override
    protected void initView() {
        present = new ReportEditSubPresent(this);
        urlBase = baseAddre.getBaseUri();
        initPassValue();
        initActionBar();
        baseAdapter = new ReportEditAdapter(this);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        baseRecy.setLayoutManager(layoutManager);
        baseRecy.setAdapter(baseAdapter);
        // The adapter receives the list built by initPassValue; if the intent was null it is the
        // empty initial list.
        baseAdapter.setReportEdit(baseList);
    }

    /**
     * A left-icon tap only closes the screen, without submitting.
     */
    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(ReportEditActivity.this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("编辑");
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

    private void initPassValue() {
        if (getIntent() != null) {
            batchId = getIntent().getStringExtra("batch_id");
            // If the "stu_info" extra is absent, the header stays blank and getTabMat still
            // receives null.
            ReportPersonnelInfo.ResultBean baseSub = (ReportPersonnelInfo.ResultBean) getIntent().getSerializableExtra("stu_info");
            if (baseSub != null) {
                entId = baseSub.getEnt_id();
                String name = baseSub.getName();
                String uImgUrl = "";
                if (!TextUtils.isEmpty(uImgUrl)) {
                    ImageLoaderManager.LoadImageFace(ReportEditActivity.this, urlBase + uImgUrl, uImg);
                } else {
                    if (!TextUtils.isEmpty(name)) {
                        String imgName;
                        // The avatar shows the name's last two characters, for example "ABC" shows
                        // "BC"; a one-character name shows itself.
                        if (name.length() >= 2) {
                            imgName = name.substring(name.length() - 2, name.length());
                        } else {
                            imgName = name.substring(name.length() - 1, name.length());
                        }
                        uImg.setText(imgName);
                    }
                }
                //设置设置信息
                stuNum = baseSub.getStudent_no();
                String number = "(" + baseSub.getStudent_no() + ")";
                String  className = baseSub.getClass_info();
                // Concatenating a null class gives the text "null", which replaceAll removes,
                // leaving just the grey label.
                String ts = "<font color='#A5A5A5'>班级    </font>"+className;
                uT.setText(Html.fromHtml(ts.replaceAll("null","")));
                uName.setText(name);
                uNum.setText(number);
            }
            // Replaces the initial empty list with the editable items derived from the student
            // info.
            baseList = menuUtils.getTabMat(baseSub);
        }
    }


    @OnClick({R2.id.rep_agree, R2.id.rep_refuse})
    public void setOnClick(View v){
        int id = v.getId();
        if (id == R.id.rep_agree) {//同意
            // The dialog stays up until setReportSub or setReportSubFail hides it.
            showWaitingDialog(this,"");
            setReqApplyInfo();
        } else if (id == R.id.rep_refuse) {//拒绝
            finish();
        }
    }

    /**
     * Builds the request from the current edit state of baseList, so edits made through the
     * adapter are included.
     */
    private void setReqApplyInfo() {
        //时间
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        // Only year and month are kept, so all submissions in the same month carry the same date
        // string.
        String date = DateManagerUtils.getToday(calendar.getTime(), "yyyy-MM");
        //请求参数
        Map<String, String> paramsMap = new HashMap<>();
        // If several items share a key, the later item's content wins in the map; rmkContent also
        // ends up as the last "remark" item's content.
        for (int i = 0; i < baseList.size(); i++) {
            if (baseList.get(i).getMatKey() != null && baseList.get(i).getMatKey().equals("remark")) {
                rmkContent = baseList.get(i).getMatContent();
            }
            paramsMap.put(baseList.get(i).getMatKey(), baseList.get(i).getMatContent());
        }
        // Put after the loop, so entId overrides any item that also uses the "ent_id" key.
        paramsMap.put("ent_id", entId);
        //转换
        String editJson = GsonTransition.setJson(paramsMap);
        // The map is serialized to JSON and parsed back so that Gson copies matching keys into
        // ReportEditMatterInfo's fields.
        ReportEditMatterInfo recordList = GsonUtil.GsonToBean(editJson, ReportEditMatterInfo.class);

        present.getRecordEditSub(batchId, stuNum, date, recordList,rmkContent);//同意
    }

    /**
     * The waiting dialog is always hidden first. If the response cannot be parsed or its status is
     * not "200", nothing else happens and the screen stays open.
     */
    @Override
    public void setReportSub(String jsonData) {
        hideWaitingDialog();
        ResponseData dataSub = GsonUtil.GsonToBean(jsonData,ResponseData.class);
        if(dataSub!=null && dataSub.getStatus()!=null){
            if(dataSub.getStatus().equals("200")){
                showToast(dataSub.getMessage());
                // Tells listening screens to refresh before this one closes.
                EventBus.getDefault().post(new ReportRefreshEvent(true));
                finish();
            }
        }
    }

    /**
     * Failure keeps the screen open with its edits, so the user can retry.
     */
    @Override
    public void setReportSubFail(String error) {
        hideWaitingDialog();
        showToast(error);
    }
}
