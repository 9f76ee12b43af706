/*
 * Robolectric tests follow a teacher through the workbench's 学生请假 menu: choosing students in
 * StudentMangerActivity, filling and signing InsLeaveWrittenActivity, sending the leave to a
 * chosen approver, and browsing InsLeaveListActivity. Results are read from toasts, the texts on
 * screen and the server's "insLeaves" table, which already holds two rows when a test starts.
 * leaveMenu signs in and opens a menu entry, and formFor goes on from the picker to the form.
 * time, leaveType and sign drive the form's selector dialogs, so a test can fill the form one
 * field at a time.
 */
package com.example.lib_common_leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.calvovan.yunpingtai.AppTestBase;
import com.example.lib_common_leave.activity.InsLeaveListActivity;
import com.example.lib_common_leave.activity.InsLeaveWrittenActivity;
import com.example.lib_common_leave.activity.StudentMangerActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.ServerRows;

public class LeaveTest extends AppTestBase {

    /** Opens an entry of the workbench's 学生请假 menu. */
    private void leaveMenu(String entry) throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("学生请假");
        host.pick(entry);
        // The submenu choice only takes effect after dia_sel_confirm; the 1500 ms pause lets the
        // chosen screen open.
        host.tap("dia_sel_confirm");
        host.settle(1500);
    }

    /** Chooses these students in the picker that 填写请假 opens, and goes on to the leave form. */
    private void formFor(String... names) throws Exception {
        leaveMenu("填写请假");
        assertTrue(host.current() instanceof StudentMangerActivity);
        // Each pick marks one student, and students are stored in the order they are picked.
        for (String name : names) host.pick(name);
        host.tap("stu_mgr_confirm");
        host.settle(1500);
        assertTrue(host.current() instanceof InsLeaveWrittenActivity);
    }

    /** Taps a time field and turns the selector's wheels to the day and the half day (上午, 下午). */
    private void time(String field, int year, int month, int day, String half) throws Exception {
        host.tap(field);
        host.pick(String.valueOf(year));
        // The month wheel shows short month names in the default locale, so month 12 reads index
        // 11 of that array.
        host.pick(new java.text.DateFormatSymbols().getShortMonths()[month - 1]);
        host.pick(String.valueOf(day));
        host.pick(half);
        host.pick("确定");
    }

    /** Chooses this leave type. */
    private void leaveType(String type) throws Exception {
        host.tap("lv_type");
        host.pick(type);
        host.pick("确定");
    }

    private void sign() throws Exception {
        host.tap("lve_sign_in");
        // A stroke is drawn on the pad, and 确定 keeps it as the signature.
        host.draw();
        host.pick("确定");
    }

    private String text(String id) {
        // The view found by that id name must be a TextView, or the cast fails.
        return ((TextView) host.find(id)).getText().toString();
    }

    private List<JsonObject> leaves() {
        // The live table list: its size grows as each leave is saved.
        return ServerRows.table(server, "insLeaves");
    }

    @Test
    public void theWorkbenchOpensTheLeaveFormWhichPromptsForWhatIsMissing() throws Exception {
        leaveMenu("填写请假");
        assertTrue(host.texts().containsAll(List.of("选择学生", "王小明", "李娜")));
        assertFalse(host.texts().contains("赵磊"));
        host.tap("stu_mgr_confirm");
        assertEquals("请选择学生", ShadowToast.getTextOfLatestToast());
        host.pick("王小明");
        host.tap("stu_mgr_confirm");
        host.settle(1500);
        assertTrue(host.current() instanceof InsLeaveWrittenActivity);
        assertTrue(host.texts().containsAll(List.of("代学生请假", "王小明")));

        host.tap("lve_sub_btn");
        assertEquals("请选择请假类型", ShadowToast.getTextOfLatestToast());
        leaveType("病假");
        assertEquals("病假", text("lv_type"));
        host.tap("lve_sub_btn");
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        // A start of 12-16 afternoon after an end of 12-16 morning is refused with a toast, and
        // the duration stays 0.0.
        time("lv_stime", 2026, 12, 16, "下午");
        time("lv_edtime", 2026, 12, 16, "上午");
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0", text("lv_hour_t"));
        host.tap("lve_sub_btn");
        assertEquals("请填写请假事由", ShadowToast.getTextOfLatestToast());
        host.type("lv_cause", "回家");
        host.tap("lve_sub_btn");
        assertEquals("请签字", ShadowToast.getTextOfLatestToast());
        // Every check stopped the submit, so the table still holds only its two starting rows.
        assertEquals(2, leaves().size());
    }

    @Test
    public void aStudentsLeaveIsFiledWithItsDaysPhotoSignatureAndTheChosenApprover() throws Exception {
        formFor("王小明");
        assertTrue(host.texts().containsAll(List.of("王小明", "张丽", "13900001001")));
        leaveType("事假");
        time("lv_stime", 2026, 12, 16, "上午");
        time("lv_edtime", 2026, 12, 18, "下午");
        // Durations count half days: 12-16 morning to 12-18 afternoon is six halves, so 3.0.
        // Likewise 12-17 morning to afternoon is 1.0, and 12-10 afternoon to 12-11 afternoon, as
        // listed in the records, is 1.5.
        assertEquals("3.0", text("lv_hour_t"));
        // put_snd_false is the answer stored as leaveSchool 否.
        host.tap("put_snd_false");
        host.type("lv_cause", "家中有事");
        host.type("lv_addr", "太原市小店区");

        host.tap("pic_publish_img");
        // pic_publish_img lists two pictures, and the first row is chosen as the leave photo.
        assertTrue(host.texts().containsAll(List.of("IMG_0001.png", "IMG_0002.png")));
        host.row("list", 0);
        sign();
        assertEquals(View.VISIBLE, host.find("lve_sign_in_img").getVisibility());

        // Submitting opens the approver dialog, and the row is stored only after an approver is
        // confirmed; 王建国 becomes userId 1000, while 1001 is the id that 张丽 receives when chosen in
        // the next test.
        host.tap("lve_sub_btn");
        host.settle(1500);
        assertTrue(host.texts().contains("选择审批人"));
        host.pick("王建国");
        host.tap("dia_sel_confirm");
        host.settle(1500);
        JsonObject row = leaves().get(leaves().size() - 1);
        assertEquals("2023010101", row.get("studentNum").getAsString());
        assertEquals("事假", row.get("leaveTypeName").getAsString());
        assertEquals("2026-12-16", row.get("leaveStartTime").getAsString());
        assertEquals("下午", row.get("endAmOrPm").getAsString());
        assertEquals("3.0", row.get("leaveDuration").getAsString());
        assertEquals("否", row.get("leaveSchool").getAsString());
        assertEquals("1001", row.get("headmasterGuid").getAsString());
        assertTrue(row.get("leavePicUrl").getAsString().contains("leave"));
        assertFalse(row.get("studentImgUrl").getAsString().isEmpty());
        assertEquals("1000", row.get("userId").getAsString());
        assertEquals("王建国", row.get("userName").getAsString());
        // A saved leave returns the app to its main screen, from which the records list is opened.
        assertEquals("MainNetActivity", host.current().getClass().getSimpleName());
        host.pick("工作台");
        host.pick("学生请假");
        host.pick("请假记录");
        host.tap("dia_sel_confirm");
        host.settle(1500);
        assertTrue(host.texts().contains("王小明（事假）"));
    }

    @Test
    public void aLeaveForSeveralChosenStudentsStoresOneRowEach() throws Exception {
        formFor("李娜", "王小明");
        assertTrue(host.texts().containsAll(List.of("李娜", "王小明")));
        leaveType("病假");
        time("lv_stime", 2026, 12, 17, "上午");
        time("lv_edtime", 2026, 12, 17, "下午");
        assertEquals("1.0", text("lv_hour_t"));
        host.type("lv_cause", "体检");
        sign();
        host.tap("lve_sub_btn");
        host.pick("张丽");
        host.tap("dia_sel_confirm");
        host.settle(1500);
        // Two chosen students give two new rows, 2 + 2 = 4, stored in pick order: 李娜 at index 2
        // and 王小明 (2023010101) at index 3.
        assertEquals(4, leaves().size());
        assertEquals("李娜", leaves().get(2).get("studentName").getAsString());
        assertEquals("2023010101", leaves().get(3).get("studentNum").getAsString());
        assertEquals("1.0", leaves().get(3).get("leaveDuration").getAsString());
        assertEquals("1001", leaves().get(3).get("userId").getAsString());
    }

    @Test
    public void theLeaveRecordsListTheTeachersLeavesAndFindAStudentByName() throws Exception {
        leaveMenu("请假记录");
        assertTrue(host.current() instanceof InsLeaveListActivity);
        assertTrue(host.texts().containsAll(List.of("赵磊（病假）", "审批中", "2026-12-10 下午 至 2026-12-11 下午  共1.5天", "李娜（事假）", "已通过")));

        // The keyword 赵 filters the list when enter is pressed, and query_close clears the filter
        // and restores every record.
        host.type("query_keyword", "赵");
        host.enter("query_keyword");
        host.settle(1000);
        assertFalse(host.texts().contains("李娜（事假）"));
        host.tap("query_close");
        host.settle(1000);
        assertTrue(host.texts().contains("李娜（事假）"));

        // stu_after_lve_add_all leads back to the student picker for a new leave.
        host.tap("stu_after_lve_add_all");
        host.settle(1000);
        assertTrue(host.current() instanceof StudentMangerActivity);
    }
}
