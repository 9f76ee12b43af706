/*
 * Runs a questionnaire in which the same questions are answered once per teacher, one question at
 * a time. Loading is a chain of presenter callbacks. getEvaOption stores the questions and
 * requests the teachers. getTeacher picks the first unevaluated teacher and requests that
 * teacher's grade. getTeacherGrade resets the shared answers and shows either blank questions or,
 * for a teacher already evaluated, the stored answers. The previous and next buttons move pos
 * through the questions and cross to the neighbouring teacher at either end; finishing a teacher
 * saves its answers, and once every teacher is marked done the set is submitted and the screen
 * closes.
 */
package com.finance.lib_base_evalution.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.utils.KeyboardToolUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_base_evalution.R;
import com.finance.lib_base_evalution.R2;
import com.finance.lib_base_evalution.adapter.EvaQueMatterAdapter;
import com.finance.lib_base_evalution.adapter.TeacherTabAdapter;
import com.finance.lib_base_evalution.bean.EvaQueMatter;
import com.finance.lib_base_evalution.bean.EvaSingleSaveBean;
import com.finance.lib_base_evalution.bean.EvaTeacherBean;
import com.finance.lib_base_evalution.bean.EvaTeacherDetailBean;
import com.finance.lib_base_evalution.bean.EvaTeacherGradeInfo;
import com.finance.lib_base_evalution.call.EvaFillInCall;
import com.finance.lib_base_evalution.eventbean.EvaluationSucEvent;
import com.finance.lib_base_evalution.present.EvaFillInPresent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络评教-->问卷填写
 */

public class EvaluationFillActivity extends BaseActivityJV implements EvaFillInCall {
    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;//actionBar 风格调用

    @BindView(R2.id.none_data)
    NoneDataView ndv;

    @BindView(R2.id.teac_recycler)
    RecyclerView recyclerTab;//老师评教切换
    @BindView(R2.id.tec_tab_lay)
    LinearLayout tabLay;

    @BindView(R2.id.eva_option_num)
    TextView optionNum;//第几个问题
    @BindView(R2.id.eva_his_grade)
    TextView hisGrade;//历史评教分数

    @BindView(R2.id.eva_topic_recycler)
    RecyclerView recycler;//评教问题题目
    @BindView(R2.id.et_opinion)
    EditText etOpinion;//评教总结

    @BindView(R2.id.eva_tab_btn)
    LinearLayout tabBtnLay;
    @BindView(R2.id.que_on)
    TextView queOn;//上一题
    @BindView(R2.id.que_next)
    TextView queNext;//下一题

    private TeacherTabAdapter adapterTab;//老师评教顶部切换
    private LinearLayoutManager managerTab;

    private EvaQueMatterAdapter adapter;
    private LinearLayoutManager layoutManager;

    private EvaFillInPresent present;


    /**
     * Ids sent with presenter requests: mkGuid and msGuid come from the intent extras, and
     * teacherId is the guid of the teacher whose tab is current, included in the grade, detail and
     * save requests.
     */
    private String teacherId = null,mkGuid=null, msGuid = null;

