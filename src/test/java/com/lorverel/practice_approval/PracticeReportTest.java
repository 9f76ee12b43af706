/*
 * Robolectric tests of the internship-plan reporting flow. An administrator reviews a department
 * plan: changing its on-site teacher, rejecting a class with reason and signature, then approving.
 * A class teacher sets who takes part and submits the class summary. An administrator checks a
 * batch's classes by removing one and adding one. Further tests filter the student roster and add
 * a class to a report. signInAs logs in through the real login screen with given credentials. Each
 * flow is confirmed both on screen and through get, which reads the server's records with the
 * stored token.
 */
package com.lorverel.practice_approval;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovan.yunpingtai.AppTestBase;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.practice_approval.activity.InternshipClassAddActivity;
import com.lorverel.practice_approval.activity.InternshipManageClassActivity;
import com.lorverel.practice_approval.activity.InternshipOnSiteTeacherActivity;
import com.lorverel.practice_approval.activity.InternshipRejectActivity;
import com.lorverel.practice_approval.activity.InternshipStudentActivity;
import com.lorverel.practice_approval.activity.InternshipStudentLookActivity;
import com.lorverel.practice_approval.activity.PostApprovalClassActivity;
import com.lorverel.practice_approval.activity.PostApprovalPasternActivity;
import com.lorverel.practice_approval.activity.PostInternshipClassActivity;
import com.lorverel.practice_approval.activity.PostInternshipReportActivity;
import com.lorverel.practice_approval.activity.StudentInternshipActivity;
import com.lorverel.practice_approval.bean.InternshipReportInfo;
import com.wellebex.lib_base_tools.SPUtils;

import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import standin.host.AppHost;

public class PracticeReportTest extends AppTestBase {

    @Test
    public void theAdministratorChangesTheGuideTeacherRejectsAClassAndApprovesThePlan() throws Exception {
        // This test runs under the administrator account, which can change the teacher and reject
        // or approve the plan.
        signInAs("wangjianguo", "Admin@2024");
        ARouter.getInstance().build("/practice_approval/PostPracticeActivity").withString("funType", "with_post").navigation(host.current());
        host.settle(1500);
        host.pick("汽车工程系2026届实习计划上报");
        host.settle(1500);
        assertTrue(host.current() instanceof PostInternshipReportActivity);
        // The summary line is checked before and after the rejection: totals stay the same while
        // the rejected-class count moves from 0 to 1.
        shows("2026届顶岗实习（第一批）", "总班级：2，总人数：4人，实习人数：3人，驳回班级：0个", "汽修高技231", "汽修高技221");

        host.tap("file_opt_num");
        host.settle(1000);
        assertTrue(host.current() instanceof InternshipStudentLookActivity);
        shows("王小明", "李娜");
        host.back();

        host.tap("file_teacher_name");
        host.settle(1000);
        assertTrue(host.current() instanceof InternshipOnSiteTeacherActivity);
        // Typing a key into the search field must narrow the teacher list, so a teacher who does
        // not match disappears.
        host.type("cre_key_query", "刘");
        hides("张丽");
        host.pick("刘洋");
        host.settle(1500);
        assertTrue(host.current() instanceof PostInternshipReportActivity);
        shows("刘洋");
        // applyType 13 with isAudit=true is the reviewer's view of the plan, and it must now name
        // the newly chosen teacher.
        assertTrue(get("zhsx/sxPlan/detail?id=PL01&applyType=13&isAudit=true").contains("\"flowerTeacher\":\"刘洋\""));

        host.pick("驳回");
        host.settle(1000);
        assertTrue(host.current() instanceof InternshipRejectActivity);
        // Submitting the rejection with no reason and no signature must keep the user on the
        // reject screen.
        host.tap("tab_btm_agree");
        assertTrue(host.current() instanceof InternshipRejectActivity);
        host.pick("原因");
        host.type("popup_comment_edit", "学生名单不全");
        host.tap("popup_comment_finish");
        host.pick("签字");
        sign();
        // The signature must show as a picture on the reject screen before the second submit.
        assertTrue(showsPicture(host.find("apl_sign_pic")));
        host.tap("tab_btm_agree");
        host.settle(1500);
        assertTrue(host.current() instanceof PostInternshipReportActivity);
        shows("总班级：2，总人数：4人，实习人数：3人，驳回班级：1个", "已驳回");

        host.pick("填写意见");
        host.type("popup_comment_edit", "同意上报");
        host.tap("popup_comment_finish");
        host.pick("签字");
        sign();
        // report_add submits the approval, and the read-back below confirms both the opinion and
        // the passed status.
        host.tap("report_add");
        host.settle(1500);
        String plan = get("zhsx/sxPlan/detail?id=PL01&applyType=13&isAudit=true");
        assertTrue(plan.contains("\"reason\":\"同意上报\"") && plan.contains("\"auditStatusText\":\"已通过\""));
    }

