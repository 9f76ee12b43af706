/*
 * Exercises the monthly statement screens: editing and reporting the current month's rows as the
 * signed-in user, deciding an approval reached through the router with an opinion and a signature,
 * and the student management hub seen by an administrator who logs in with other credentials.
 * month holds the current year and month as yyyy-MM text, the form YearMonth.toString gives, so
 * the expected titles follow the clock the tests run on. open builds the same route the approval
 * inbox uses, with the state chosen by the caller.
 */
package com.lorverel.module_monthly_statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovan.yunpingtai.AppTestBase;
import com.example.lib_base_attr.activity.UserSignatureActivity;
import com.lorverel.module_monthly_statement.activity.MonthlyRecordActivity;
import com.lorverel.module_monthly_statement.activity.MonthlyRecordDetailActivity;
import com.lorverel.module_monthly_statement.activity.ReportEditActivity;
import com.lorverel.module_workbench.activity.WorkTableActivity;
import com.wellebex.lib_base_tools.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.host.AppHost;

import java.time.YearMonth;
import java.util.List;

public class MonthlyStatementTest extends AppTestBase {
    private final String month = YearMonth.now().toString();

    private void openMonthly() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("月报记录");
        host.settle(1500);
        assertTrue(host.current() instanceof MonthlyRecordActivity);
    }

    @Test
    public void theMonthsRowsAreEditedThenReportedAndTheReportAppearsInTheHistory() throws Exception {
        openMonthly();
        List<String> texts = host.texts();
        assertTrue(texts.contains("2026届顶岗实习（第一批）"));
        // The title pairs the current month with the number of students managed, 5 for this user.
        assertTrue(texts.contains(month + "报表，管理5名学生"));
        assertTrue(texts.containsAll(List.of("王小明", "李娜", "赵磊", "孙强", "郑宇")));

        host.pick("编辑");
        host.settle(800);
        assertTrue(host.current() instanceof ReportEditActivity);
        // The edited text must appear in the month's list once the edit is agreed.
        host.type("opt_cause", "新华汽车维修中心");
        host.tap("rep_agree");
        host.settle(1500);
        assertTrue(host.current() instanceof MonthlyRecordActivity);
        assertTrue(String.join("|", host.texts()).contains("新华汽车维修中心"));

        // The first tap reports the month; the second tap is refused with a toast, because the
        // month was already reported.
        host.tap("rep_detail_eva");
        host.settle(1500);
        host.tap("rep_detail_eva");
        host.settle(1500);
        assertEquals("该月报表已上报", ShadowToast.getTextOfLatestToast());

        host.pick("历史记录");
        host.settle(1500);
        texts = host.texts();
        // The history lists the report just made next to an earlier one.
        assertTrue(texts.containsAll(List.of(month + "报表", "2026-11报表")));
        host.pick(month + "报表");
        host.settle(1500);
        assertTrue(host.current() instanceof MonthlyRecordDetailActivity);
        assertTrue(host.texts().containsAll(List.of("王小明", "张丽", "发起人")));
    }

    @Test
    public void anApproverAgreesWithAnOpinionAndSignatureAndTheTimelineShowsIt() throws Exception {
        signIn();
        open("1");
        assertTrue(host.texts().containsAll(List.of("周婷", "吴佳怡", "刘洋", "张丽", "待审核")));
        // Agreeing with no opinion is refused with a toast.
        host.tap("be_agree");
        assertEquals("请填写审批意见", ShadowToast.getTextOfLatestToast());

        host.pick("填写意见");
        host.type("popup_comment_edit", "情况属实");
        host.tap("popup_comment_finish");
        host.pick("签字");
        assertTrue(host.current() instanceof UserSignatureActivity);
        host.draw();
        host.pick("确定");
        host.tap("be_agree");
        host.settle(1500);
        // With both the opinion and the signature given, agreeing closes the detail screen.
        assertFalse(host.current() instanceof MonthlyRecordDetailActivity);

        // The same record opened to look at must show the decision and the opinion, and no longer
        // show it as pending.
        open("0");
        List<String> texts = host.texts();
        assertTrue(texts.containsAll(List.of("已同意", "审批意见：情况属实")));
        assertFalse(texts.contains("待审核"));
    }

    @Test
    public void theStudentManagementHubShowsTheMonthsReportToAnAdministrator() throws Exception {
        // Both preference values are written before launch, so the app starts with them already
        // set.
        SPUtils.put(AppHost.app(), "is_read_service_agreement", 1);
        SPUtils.put(AppHost.app(), "Agree", 2);
        host.launch();
        host.settle(1800);
        host.type("login_user_name", "wangjianguo");
        host.type("login_user_password", "Admin@2024");
        host.tap("login_button");
        // Waits up to 8000 ms for some screen other than the login screen to be on top, comparing
        // class simple names.
        host.await(() -> host.current() != null && !host.current().getClass().getSimpleName().equals("LoginActivity"), 8000);
        host.settle(1500);
        host.pick("工作台");
        host.pick("学生实习管理");
        host.settle(1500);
        assertTrue(host.current() instanceof WorkTableActivity);
        List<String> texts = host.texts();
        // The administrator's title counts 7 students, not the 5 the first user manages.
        assertTrue(texts.containsAll(List.of("月报表上报", month + "报表，管理7名学生", "王小明", "周婷", "郑宇")));
    }

    /** The 2026-11 report as the approval inbox opens it (applyType 14), to decide ("1") or to look at ("0"). */
    private void open(String state) throws Exception {
        // The record date and the apply id both carry the same month, and the state is passed
        // through unchanged.
        ARouter.getInstance().build("/module_monthly_statement/MonthlyRecordDetailActivity")
                .withString("batch_id", "2026").withString("record_date", "2026-11").withString("apy_state", state)
                .withString("apy_type", "14").withString("mAuditId", "A1002").withString("applyId", "2026-11")
                .navigation(host.current());
        host.settle(1500);
        assertTrue(host.current() instanceof MonthlyRecordDetailActivity);
    }
}