    /**
     * Teacher tabs filled by getTeacher; teacherPos indexes this list, and each entry's haveEva
     * flag decides when the final submit may run.
     */
    private List<EvaTeacherBean.ResultBean> titList = new ArrayList<>();
    private int teacherPos = 0;//老师切换标题选中位置
    private int pos = 0;//评教问题指针
    /**
     * One question list is shared by all teachers; getOptionInit clears its answers whenever a
     * teacher's grade arrives, so answers are not carried from one teacher to the next.
     */
    private List<EvaQueMatter.ResultBean> list = new ArrayList<>();//问题list
    /**
     * Set only when previous is pressed on the first question; getOptionInit reads it once to land
     * on the last question of the previous teacher, then clears it.
     */
    private boolean teacherEvaLast  = false;//是否在老师切换到上一次评教
    /**
     * Any value other than "0" means the current teacher was already evaluated: the opinion box is
     * then locked and finishing skips the save request.
     */
    private String  aprStatus = "0";//0表示未评教

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_evaluation_fill;
    }

    @Override
    protected void initView() {
        // The presenter must exist before iniPassVaule, which sends the first request through it.
        present = new EvaFillInPresent(this);
        iniPassVaule();
        initActionBar();

        //老师切换
        adapterTab = new TeacherTabAdapter(this);
        managerTab = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerTab.setLayoutManager(managerTab);
        recyclerTab.setAdapter(adapterTab);

        //评教问题列表
        adapter = new EvaQueMatterAdapter(this,0);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnWigetListener(new EvaQueMatterAdapter.OnWigetListener() {
            @Override
            public void onSelectOpt(int opt, String rate) {
            }
        });
    }

    /**
     * Reads the two guids from the launching intent and starts the load chain with the question
     * request; a missing extra leaves its guid null, and the null is still sent.
     */
    private void iniPassVaule() {
        if (getIntent() != null) {
            mkGuid = getIntent().getStringExtra("mk_guid");
            msGuid = getIntent().getStringExtra("ms_guid");
        }
        showWaitingDialog(this,"");
        present.getAccessQue(mkGuid);
    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("网络评教");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(false);//隐藏底线
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            // The back icon just calls finish; answers not yet saved are lost.
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    /**
     * Handles the history link and the previous and next buttons; pos and teacherPos together mark
     * the place in the questionnaire, and moving past either end of the questions switches
     * teacher.
     */
    @OnClick({R2.id.eva_his_more, R2.id.que_on, R2.id.que_next})
    public void setOnClick(View v) {
        int id = v.getId();
        Log.i("oooo", "SSSSSSSSSS 初始   " + pos);
        //查看历史评教
        if (id == R.id.eva_his_more) {
            Intent intent = new Intent(this, EvaluationMsqActivity.class);
            intent.putExtra("eva_type", "2");
            startActivity(intent);
        } else if (id == R.id.que_on) {
            //上一题
            if (list != null && list.size() > 0) {
                // Step back within the current teacher. At question 0 the previous button stays
                // visible when teacherPos > 0, because another press moves to the previous
                // teacher.
                if (pos > 0) {
                    pos--;
                    Log.i("oooo", "pppppp   " + pos);
                    if (pos > 0) {
                        queOn.setVisibility(View.VISIBLE);
                    } else {
                        if (teacherPos==0){
                            queOn.setVisibility(View.INVISIBLE);
                        }
                    }
                    getOptionNumShow(pos);
                    etOpinion.setVisibility(View.GONE);
                    queNext.setText("下一题");
                    adapter.getDatas(list, pos,aprStatus);
                }else {
                    //如果是0===0 是第一题
                    //上一个老师评教完成 进入上一个老师评教详情
                    if (teacherPos>0){
                        teacherEvaLast = true;
                        present.getTeachersGrade(mkGuid, msGuid,titList.get(teacherPos-1).getTeacherGuid());
                    }
                }
            }
        } else if (id == R.id.que_next) {
            //下一题提交
            if (list != null && list.size() > 0) {
                // Next proceeds only once the current question is marked answered; otherwise a
                // toast asks for an answer.
                if (list.get(pos).isOpnFill()) {
                    String indicatorsCategory = list.get(pos).getIndicatorsCategory();
                    // Only category "3" questions carry a typed score that is range-checked; other
                    // categories skip the check.
                    if (indicatorsCategory != null) {
                        if (indicatorsCategory.equals("3")) {
                            // The rate and both bounds are compared as decimals, inclusive.
                            // With min 0 and max 10, "10.6" and "11.2" are both rejected.
                            double rate = Double.parseDouble(list.get(pos).getRate());
                            double indicatorsMin = list.get(pos).getIndicatorsMin();
                            double indicatorsMax = list.get(pos).getIndicatorsMax();
                            if (rate >= indicatorsMin && rate <= indicatorsMax) {

                            } else {
                                showToast("请再评分范围内输入合适的评分");
                                return;
                            }
                        }
                    }
                    // The keyboard is hidden before the view changes, since a score may have been
                    // typed.
                    KeyboardToolUtils.hideInput(this);
                    if (pos < list.size() - 1) {
                        Log.i("oooo", "Ssssssssssssssss dddd  "+pos+"   "+list.get(pos).isOpnFill());
                        pos++;
                        Log.i("oooo", "VVVVVVVVVVVVVVVVV   " + pos + "   " + list.size());
                        adapter.getDatas(list, pos,aprStatus);
                        getOptionNumShow(pos);
                        queOn.setVisibility(View.VISIBLE);
                        //显示老师评语填写
                        if (pos + 1 == list.size()) {

                            // For a teacher already evaluated, the opinion stays read-only;
                            // otherwise the box is cleared and made editable.
                            if (aprStatus!=null && !aprStatus.equals("0")){
                                etOpinion.setEnabled(false);
                                etOpinion.setFocusable(false);
                                etOpinion.setFocusableInTouchMode(false);
                            }else {
                                etOpinion.setText("");
                                etOpinion.setEnabled(true);
                                etOpinion.setFocusable(true);
                                etOpinion.setFocusableInTouchMode(true);
                            }
                            etOpinion.setVisibility(View.VISIBLE);
                            queNext.setText("完成");

                        } else {
                            etOpinion.setVisibility(View.GONE);
                            queNext.setText("下一题");
                        }
                    } else {
                        //评教结束  保存评教详情
                        if ((pos + 1) == list.size()) {
                            if (aprStatus!=null && !aprStatus.equals("0")){
                                titList.get(teacherPos).setHaveEva(true);
                                getEvaInfoSaveInitOpn();
                            }else {
                                showWaitingDialog(this,"");
                                getEvaSingleSave();
                            }
                        }
                    }
                } else {
                    showToast("请对此项进行评教...");
                }
            }
        }
    }

    /**
     * Shows the 1-based question number in blue, then the total; for example, pos 2 with 5
     * questions shows " 3/5". list must already hold the questions.
     */
    private void getOptionNumShow(int pos) {
        String le = "<font color='#3D8BF9'>" + " " + (pos + 1) + "</font>/" + list.size();
        optionNum.setText(Html.fromHtml(le));
    }

    /**
     * 评教保存
     */
    private void getEvaSingleSave() {
        // Builds the save body for teacherId: one entry per question, in list order, with its
        // guid, type, chosen option id and grade, category and typed rate, plus the opinion only
        // when it is non-empty.
        EvaSingleSaveBean bean = new EvaSingleSaveBean();
        bean.setMkGuid(mkGuid);
        bean.setMsGuid(msGuid);
        bean.setTeacherGuid(teacherId);
        List<EvaSingleSaveBean.MkInListBean> mkInList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            EvaSingleSaveBean.MkInListBean inListBean = new EvaSingleSaveBean.MkInListBean(list.get(i).getGuid(), list.get(i).getIndicatorsType(), list.get(i).getOpnId(), list.get(i).getOpnGrade(), list.get(i).getIndicatorsCategory(), list.get(i).getRate());
            mkInList.add(inListBean);
        }
        bean.setMkInList(mkInList);
        String opinion = etOpinion.getText().toString();
        if (!TextUtils.isEmpty(opinion)) {
            bean.setGeneralEvaluation(opinion);
        }
        Log.i("hhhhh", " vvvvvvvvvvvvv ttttttt " + GsonUtil.gsonToString(bean));
        // The reply arrives in getSaveEvaInfo or getSaveEvaInfoFail, which hide the waiting dialog
        // shown by the caller.
        present.getSaveSingle(bean);
    }

    /**
     * Shows the empty-state view when no questions can be loaded; the rest of the screen is left
     * as it is.
     */
    private void noneDataView() {
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle("暂时没有数据~");
        }
    }

    //获取问题
    @Override
    public void getEvaOption(String json) {
        hideWaitingDialog();
        // The teacher request is sent only when at least one question arrived, so every later step
        // works with a non-empty list.
        EvaQueMatter bean = GsonUtil.GsonToBean(json, EvaQueMatter.class);
        if (bean != null) {
            if (bean.getResult() != null && bean.getResult().size() > 0) {
                list = bean.getResult();
                present.getTeachers(mkGuid, msGuid);
                getOptionNumShow(pos);
            } else {
                noneDataView();
            }
        } else {
            noneDataView();
        }
    }

    //获取问题失败
    @Override
    public void getEvaOptionFail(String failStr) {
        hideWaitingDialog();
        showToast(failStr);
        noneDataView();
    }

    //老师标题
    @Override
    public void getTeacher(String json) {
        // titList is cleared first, so a reply without teachers leaves it empty and sends no grade
        // request.
        titList.clear();
        EvaTeacherBean bean = GsonUtil.GsonToBean(json, EvaTeacherBean.class);
        if (bean!=null && bean.getResult()!=null){
            if (bean.getResult() != null && bean.getResult().size() > 0) {
                queNext.setVisibility(View.VISIBLE);
                titList = bean.getResult();
                //切换到第几个老师评教
                teacherPos = 0;
                //获取第一个未填报的老师的评教
                for (int i = bean.getResult().size() - 1; i >= 0; i--) {
                    String appraiserStatus = bean.getResult().get(i).getAppraiserStatus();
                    if (appraiserStatus != null && appraiserStatus.equals("0")) {
                        teacherPos = i;
                    }
                }
                teacherId = titList.get(teacherPos).getTeacherGuid();
                present.getTeachersGrade(mkGuid, msGuid, teacherId);
                adapterTab.getTabData(titList);
                // Starting after the first teacher means previous can lead back to earlier
                // teachers, so its button is shown and the tab highlight is moved.
                if (teacherPos>0){
                    queOn.setVisibility(View.VISIBLE);
                    adapterTab.getSelectTab(teacherPos);
                }
            }
        }
    }

    //失败
    @Override
    public void getTeacherFail(String failStr) {
        showToast(failStr);
    }

    //某个老师的评教情况
    @Override
    public void getTeacherGrade(String json) {
        // Every branch here calls getOptionInit before the questions are shown, so the shared
        // answers are cleared for the new teacher.
        EvaTeacherGradeInfo gradeInfo = GsonUtil.GsonToBean(json, EvaTeacherGradeInfo.class);
        if (gradeInfo != null && gradeInfo.getResult()!=null) {
            //历史评教分
            String le="<font color='#3D8BF9'>"+" "+gradeInfo.getResult().getTotalScore()+"分"+"</font>";
            hisGrade.setText(Html.fromHtml("历史评教：近期"+le));
            // aprStatus must be set before getOptionInit, which uses it to decide whether the
            // opinion box is editable.
            aprStatus = gradeInfo.getResult().getAppraiserStatus();
            Log.i("kkkkk", "JJJJJJJJJJJJJJJJJJJxx  " + aprStatus);
            getOptionInit();
            if (aprStatus!=null && !aprStatus.equals("0")){
                if (!TextUtils.isEmpty(gradeInfo.getResult().getGeneralEvaluation())) {
                    etOpinion.setText(gradeInfo.getResult().getGeneralEvaluation());
                } else {
                    etOpinion.setText("");
                }
                // Called after getOptionInit, so teacherId already points at the previous teacher
                // when this reply follows a step back.
                present.getTeachersEvaDetail(mkGuid, msGuid, teacherId);
            }else {
                adapter.getDatas(list, pos,aprStatus);
            }
        }else {
            // With no grade data the teacher is treated as unevaluated and shown a score of 0.
            String le="<font color='#3D8BF9'>"+" "+"0分"+"</font>";
            hisGrade.setText(Html.fromHtml("历史评教：近期"+le));
            aprStatus = "0";
            getOptionInit();
            adapter.getDatas(list, pos,aprStatus);
        }
    }
    //切换老师评教  初始问题 如果接收到最后一个老师任务 那么默认选中列表最后一个问题
    private void  getOptionInit(){
        // Clears the answered flag, the typed rate and every option selection of each question.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setOpnFill(false);
            list.get(i).setRate(null);
            if (list.get(i).getOptionList() != null && list.get(i).getOptionList().size() > 0) {
                for (int j = 0; j < list.get(i).getOptionList().size(); j++) {
                    list.get(i).getOptionList().get(j).setSelect(false);
                }
            }
        }
        // Stepping back from the first question: land on the last question of teacherPos-1 with
        // its opinion box shown, and move teacherPos, teacherId and the tab highlight there.
        if (teacherEvaLast){
            pos = list.size() - 1;
            if (aprStatus!=null && !aprStatus.equals("0")){
                etOpinion.setEnabled(false);
                etOpinion.setFocusable(false);
                etOpinion.setFocusableInTouchMode(false);
            }else {
                etOpinion.setEnabled(true);
                etOpinion.setFocusable(true);
                etOpinion.setFocusableInTouchMode(true);
            }
            etOpinion.setVisibility(View.VISIBLE);
            queNext.setText("完成");
            teacherPos--;
            teacherId = titList.get(teacherPos).getTeacherGuid();
            adapterTab.getSelectTab(teacherPos);
        }else {
           // A forward switch or the first load starts at question 0; previous is hidden only on
           // the first teacher.
           pos = 0;
            if (teacherPos==0){
                queOn.setVisibility(View.INVISIBLE);
            }
            etOpinion.setVisibility(View.GONE);
            queNext.setText("下一题");
        }

        getOptionNumShow(pos);
        teacherEvaLast = false;
    }
    //某个老师评教失败
    @Override
    public void getTeacherGradeFail(String failStr) {
        // A failed grade request still resets the answers and shows the questions as unevaluated,
        // with an empty score.
        showToast(failStr);
        hisGrade.setText(Html.fromHtml("历史评教：近期"+"<font color='#3D8BF9'>"+" "+"分"+"</font>"));
        aprStatus = "0";
        getOptionInit();
        adapter.getDatas(list, pos,aprStatus);
    }
    //评教详情

    @Override
    public void getTeacherDetail(String json) {
        // Stored answers are passed to the adapter, and the questions redrawn, only when the
        // detail list is non-empty; otherwise the questions are not redrawn here.
        EvaTeacherDetailBean detailBean = GsonUtil.GsonToBean(json, EvaTeacherDetailBean.class);
        if (detailBean != null && detailBean.getResult() != null) {
            if (detailBean.getResult().getAppraiserDetailList() != null && detailBean.getResult().getAppraiserDetailList().size() > 0) {
                adapter.getTeacherEvaDetail(detailBean.getResult().getAppraiserDetailList());
                adapter.getDatas(list, pos,aprStatus);
            }
        }
    }
    //评教详情失败
    @Override
    public void getTeacherDetailFail(String failStr) {
        showToast(failStr);
    }

    //保存评教信息
    @Override
    public void getSaveEvaInfo(String json) {
        hideWaitingDialog();
        ResponseData infoBean = GsonUtil.GsonToBean(json, ResponseData.class);
        // Only a "200" status marks the teacher done and advances; any other reply only hides the
        // dialog.
        if (infoBean != null && infoBean.getStatus() != null && infoBean.getStatus().equals("200")) {
            titList.get(teacherPos).setHaveEva(true);
            getEvaInfoSaveInitOpn();
        }
    }
    /**
     * Moves to the next teacher, if there is one, and requests that teacher's grade. When
     * teacherPos is then the last index, checks whether every teacher is marked done and, if so,
     * submits their guids.
     */
    private void getEvaInfoSaveInitOpn(){
        Log.i("hhhhh", "xxxxxxxxxxxxxxx    "+ teacherPos);
        if (teacherPos<titList.size()-1){
            Log.i("hhhhh", "QQQQQQQQQQQQQQQQ    "+ teacherPos);
            teacherPos++;
            teacherId = titList.get(teacherPos).getTeacherGuid();
            adapterTab.getSelectTab(teacherPos);
            present.getTeachersGrade(mkGuid, msGuid,teacherId);
        }

        // The local list shadows the question list field and collects teacher guids; submit is
        // sent only on a call where every entry reports isHaveEva true.
        if (teacherPos+1 == titList.size()){
            //提交评教信息
            List<String> list = new ArrayList<>();
            boolean isAllEva = true;
            for (int i = 0; i < titList.size(); i++) {
                if (titList.get(i).isHaveEva()){
                    list.add(titList.get(i).getTeacherGuid());
                    Log.i("hhhh", "SSSSSSSSSSSSSSSSS   "+titList.get(i).getTeacherGuid());
                }else {
                    Log.i("hhhh", "SSSSSSSSSSSSSSSSS  false  "+titList.get(i).getTeacherGuid());
                    isAllEva = false;
                }
            }
            Log.i("hhhh", "SSSSSSSSSSSSSSSSS  false/true  "+isAllEva);
            if (isAllEva){
                showWaitingDialog(this,"");
                present.getSaveSubmit(mkGuid,msGuid,list);
            }
        }
    }
    //保存评教信息失败
    @Override
    public void getSaveEvaInfoFail(String failStr) {
        // The failed teacher stays current with pos on the last question, so pressing finish again
        // retries the save.
        hideWaitingDialog();
        showToast(failStr);
    }
    //提交评教信息

    @Override
    public void getSubEvaInfo(String json) {
        hideWaitingDialog();
        ResponseData infoBean = GsonUtil.GsonToBean(json, ResponseData.class);
        if (infoBean != null && infoBean.getStatus() != null && infoBean.getStatus().equals("200")){
            // Listeners on the default EventBus are told the evaluation succeeded before the
            // screen closes; a reply other than "200" leaves the screen open with no message.
            EventBus.getDefault().post(new EvaluationSucEvent(true));
            showToast(infoBean.getMessage());
            finish();
        }
    }
    //提交评教信息失败
    @Override
    public void getSubEvaInfoFail(String failStr) {
        // Pressing finish again re-saves the last teacher and, on success, re-runs the submit
        // check.
        hideWaitingDialog();
        showToast(failStr);
    }


}
