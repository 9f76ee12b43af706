/*
 * Drives the dormitory screens of the workbench as the signed-in teacher and checks both what they
 * show and what reaches the server's dormApplications and dormAttendance tables. The private
 * helpers work pickers and wheels the way a finger does. date and option open a picker from its
 * view and confirm it, pickRow turns the first wheel in the top window, and decide signs an
 * approval on the pad. Every test calls signIn first, so the settings and server from AppTestBase
 * are in place before any screen opens. Tests that count stored rows take the table size before
 * acting, because the table already holds seeded rows.
 */
package com.calvovan.yunpingtai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics.SupervisorStatisticsActivity;
import com.calvovan.yunpingtai.activity.dormitory.teacher.apply.StudentCheckActivity;
import com.calvovan.yunpingtai.activity.dormitory.teacher.apply.TeacherApplyActivity;
import com.calvovan.yunpingtai.activity.dormitory.teacher.apply.details.TeacherApplyDetailsActivity;
import com.calvovan.yunpingtai.activity.dormitory.teacher.audit.TeacherAuditActivity;
import com.calvovan.yunpingtai.activity.dormitory.teacher.check.student.CheckListActivity;
import com.google.gson.JsonObject;
import com.wellebex.lib_base_tools.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import standin.host.AppHost;

public class DormitoryTest extends AppTestBase {