    @Test
    public void theClassTeacherSetsWhoTakesPartAndReportsTheSummary() throws Exception {
        // A class teacher account sees only its own class in the summary, which is why the second
        // class is expected to be hidden.
        signInAs("liuyang", "123456");
        host.pick("工作台");
        host.pick("实习申请审批");
        host.settle(1500);
        host.pick("汽车工程系2026届班级汇总");
        host.settle(1500);
        shows("总人数：4人，实习人数：3人", "汽修高技231");
        hides("汽修高技221");

        host.tap("file_opt_num");
        host.settle(1500);
        assertTrue(host.current() instanceof InternshipStudentActivity);
        shows("王小明", "吴佳怡", "升学");
        // The first confirm, before any reason is chosen for a non-participating student, must
        // leave the student screen open.
        host.tap("stu_select_tab_rel");
        host.tap("stu_add_num_tv");
        assertTrue(host.current() instanceof InternshipStudentActivity);
        // ap_task_rel opens the reason picker. With a reason set, the confirm returns to the
        // report and the participant count drops from 3 to 2.
        host.tap("ap_task_rel");
        choose("参军入伍");
        host.tap("stu_add_num_tv");
        host.settle(1500);
        assertTrue(host.current() instanceof PostInternshipReportActivity);
        shows("总人数：4人，实习人数：2人");

        host.tap("report_add");
        // Submitting the summary asks for a confirmation before it is sent.
        host.pick("确认");
        host.settle(1500);
        String mine = get("zhsx/sxPlan/detail?id=PL01&applyType=19&isAudit=false");
        // applyType 19 with isAudit=false is the class teacher's own view. It must contain
        // reportStatus 1 and no reportStatus 0, so no class entry is left unreported.
        assertTrue(mine, mine.contains("\"reportStatus\":\"1\"") && !mine.contains("\"reportStatus\":\"0\""));
        host.back();
        host.settle(1500);
        // Once submitted, the summary task must be gone from the inbox after returning to it.
        hides("汽车工程系2026届班级汇总");
    }

    @Test
    public void theClassCheckRemovesAndAddsClassesAndIsApproved() throws Exception {
        signInAs("wangjianguo", "Admin@2024");
        host.pick("工作台");
        host.pick("实习申请审批");
        host.settle(1500);
        host.pick("2026届顶岗实习（第一批）核对实习班级");
        host.settle(1500);
        assertTrue(host.current() instanceof PostApprovalPasternActivity);
        shows("汽车工程系", "机电工程系");

        host.pick("机电工程系");
        host.settle(1000);
        assertTrue(host.current() instanceof PostApprovalClassActivity);
        // Tapping pra_pastern_upload_Lay shows the department's classes, including the one about
        // to be removed.
        host.tap("pra_pastern_upload_Lay");
        shows("机电中技232");
        host.pick("删除");
        host.pick("确认");
        host.settle(1500);
        String check = get("zhsx/sxBatch/classCheck/detail?batchId=2026&taskId=A3003&history=false");
        // Only the slice between the joinedClassGroup and noJoinedClassGroup keys is searched, so
        // the removed class may still appear in the not-joined group. The quotes keep the first
        // key from matching inside noJoinedClassGroup.
        assertFalse(check.substring(check.indexOf("\"joinedClassGroup\""), check.indexOf("\"noJoinedClassGroup\"")).contains("机电中技232"));
        // Deleting may or may not close the class screen, so back is used only when it is still
        // open.
        if (host.current() instanceof PostApprovalClassActivity) host.back();

        host.pick("添加");
        host.settle(1000);
        assertTrue(host.current() instanceof InternshipClassAddActivity);
        host.tap("file_class_name");
        host.settle(1000);
        host.pick("汽车工程系");
        host.pick("汽修中技241");
        host.tap("report_class_add");
        host.settle(1500);
        assertTrue(host.current() instanceof PostApprovalPasternActivity);
        // The added class is recorded by its class code in addedClasses, not by its display name.
        assertTrue(get("zhsx/sxBatch/classCheck/detail?batchId=2026&taskId=A3003&history=false").contains("\"addedClasses\":[\"C240101\"]"));

        // The first agree tap, made before any opinion or signature, is followed by the full
        // sequence and a second agree that submits.
        host.tap("apl_agree");
        host.pick("填写意见");
        host.type("popup_comment_edit", "班级无误");
        host.tap("popup_comment_finish");
        host.pick("签字");
        sign();
        host.tap("apl_agree");
        host.settle(1500);
        // history=true returns the finished check, whose record must carry the opinion entered
        // above.
        assertTrue(get("zhsx/sxBatch/classCheck/detail?batchId=2026&taskId=A3003&history=true").contains("\"reason\":\"班级无误\""));
    }

