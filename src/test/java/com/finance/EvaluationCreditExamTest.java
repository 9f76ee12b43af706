/*
 * Robolectric tests cover three workbench modules: peer evaluation of teachers, credit statistics
 * and approval, and exam-application approval. Most tests sign in and open an entry with
 * openFromWorkbench, then drive the screens through `host`. Results are checked over HTTP: get
 * sends the signed-in user's token to `server` and returns the "result" member of the JSON answer.
 * The signature step goes through sign. One test instead adds EvaluationSubFragment straight onto
 * the signed-in activity to page through its questions.
 */
package com.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calvovan.yunpingtai.AppTestBase;
import com.finance.lib_base_evalution.activity.EvaluationFillActivity;
import com.finance.lib_base_evalution.activity.EvaluationMsqActivity;
import com.finance.lib_base_evalution.bean.EvaTeacherBean;
import com.finance.lib_base_evalution.fragment.EvaluationSubFragment;
import com.finance.lib_common_credit_manage.activity.CreditApprovalActivity;
import com.finance.lib_common_credit_manage.activity.CreditApprovalDetailActivity;
import com.finance.lib_common_credit_manage.activity.CreditClassActivity;
import com.finance.lib_common_credit_manage.activity.CreditStatisticsActivity;
import com.finance.lib_common_credit_manage.activity.CreditStudentActivity;
import com.finance.lib_common_exam_approval.ExamApprovalActivity;
import com.finance.lib_common_exam_approval.ExamApprovalDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class EvaluationCreditExamTest extends AppTestBase {

    /** The stand-in's answer (its result) to a call made with the signed-in user's token. */
    private JsonElement get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // The token comes from the app's saved settings, so a call made before sign-in sends an
        // empty token.
        c.setRequestProperty("X-Access-Token", (String) setting("token", ""));
        try (InputStream in = c.getInputStream()) {
            // The body must be a JSON object, or getAsJsonObject throws; a body with no result
            // member gives null.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("result");
        }
    }

    /** Opens a workbench entry; a child entry is chosen in its parent's menu and confirmed. */
    private void openFromWorkbench(String... entries) throws Exception {
        signIn();
        host.pick("工作台");
        for (String entry : entries) host.pick(entry);
        // Only a nested entry opens a submenu that needs confirming; a single entry opens its
        // screen directly.
        if (entries.length > 1) host.tap("dia_sel_confirm");
        host.settle(1000);
    }

    /** Draws a stroke on the signature pad and confirms it; the signature screen uploads it and returns. */
    private void sign() throws Exception {
        host.draw();
        host.tap("s_affirm");
        host.settle(1500);
    }

    @Test
    public void teachersAreEvaluatedQuestionByQuestionWithTheirHistoryAndTheQuestionnaireIsSubmittedWhenAllAreDone() throws Exception {
        openFromWorkbench("在线评价");
        assertTrue(host.current() instanceof EvaluationMsqActivity);
        host.pick("2026春季学期同行评教");
        host.settle(1500);
        assertTrue(host.current() instanceof EvaluationFillActivity);
        assertTrue(host.texts().containsAll(List.of("王芳", "李强", "教学态度认真，备课充分")));

        host.tap("que_next");
        // que_next refuses to advance until an answer is chosen.
        assertEquals("请对此项进行评教...", ShadowToast.getTextOfLatestToast());
        host.pick("优秀");
        host.tap("que_next");
        // 11.2 is refused and 9 accepted; the other test shows that even 10.6 fails, so the upper
        // bound is checked without rounding.
        host.type("eva_que_rate", "11.2");
        host.tap("que_next");
        assertEquals("请再评分范围内输入合适的评分", ShadowToast.getTextOfLatestToast());
        host.type("eva_que_rate", "9");
        host.tap("que_next");
        host.pick("良好");
        host.type("et_opinion", "讲解清楚");
        host.tap("que_next");
        host.settle(1500);
        // After the last question for the first teacher, that teacher's sheet is saved: status 1,
        // a total of 27 for these three answers, and the typed general opinion.
        JsonObject first = get("evaluate/appraiser/teacherGrade?mkGuid=MK2026S&msGuid=MS2026S01&teacherGuid=T2012007").getAsJsonObject();
        assertEquals("1", first.get("appraiserStatus").getAsString());
        assertEquals("27", first.get("totalScore").getAsString());
        assertEquals("讲解清楚", first.get("generalEvaluation").getAsString());

        // eva_his_more opens the history, picking 王芳 shows her saved answers, and two back presses
        // return to the fill screen.
        host.tap("eva_his_more");
        host.settle(1000);
        host.pick("王芳");
        host.settle(1000);
        assertTrue(host.texts().containsAll(List.of("优秀", "9分", "良好", "讲解清楚")));
        host.back();
        host.back();
        assertTrue(host.current() instanceof EvaluationFillActivity);

        host.pick("一般");
        // After the second teacher's last answer, the questionnaire is submitted and the app
        // returns to the list, where the questionnaire no longer appears.
        host.tap("que_next");
        host.type("eva_que_rate", "6");
        host.tap("que_next");
        host.pick("一般");
        host.tap("que_next");
        host.settle(2000);
        assertTrue(host.current() instanceof EvaluationMsqActivity);
        String teachers = get("evaluate/appraiser/teacherList?mkGuid=MK2026S&msGuid=MS2026S01").toString();
        // split with limit -1 keeps trailing empty strings, so parts minus one equals the number
        // of occurrences even when one ends the text; here both teachers must be status 2.
        assertEquals(2, teachers.split("\"appraiserStatus\":\"2\"", -1).length - 1);
        assertFalse(host.texts().contains("2026春季学期同行评教"));
    }

    @Test
    public void aScoreAFractionAboveTheMaximumIsRefused() throws Exception {
        openFromWorkbench("在线评价");
        host.pick("2026春季学期同行评教");
        host.settle(1500);
        host.pick("优秀");
        host.tap("que_next");
        host.type("eva_que_rate", "10.6");
        host.tap("que_next");
        assertEquals("请再评分范围内输入合适的评分", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theQuestionPagesStepThroughAQuestionnairesQuestions() throws Exception {
        signIn();
        // After sign-in the current screen is a FragmentActivity, so the fragment can be placed
        // over its content view.
        FragmentActivity a = (FragmentActivity) host.current();
        List<EvaTeacherBean.ResultBean> teachers = new ArrayList<>();
        teachers.add(new EvaTeacherBean.ResultBean());
        // The teacher list holds one blank bean, and commitNow attaches the fragment before the
        // pause that follows.
        a.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, EvaluationSubFragment.newInstance(1, teachers, "T2012007", "MK2026S")).commitNow();
        host.settle(1500);
        assertTrue(host.texts().contains("教学态度认真，备课充分"));
        host.tap("que_next");
        // Two presses of que_next reach the homework question; one more press followed by que_on
        // must show the 0 to 10 classroom-effect question.
        host.tap("que_next");
        assertTrue(host.texts().contains("作业布置与批改及时"));
        host.tap("que_next");
        host.tap("que_on");
        assertTrue(host.texts().contains("课堂教学效果（0-10分）"));
    }

    @Test
    public void theCreditStatisticsShowTheTermsCountsClassesAndAStudentsGroupedCredits() throws Exception {
        openFromWorkbench("学分管理", "学分统计");
        assertTrue(host.current() instanceof CreditStatisticsActivity);
        // 确定 accepts the term the selector offers, 2025学年第一学期.
        host.pick("确定");
        host.settle(1500);
        assertEquals("2025学年第一学期", ((TextView) host.find("cre_stat")).getText().toString());
        // Shares use two decimals: 3 of 5 is 60.00% and 2 of 5 is 40.00%.
        assertEquals("学生总数5人，达标人数3人、占比60.00%，未达标人数2人、占比40.00%", ((TextView) host.find("stat_collect")).getText().toString());
        assertTrue(host.texts().contains("总人数3人，达标2人，未达标1人"));

        host.pick("23级计算机应用1班");
        host.settle(1000);
        assertTrue(host.current() instanceof CreditClassActivity);
        assertTrue(host.texts().containsAll(List.of("23级计算机应用1班2025-2026学年第一学期", "刘洋", "陈晨", "赵磊")));
        host.pick("刘洋");
        host.settle(1000);
        assertTrue(host.current() instanceof CreditStudentActivity);
        assertTrue(host.texts().containsAll(List.of("刘洋2025-2026学年第一学期学分详情", "学业学分", "C语言程序设计", "选修课", "摄影基础", "非学业学分", "志愿服务")));
    }

    @Test
    public void pendingCreditApplicationsAreCountedSearchedAndApprovedWithASignature() throws Exception {
        openFromWorkbench("学分管理", "学分审批");
        assertTrue(host.current() instanceof CreditApprovalActivity);
        assertTrue(host.texts().contains("学分认定待审核：1 、学分兑换待审核：1"));
        // The pending tab counts both kinds: 1 recognition + 1 exchange = 2.
        assertTrue(host.texts().contains("待审核(2)"));
        host.type("CFAR_key_query", "陈晨");
        ((TextView) host.find("CFAR_key_query")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        host.settle(1000);
        assertFalse(String.join("|", host.texts()).contains("刘洋"));

        host.pick("陈晨（23级计算机应用1班）");
        host.settle(1000);
        assertTrue(host.current() instanceof CreditApprovalDetailActivity);
        // Agreeing is refused until an opinion is written; the opinion is entered through the
        // popup and a signature is drawn before agreeing again.
        host.tap("cre_agree");
        assertEquals("请填写审批意见", ShadowToast.getTextOfLatestToast());
        host.tap("apl_opinion_btn");
        host.type("popup_comment_edit", "同意兑换");
        host.pick("完成");
        host.tap("apl_sign_btn");
        sign();
        host.tap("cre_agree");
        host.settle(1500);
        JsonObject row = get("credit/teacher/apply/detail?id=CA002").getAsJsonObject();
        assertEquals("1", row.get("status").getAsString());
        // The server keeps status as the string "1" and state as the number 1; the audit message
        // is the typed opinion.
        assertEquals(1, row.get("state").getAsInt());
        assertEquals("同意兑换", row.get("auditMessage").getAsString());
        assertTrue(host.current() instanceof CreditApprovalActivity);
    }

    @Test
    public void anExamApplicationShowsItsItemsAndIsRefusedWithAnOpinionAndSignature() throws Exception {
        openFromWorkbench("试卷领取");
        assertTrue(host.current() instanceof ExamApprovalActivity);
        host.pick("周杰的补考申请");
        host.settle(1000);
        assertTrue(host.current() instanceof ExamApprovalDetailActivity);
        assertTrue(host.texts().containsAll(List.of("周杰", "2023020102", "补考", "市场营销", "考试当天住院治疗", "发起申请")));
        host.tap("apl_opinion_btn");
        host.type("popup_comment_edit", "材料不全");
        host.pick("完成");
        host.tap("exam_refuse");
        // Here the opinion is written first, so refusing is blocked only by the missing signature.
        assertEquals("请签字", ShadowToast.getTextOfLatestToast());
        host.tap("apl_sign_btn");
        sign();
        host.tap("exam_refuse");
        host.settle(1500);
        // The first record with status 1 must be EXA001 with the result refuse, and the pending
        // list no longer shows the application.
        JsonObject row = get("zhxy/student/exam/approval/taskList?status=1&pageNo=1&pageSize=10").getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("EXA001", row.get("guid").getAsString());
        assertEquals("refuse", row.get("result").getAsString());
        assertTrue(host.current() instanceof ExamApprovalActivity);
        assertFalse(host.texts().contains("周杰的补考申请"));
    }
}
