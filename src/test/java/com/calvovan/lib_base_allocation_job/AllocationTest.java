/*
 * Drives the job-allocation screens end to end through the host helper, from sign-in and the
 * workbench to an enterprise list, into one enterprise's job, and then to the assignment of that
 * job's reported students. Each test checks what the screens show, the latest toast, and the
 * allocation rows the server stores. The setup helpers build on each other: `openEnterprises`
 * signs in and waits through `showList`, `openJob` starts from that list, and `openAssignment`
 * starts from the job screen. Tests that change the server's `batchStudents` or `batches` tables
 * do so before the first screen loads. Later loads are waited for with `settle` or `await`.
 */
package com.calvovan.lib_base_allocation_job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calvovan.lib_base_allocation_job.activity.AllocationEnterpriseActivity;
import com.calvovan.lib_base_allocation_job.activity.JobActivity;
import com.calvovan.lib_base_allocation_job.activity.PostAssignmentStudentsActivity;
import com.calvovan.lib_base_allocation_job.activity.StudentScreenActivity;
import com.calvovan.lib_base_allocation_job.activity.TraineeActivity;
import com.calvovan.yunpingtai.AppTestBase;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.ServerRows;

public class AllocationTest extends AppTestBase {

    /**
     * Ends on the enterprise list, with the retry in `showList` covering a list dropped by the
     * concurrent natures request.
     */
    private void openEnterprises() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("岗位分配");
        showList();
        assertTrue(host.current() instanceof AllocationEnterpriseActivity);
    }

    @Test
    public void theEnterprisesShowTheirJobsAndCountsAndFilterByNature() throws Exception {
        openEnterprises();
        List<String> texts = host.texts();
        // The summary's counts add up: 4 assigned plus 3 unassigned gives the 7 interns across the
        // 12 enterprises.
        assertTrue(texts.contains("企业总数：12家，实习学生7人，已分配4人，未分配3人。"));
        assertTrue(texts.containsAll(List.of("晋阳机械制造有限公司", "三晋汽车服务有限公司", "博世（太原）汽车部件有限公司")));

        // The filter screen opens from `approve_screen`. Picking a nature and confirming reloads
        // the list in the background, so the test waits until an enterprise of another nature has
        // gone before it reads the texts again.
        host.tap("approve_screen");
        host.pick("民营企业");
        host.pick("确定");
        // The wait's result is not asserted. If the reload never lands, the assertions below fail
        // instead.
        host.await(() -> !host.texts().contains("晋阳机械制造有限公司"), 5000);
        texts = host.texts();
        assertTrue(texts.contains("民营企业"));
        assertTrue(texts.contains("三晋汽车服务有限公司"));
        assertFalse(texts.contains("博世（太原）汽车部件有限公司"));
    }

    @Test
    public void theEnterpriseHubTabShowsTheSameList() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("企业管理");
        assertTrue(host.texts().contains("新增企业"));
        // the tab under the menu button of the same name
        host.pick("岗位分配#1");
        showList();
        assertTrue(host.texts().containsAll(List.of("岗位分配", "晋阳机械制造有限公司")));
        // The hub's add-enterprise text is gone, which shows that the tab replaced the hub's own
        // content rather than stacking on it.
        assertFalse(host.texts().contains("新增企业"));
    }

    @Test
    public void aJobsStudentsFilterByBatch() throws Exception {
        openJob();
        host.tap("approve_screen");
        host.tap("student_batch_name");
        host.pick("2025届跟岗实习");
        host.pick("确定");
        // The confirm label is picked twice in a row: once to close the batch choice, and once to
        // apply the filter screen.
        host.pick("确定");
        host.settle(1500);
        List<String> texts = host.texts();
        // Only the department that has students in the chosen batch stays in the tree, so the
        // other department's node must be absent.
        assertTrue(texts.containsAll(List.of("2025届跟岗实习", "该批次学生实习总数：2人，当前岗位分配的学生数：0人，未分配学生数：1人。", "汽车工程系")));
        assertFalse(texts.contains("机电工程系"));
    }

    @Test
    public void aBatchWithoutStudentsEmptiesTheJobsTree() throws Exception {
        // Drops every student row of batch `2025` before any screen loads, so this batch has
        // nobody to build a tree from.
        server.store.table("batchStudents").removeIf(s -> "2025".equals(s.get("batchId").getAsString()));
        openJob();
        assertTrue(host.texts().contains("机电工程系"));
        host.tap("approve_screen");
        host.tap("student_batch_name");
        host.pick("2025届跟岗实习");
        host.pick("确定");
        host.pick("确定");
        host.settle(1500);
        List<String> texts = host.texts();
        // With no students in the batch, all three counts read 0 and neither department node
        // remains.
        assertTrue(texts.contains("该批次学生实习总数：0人，当前岗位分配的学生数：0人，未分配学生数：0人。"));
        assertFalse(texts.contains("机电工程系"));
        assertFalse(texts.contains("汽车工程系"));
    }

    @Test
    public void theJobsFilterResetOffersTheFirstBatchsDepartments() throws Exception {
        openJob();
        host.tap("approve_screen");
        host.tap("student_batch_name");
        host.pick("2025届跟岗实习");
        host.tap("tv_finish");
        host.tap("student_system_name");
        host.settle(1000);
        // Closes the department picker that was opened before the reset, so that the reset's
        // reload starts from a closed picker.
        host.tap("tv_cancel");
        host.tap("student_reset");
        host.settle(1500);
        host.tap("student_system_name");
        host.settle(1000);
        host.pick("机电工程系");
        host.tap("tv_finish");
        // Reading the field back proves the department from the first batch was offered and
        // applied after the reset.
        assertEquals("机电工程系", ((TextView) host.find("student_system_name")).getText().toString());
    }

    @Test
    public void theJobsFilterResetWithoutBatchesKeepsTheScreen() throws Exception {
        // With the `batches` table empty, the reset has no first batch to fall back to. It only
        // toasts "no data", and the filter screen stays open.
        server.store.table("batches").clear();
        openJob();
        host.tap("approve_screen");
        host.tap("student_reset");
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof StudentScreenActivity);
    }

    @Test
    public void chosenStudentsStayChosenOnReloadAndAreAssignedWithTheirMatchingConditions() throws Exception {
        // Gson's `deepCopy` keeps the new row from sharing elements with the original. The copy
        // keeps every other field of the original, so both students match the same job and batch,
        // and only the id, number and name differ.
        JsonObject more = server.store.find("batchStudents", "studentNo", "2023010102").deepCopy();
        more.addProperty("id", "BS99");
        more.addProperty("studentNo", "2023010199");
        more.addProperty("studentName", "钱芳");
        server.store.table("batchStudents").add(more);
        openAssignment();
        host.pick("钱芳");
        host.pick("李娜");
        // The swipe refresh reloads the list. "Select all" still being checked means both picks
        // survived the reload.
        host.refresh("swipe");
        host.settle(1500);
        assertTrue(((CheckBox) host.shown("全选")).isChecked());
        // 李娜 stays chosen while a name filter leaves her out of the list.
        host.tap("approve_screen");
        // A name filter on one character leaves only the added student in the list, while the
        // other chosen student stays chosen off-screen.
        host.type("student_name", "钱");
        host.tap("student_affirm");
        host.settle(1500);
        assertFalse(host.texts().contains("李娜(2023010102)"));
        host.tap("completed_personnel_all_confirm");
        host.settle(1500);
        // Both students get a plan with `zydkcddm` set to "1", including the one the name filter
        // hid.
        assertEquals("1", plan("2023010102").get("zydkcddm").getAsString());
        assertEquals("1", plan("2023010199").get("zydkcddm").getAsString());
    }

    @Test
    public void anotherBatchPickedTwiceDropsTheChosenStudentsAndTheOldDepartment() throws Exception {
        openAssignment();
        // Switches to the unreported-students page and chooses one student there. The `#1`
        // suffixes below address this second page's copies of the filter and confirm controls.
        host.pick("未上报学生");
        host.pick("孙强");
        // the second page's filter and button
        host.tap("approve_screen#1");
        host.tap("student_system_name");
        host.settle(1000);
        host.pick("机电工程系");
        host.tap("tv_finish");
        // Picking the other batch twice clears both the chosen student and the department picked
        // just before. The list then shows a student from another department, and confirming finds
        // nobody chosen.
        for (int i = 0; i < 2; i++) {
            host.tap("student_batch_name");
            host.pick("2025届跟岗实习");
            host.tap("tv_finish");
        }
        host.tap("student_affirm");
        host.settle(1500);
        assertTrue(host.texts().contains("林晓雨(2022010302)"));
        host.tap("completed_personnel_all_confirm#1");
        host.settle(1000);
        assertEquals("请选择学生", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof PostAssignmentStudentsActivity);
    }

    @Test
    public void aJobsStudentsAreAssignedAndShownInItsTree() throws Exception {
        openJob();
        // The job starts at 5 students in the batch, 1 assigned and 2 unassigned.
        assertTrue(host.texts().contains("该批次学生实习总数：5人，当前岗位分配的学生数：1人，未分配学生数：2人。"));
        host.pick("汽车工程系");
        // The picked texts carry the tree's indentation: two leading spaces for the second level
        // and four for the third.
        host.pick("  汽车运用与维修");
        host.pick("    汽修高技231");
        host.settle(1000);
        assertTrue(host.texts().contains("王小明"));

        // `bt_commit` moves on to the assignment screen. It lists reported and unreported
        // students, without those already placed.
        host.tap("bt_commit");
        host.settle(1500);
        assertTrue(host.current() instanceof PostAssignmentStudentsActivity);
        // 已上报: 李娜; 未上报: 孙强 (the others are placed already).
        assertTrue(host.texts().containsAll(List.of("已上报学生", "未上报学生", "李娜(2023010102)", "孙强(2023010204)")));
        assertFalse(host.texts().contains("赵磊(2023010203)"));
        assertFalse(host.texts().contains("郑宇(2023010207)"));
        host.pick("李娜");
        host.tap("completed_personnel_all_confirm");
        host.settle(1500);

        assertTrue(host.current() instanceof StudentScreenActivity);
        // The job opened again shows its new student.
        host.back();
        host.pick("汽车维修技术员");
        host.settle(1500);
        // The new assignment moves one student across: assigned goes from 1 to 2, and unassigned
        // goes from 2 to 1.
        assertTrue(host.texts().contains("该批次学生实习总数：5人，当前岗位分配的学生数：2人，未分配学生数：1人。"));
        host.pick("汽车工程系");
        host.pick("  汽车运用与维修");
        host.pick("    汽修高技231");
        host.settle(1000);
        assertTrue(host.texts().containsAll(List.of("王小明", "李娜")));
    }

    @Test
    public void lookingAtAJobsStudentsOffersNoAssignment() throws Exception {
        signIn();
        // Starts the job screen directly with `actionType` set to `look_student`. In this mode the
        // commit button is hidden, while the tree still loads.
        host.current().startActivity(new Intent(host.current(), StudentScreenActivity.class)
                .putExtra("jobId", "3").putExtra("enterpriseId", "1").putExtra("actionType", "look_student"));
        host.settle(1500);
        assertTrue(host.current() instanceof StudentScreenActivity);
        assertEquals(View.GONE, host.current().findViewById(R.id.bt_commit).getVisibility());
        assertTrue(host.texts().contains("机电工程系"));
    }

    @Test
    public void theOlderJobAndTraineeScreensStart() throws Exception {
        signIn();
        // The job and trainee screens are reached only by explicit intents with their `entId` and
        // `enterpriseId` extras. Each check is that they start and show their heading text.
        host.current().startActivity(new Intent(host.current(), JobActivity.class).putExtra("entId", "9"));
        host.settle(1000);
        assertTrue(host.current() instanceof JobActivity);
        assertTrue(host.texts().contains("分配岗位"));
        host.current().startActivity(new Intent(host.current(), TraineeActivity.class).putExtra("entId", "1").putExtra("enterpriseId", "9"));
        host.settle(1000);
        assertTrue(host.current() instanceof TraineeActivity);
        assertTrue(host.texts().contains("安排学生"));
    }

    @Test
    public void aTraineeBatchChangeDropsTheStudentsChosenInTheOldBatch() throws Exception {
        signIn();
        host.current().startActivity(new Intent(host.current(), TraineeActivity.class).putExtra("entId", "1").putExtra("enterpriseId", "9"));
        // Unlike the waits elsewhere, this one is asserted, because the pick below needs the row
        // to be present.
        assertTrue(host.await(() -> host.texts().contains("李娜(2023010102)"), 5000));
        host.pick("李娜(2023010102)");
        // The counter confirms one student is chosen before the batch changes.
        assertTrue(host.texts().contains("已选1人"));

        host.tap("approve_screen");
        host.tap("student_batch_name");
        host.pick("2025届跟岗实习");
        host.tap("tv_finish");
        host.tap("student_affirm");
        host.settle(1500);
        host.tap("completed_personnel_all_confirm");
        host.settle(1500);
        assertEquals("请选择学生", ShadowToast.getTextOfLatestToast());
        // No plan row exists for the student chosen under the old batch, so the batch change also
        // kept anything from being stored.
        assertFalse(ServerRows.table(server, "allocPlans").stream().anyMatch(p -> "2023010102".equals(p.get("studentNo").getAsString())));
    }

    /** Opens the job 汽车维修技术员 of 博世（太原）汽车部件有限公司, its students by batch. */
    private void openJob() throws Exception {
        openEnterprises();
        host.pick("博世（太原）汽车部件有限公司");
        host.pick("汽车维修技术员");
        host.settle(1500);
        assertTrue(host.current() instanceof StudentScreenActivity);
    }

    /** Opens the job's assignment of students, on its reported students. */
    private void openAssignment() throws Exception {
        openJob();
        host.tap("bt_commit");
        host.settle(1500);
        assertTrue(host.current() instanceof PostAssignmentStudentsActivity);
    }

    private JsonObject plan(String studentNo) {
        // `findFirst().get()` throws when the student has no plan, which fails the calling test
        // just as an assertion would.
        return ServerRows.table(server, "allocPlans").stream().filter(p -> studentNo.equals(p.get("studentNo").getAsString())).findFirst().get();
    }

    /**
     * Waits for the enterprises. The screens also load the natures at the same time, and when that
     * request ends first the pending list is dropped and the empty view offers a retry: tap it.
     */
    private void showList() throws Exception {
        // Each wait allows up to 4000 ms, so the list can take up to about 8 s. The second wait's
        // result is not checked, and the callers' own assertions catch a list that never came.
        if (!host.await(() -> host.texts().contains("晋阳机械制造有限公司"), 4000)) {
            host.pick("暂无数据，点击刷新");
            host.await(() -> host.texts().contains("晋阳机械制造有限公司"), 4000);
        }
    }
}