    @Test
    public void theRosterListsTheStudentsTakingPartAndFiltersByKeyword() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("学生实习");
        host.settle(2000);
        assertTrue(host.current() instanceof StudentInternshipActivity);
        shows("已参加实习", "未参加实习", "2026届顶岗实习（第一批）");
        // All visible texts are joined with '|' into one string. It is searched for several names
        // at once and printed whole on failure.
        String all = String.join("|", host.texts());
        assertTrue(all, all.contains("王小明") && all.contains("赵磊") && all.contains("比亚迪汽车销售服务有限公司"));
        host.tap("site_batch_rel");
        host.settle(1000);
        host.type("dia_sel_name", "赵磊");
        host.tap("dia_sel_confirm");
        host.settle(1500);
        all = String.join("|", host.texts());
        // The confirm label must show 0 selected out of 1 match, and the single remaining name
        // must follow it directly in the order of the visible texts.
        assertTrue(all, all.contains("确定  (0 / 1)|赵磊"));
    }

    @Test
    public void aClassIsAddedToAReportAndTheClassScreenOpens() throws Exception {
        signInAs("liuyang", "123456");
        // The report is fetched over HTTP and parsed with GsonUtil. Its result is then passed as
        // the "report_info" extra, so the class screen starts from the server's current plan
        // rather than through a UI route.
        InternshipReportInfo report = GsonUtil.GsonToBean(get("zhsx/sxPlan/detail?id=PL01&applyType=13&isAudit=true"), InternshipReportInfo.class);
        host.current().startActivity(new Intent(host.current(), PostInternshipClassActivity.class).putExtra("report_info", report.getResult()));
        host.settle(1500);
        host.tap("file_class_name");
        choose("汽修中技241");
        host.tap("file_opt_num");
        host.settle(1500);
        assertTrue(host.current() instanceof InternshipStudentActivity);
        shows("何静");
        host.tap("stu_add_num_tv");
        host.settle(1000);
        assertTrue(host.current() instanceof PostInternshipClassActivity);
        host.tap("report_class_add");
        host.settle(1500);
        assertTrue(get("zhsx/sxPlan/detail?id=PL01&applyType=13&isAudit=true").contains("汽修中技241"));
        host.current().startActivity(new Intent(host.current(), InternshipManageClassActivity.class));
        host.settle(1000);
        shows("班级");
    }

    private void signInAs(String user, String password) throws Exception {
        // These are the same agreement values the login tests preset to reach the main screen
        // without the push-permission prompt.
        SPUtils.put(AppHost.app(), "is_read_service_agreement", 1);
        SPUtils.put(AppHost.app(), "Agree", 2);
        host.launch();
        host.settle(1800);
        host.type("login_user_name", user);
        host.type("login_user_password", password);
        host.tap("login_button");
        // LoginActivity is matched by simple name. The wait's result is not asserted, so a failed
        // login shows up only in the steps that follow.
        host.await(() -> host.current() != null && !host.current().getClass().getSimpleName().equals("LoginActivity"), 8000);
        host.settle(1500);
    }

    private void shows(String... texts) {
        assertTrue(String.valueOf(host.texts()), host.texts().containsAll(List.of(texts)));
    }

    private void hides(String text) {
        assertFalse(String.valueOf(host.texts()), host.texts().contains(text));
    }

    private void choose(String text) throws Exception {
        host.pick(text);
        host.pick("确定");
    }


    /**
     * Unlike the approval tests' sign, this one does not check first that the signature screen is
     * current.
     */
    private void sign() throws Exception {
        host.draw();
        host.pick("确定");
        host.settle(500);
    }

    private String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("X-Access-Token", (String) setting("token", ""));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