    /**
     * Searches depth-first from root, each parent before its children and children in index order,
     * and returns the first view of the type. It returns null when nothing under root matches, and
     * a caller such as pickRow then fails on that null.
     */
    private <T extends View> T in(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = in(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the decision, writes the opinion and signs it on the pad. */
    private void decide(String decision, String opinion) throws Exception {
        // The steps follow the screens in order: the decision is found by its text, the opinion
        // popup is closed by its finish button, a stroke is drawn on the signature pad, and the
        // pad's confirm label is tapped.
        host.pick(decision);
        host.type("popup_comment_edit", opinion);
        host.tap("popup_comment_finish");
        host.draw();
        host.pick("确定");
        // The two-second settle gives the decision request time to reach the server before a test
        // reads the stored row.
        host.settle(2000);
    }

    /** Turns the date wheel of the picker the view opens and confirms it. */
    private void date(String idName, int year, int month, int day) throws Exception {
        host.tap(idName);
        host.pick(String.valueOf(year));
        // The month wheel shows the short month names of the JVM's default locale, so the label is
        // looked up rather than written out. For example, month 12 reads index 11 of
        // getShortMonths.
        host.pick(new java.text.DateFormatSymbols().getShortMonths()[month - 1]);
        host.pick(String.valueOf(day));
        host.tap("options_picker_confirm");
    }

    /** Opens the picker of the view and confirms row n of its wheel. */
    private void option(String idName, int n) throws Exception {
        host.tap(idName);
        pickRow(n);
        host.tap("options_picker_confirm");
    }

    private String text(String idName) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) host.find(idName)).getText().toString();
    }

    /** Turns the wheel on top to its row n with the finger. */
    private void pickRow(int n) throws Exception {
        // Takes the first NumberPicker in tree order under the top window, so a window with
        // several wheels always turns the first one found.
        NumberPicker wheel = in(host.top(), NumberPicker.class);
        // displayedValues is indexed from 0 while the wheel's values start at getMinValue, so row
        // n maps to n minus the minimum. With a minimum of 1, n = 3 picks the label at index 2.
        host.pick(wheel.getDisplayedValues()[n - wheel.getMinValue()]);
    }

    /** A finger's tap at (x, y) of the view, through its window. */
    private void tapAt(View v, float x, float y) throws Exception {
        int[] at = new int[2];
        // x and y are relative to the view, so its offset in the window is added to reach window
        // coordinates. A view at (0, 400) tapped at (100, 30) gets its events at (100, 430).
        v.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        // The events go to the root view rather than to v, so the hierarchy routes them as it
        // would a real touch, and a child drawn over v can take them.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        // The up event comes 50 ms after the down at the same point, which reads as a tap and not
        // as a drag or a long press.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
        host.settle(300);
    }

    /** Opens the entry of the workbench's 宿舍管理 menu. */
    private void open(String entry) throws Exception {
        // Each pick matches on-screen text, so the caller must be on a screen that shows the
        // workbench tab. The last step confirms the dialog that the menu entry opens.
        host.pick("工作台");
        host.pick("宿舍管理");
        host.pick(entry);
        host.tap("dia_sel_confirm");
    }

    private List<JsonObject> applications() {
        // Tests read this list's size before and after acting, so it is fetched afresh at each
        // use.
        return server.store.table("dormApplications");
    }

    @Test
    public void theSupervisorCountsADaysChecksByBuildingAndBuildingType() throws Exception {
        signIn();
        open("督导统计");
        host.settle(1500);
        assertTrue(host.current() instanceof SupervisorStatisticsActivity);
        // Choosing the day runs a new query, and the search field then shows the day in
        // year-month-day form.
        date("supervisor_statistics_search", 2026, 12, 10);
        host.settle(1500);
        assertEquals("2026-12-10", text("supervisor_statistics_search"));
        RecyclerView list = (RecyclerView) host.find("supervisor_statistics_recycler");
        String all = String.join("|", host.texts());
        // The totals across all buildings come first, then the split by building, then the first
        // building's card, whose texts appear here separated by the join's bar.
        assertTrue(all, all.contains("应到人数 4人，在寝人数 2人，晚归人数 1人，缺勤人数 1人"));
        assertTrue(all, all.contains("男生公寓1号楼3人，男生公寓2号楼1人"));
        assertTrue(all, all.contains("男生公寓1号楼  2026-12-10|3|应到人数|1|在寝人数|1|晚归人数|1|缺勤人数"));

        // The point lies 20 px above the top of the list's second child, so it falls inside the
        // first child. That opens the wheel whose row 1 is chosen next.
        tapAt(list, 100, list.getChildAt(1).getTop() - 20);
        pickRow(1);
        host.pick("确定");
        host.settle(1500);
        all = String.join("|", host.texts());
        // Once row 1 is confirmed, the counts and the building names switch to the other kind of
        // building, here with one expected student who is on leave.
        assertTrue(all, all.contains("应到人数 1人，请假人数 1人"));
        assertTrue(host.texts().contains("女生公寓1号楼"));

        // The system recreates the screen, as on a rotation, with the buildings' pages.
        host.current().recreate();
        host.settle(1500);
        // After the recreation settles, the screen must still be the statistics screen, so
        // restoring its pages must not crash it.
        assertTrue(host.current() instanceof SupervisorStatisticsActivity);
    }

    @Test
    public void aStudentsSleepOutWithItsDatesAndPhotoIsStoredForTheHeadTeacher() throws Exception {
        // Storage and camera are granted before anything opens, so no permission dialog interrupts
        // the photo step.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        signIn();
        open("调宿申请");
        host.settle(1500);
        assertTrue(host.current() instanceof TeacherApplyActivity);
        // The form opens with defaults for project, grade and class.
        assertEquals("学生调宿", text("teacher_apply_projects_check"));
        assertEquals("2022级", text("teacher_apply_grade_check"));
        assertEquals("汽修高技221", text("teacher_apply_class_check"));

        // Row 3 of the project wheel selects sleeping out, and choosing it also relabels the cause
        // field.
        option("teacher_apply_projects_check", 3);
        assertEquals("学生外宿", text("teacher_apply_projects_check"));
        assertEquals("外宿原因", text("teacher_apply_cause"));
        host.tap("teacher_apply_student_check");
        assertTrue(host.current() instanceof StudentCheckActivity);
        // The student picker keeps its list in the dorm_stu setting, which must already hold the
        // student's id before the row is tapped.
        assertTrue(String.valueOf(SPUtils.get(AppHost.app(), "dorm_stu", "")).contains("2022030101"));
        host.pick("马超 - 2022030101");
        assertTrue(host.current() instanceof TeacherApplyActivity);
        assertEquals("马超 - 2022030101", text("teacher_apply_student_check"));
        date("teacher_apply_start_time_check", 2026, 12, 18);
        date("teacher_apply_end_time_check", 2026, 12, 20);
        host.type("teacher_apply_address_check", "家中");
        host.type("teacher_apply_cause_check", "元旦回家");
        RecyclerView pictures = (RecyclerView) host.find("teacher_apply_picture_check");
        // The ImageView in the first cell of the picture list opens a dialog. Its first list row
        // is tapped, and the photo flow is ended with the done label.
        host.tap(in(pictures.getChildAt(0), ImageView.class));
        host.tap(((AlertDialog) host.dialog()).getListView().getChildAt(0));
        host.pick("完成");
        host.tap("teacher_apply_button");
        host.settle(1500);

        // The last row of the table is read as the one this submission stored.
        JsonObject stored = applications().get(applications().size() - 1);
        assertEquals("sleepOut", stored.get("kind").getAsString());
        assertEquals("2022030101", stored.get("studentId").getAsString());
        // The start and end days are joined by a tilde in a single date field.
        assertEquals("2026-12-18~2026-12-20", stored.get("date").getAsString());
        assertEquals("元旦回家", stored.get("cause").getAsString());
        // approverId and the image count show that the form was sent to its approver with its one
        // photo.
        assertEquals("1001", stored.get("approverId").getAsString());
        assertEquals(1, stored.getAsJsonArray("images").size());
        // A successful submission closes the form.
        assertFalse(host.current() instanceof TeacherApplyActivity);
    }

    @Test
    public void aMissingFieldGetsItsPromptAndNothingIsStored() throws Exception {
        signIn();
        // Routing straight to the form skips the menu and its dialog.
        host.route("/app/dormitory/teacher/TeacherApplyActivity");
        host.settle(1500);
        int before = applications().size();
        host.tap("teacher_apply_button");
        // With no student chosen, the student prompt is the first one shown.
        assertEquals("请选择学生", ShadowToast.getTextOfLatestToast());
        // Under row 4 the student check no longer comes first, so the next prompt asks for the
        // start time.
        option("teacher_apply_projects_check", 4);
        host.tap("teacher_apply_button");
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        date("teacher_apply_start_time_check", 2026, 12, 20);
        // An end day before the start is refused on the spot with a toast, and the end stays
        // empty, as the next submission shows.
        date("teacher_apply_end_time_check", 2026, 12, 18);
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        host.tap("teacher_apply_button");
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        // Row 5 relabels the start field and puts the student check back at the front.
        option("teacher_apply_projects_check", 5);
        assertEquals("退宿时间", text("teacher_apply_start_time"));
        host.tap("teacher_apply_button");
        assertEquals("请选择学生", ShadowToast.getTextOfLatestToast());
        // Choosing a department and then opening the class picker with no major chosen gives the
        // major prompt instead of a list.
        option("teacher_apply_department_check", 1);
        host.tap("teacher_apply_class_check");
        assertEquals("请选择专业", ShadowToast.getTextOfLatestToast());
        // None of the submissions in this test reaches the server.
        assertEquals(before, applications().size());
    }

    @Test
    public void aRejectedStartDateLeavesNoStartForAnEarlierEnd() throws Exception {
        signIn();
        host.route("/app/dormitory/teacher/TeacherApplyActivity");
        host.settle(1500);
        int before = applications().size();
        option("teacher_apply_projects_check", 4);
        date("teacher_apply_start_time_check", 2026, 12, 18);
        date("teacher_apply_end_time_check", 2026, 12, 20);
        // A start after the stored end is refused. The start-time prompt that follows shows the
        // earlier start is gone as well.
        date("teacher_apply_start_time_check", 2026, 12, 22);
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        // With no start held, this end is not compared with the start that was dropped.
        date("teacher_apply_end_time_check", 2026, 12, 16);
        host.tap("teacher_apply_button");
        host.settle(1000);
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(before, applications().size());
    }

    @Test
    public void theHeadTeacherSeesTheStudentsDormChecks() throws Exception {
        // The check is dated today and added before sign-in, so the list's first load already
        // includes it.
        String today = LocalDate.now().toString();
        JsonObject check = new JsonObject();
        check.addProperty("studentId", "2022030103");
        check.addProperty("date", today);
        check.addProperty("result", "请假");
        server.store.table("dormAttendance").add(check);
        signIn();
        open("查寝名单");
        host.settle(1500);
        assertTrue(host.current() instanceof CheckListActivity);
        // The class list shows its students, each with a guardian line or a no-guardian label. A
        // student outside the class must not appear.
        assertTrue(host.texts().containsAll(List.of("马超", "杨帆", "周婷", "郭强", "母亲 吴芳 13900220103", "无监护人")));
        assertFalse(host.texts().contains("何磊"));
        host.pick("周婷");
        // Opening a student shows the seeded result together with the day, week and month tabs.
        assertTrue(host.texts().containsAll(List.of("请假", "日", "周", "月")));
    }

    @Test
    public void theHeadTeacherRejectsAnApplicationWithACommentAndSignature() throws Exception {
        // Storage is granted so that saving the drawn signature needs no prompt.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn();
        open("宿舍审批");
        host.settle(1500);
        assertTrue(host.current() instanceof TeacherAuditActivity);
        assertTrue(host.texts().containsAll(List.of("刘洋提交的学生外宿", "杨帆", "2026-12-12~2026-12-13", "待审批")));
        // A date range that starts after the application's days hides it. Moving the start back
        // brings it into view again.
        date("teacher_audit_start_time", 2026, 12, 9);
        date("teacher_audit_end_time", 2026, 12, 31);
        host.settle(1000);
        assertFalse(host.texts().contains("刘洋提交的学生外宿"));
        date("teacher_audit_start_time", 2026, 12, 1);
        host.settle(1000);

        decide("拒绝", "家长未确认");
        // The decision is read back from the server's row: the refuse status and the opinion that
        // was typed.
        JsonObject a = server.store.find("dormApplications", "id", "DA0001");
        assertEquals("refuse", a.get("status").getAsString());
        assertEquals("家长未确认", a.get("opinion").getAsString());
        // The done tab lists the rejected application with its opinion, next to another finished
        // application.
        host.pick("已办");
        host.settle(1000);
        assertTrue(host.texts().containsAll(List.of("刘洋提交的学生外宿", "已拒绝", "家长未确认", "刘洋提交的学生退宿")));
    }

    @Test
    public void theHeadTeacherApprovesAnApplicationFromItsDetails() throws Exception {
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn();
        open("宿舍审批");
        host.settle(1500);
        // Tapping the list row opens the details screen, and the decision is made there rather
        // than from the list.
        host.pick("刘洋提交的学生外宿");
        assertTrue(host.current() instanceof TeacherApplyDetailsActivity);
        assertTrue(host.texts().containsAll(List.of("刘洋提交的学生外宿", "杨帆", "2026-12-12~2026-12-13", "家中", "待审批")));
        decide("同意", "同意外宿");
        JsonObject a = server.store.find("dormApplications", "id", "DA0001");
        assertEquals("pass", a.get("status").getAsString());
        // After approving, the details screen closes back to the audit list, which shows the
        // passed state and the opinion.
        assertTrue(host.current() instanceof TeacherAuditActivity);
        assertTrue(host.texts().containsAll(List.of("已通过", "同意外宿")));
    }
}
