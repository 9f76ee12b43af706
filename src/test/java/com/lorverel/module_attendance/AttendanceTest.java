/*
 * Exercises the attendance screens as a signed-in user: the sign-in board and its counts, a proxy
 * sign-in for a student who has not signed, binding students to a sign period, the statistics that
 * follow the calendar day, and the records behind a row. openFromWorkbench and chooseInPicker wrap
 * the navigation and picker steps the tests repeat. The counts asserted late in a test depend on
 * records written by its earlier steps, so the steps have to stay in order. The last tests build
 * screens directly with Robolectric instead of reaching them from the workbench.
 */
package com.lorverel.module_attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calvovan.yunpingtai.AppTestBase;
import com.github.mikephil.charting.charts.PieChart;
import com.lorverel.module_attendance.activity.AtatisticalTestActivity;
import com.lorverel.module_attendance.activity.AttendanceCheckActivity;
import com.lorverel.module_attendance.activity.AttendanceClockActivity;
import com.lorverel.module_attendance.activity.AttendanceLookActivity;
import com.lorverel.module_attendance.activity.AttendanceSetActivity;
import com.lorverel.module_attendance.activity.AttendanceStuAddActivity;
import com.lorverel.module_attendance.fragment.AttendanceLookFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.host.AppHost;

import java.util.List;

public class AttendanceTest extends AppTestBase {

    /**
     * Signs in, opens the named workbench entry and waits 1500 ms so the screen can fill from its
     * requests before the caller checks it.
     */
    private void openFromWorkbench(String entry) throws Exception {
        signIn();
        host.pick("工作台");
        host.pick(entry);
        host.settle(1500);
    }

    /** Turns the wheel of the picker dialog on top to this text and confirms. */
    private void chooseInPicker(String text) throws Exception {
        host.pick(text);
        host.pick("确定");
        // Waits 1000 ms after confirming so the screen can update for the new choice before the
        // caller reads it.
        host.settle(1000);
    }

    @Test
    public void theBoardCountsTodaysSignInsAndAProxySignInChangesThem() throws Exception {
        openFromWorkbench("签到签退");
        assertTrue(host.current() instanceof AttendanceCheckActivity);
        List<String> texts = host.texts();
        assertTrue(texts.containsAll(List.of("2026届顶岗实习（第一批）", "华东汽车制造有限公司", "上午签到", "下午签退")));
        // The board starts with one normal and one late sign-in and no abnormal ones.
        assertTrue(texts.contains("正常1次，迟到1次，异常0次"));

        host.pick("上午签到");
        host.settle(1000);
        assertTrue(host.current() instanceof AttendanceSetActivity);
        assertTrue(host.texts().containsAll(List.of("未签到学生共计1人", "周婷", "正常")));
        // The student's status starts as normal; tapping it opens the picker, where it is changed
        // to late.
        host.pick("正常");
        chooseInPicker("迟到");
        host.texts();
        host.type("att_query", "路上堵车");
        // Sending the proxy sign-in returns to the board, and the late count goes from 1 to 2.
        host.tap("atten_stu_add");
        host.settle(1500);
        assertTrue(host.current() instanceof AttendanceCheckActivity);
        assertTrue(host.texts().contains("正常1次，迟到2次，异常0次"));

        host.pick("上午签到");
        host.settle(1000);
        // With the only unsigned student signed in, the list is empty and the empty-data view is
        // shown.
        assertTrue(host.texts().contains("未签到学生共计0人"));
        assertEquals(View.VISIBLE, host.find("none_data").getVisibility());
        host.back();

        // another enterprise of the batch has its own board
        host.tap("att_ent_rel");
        chooseInPicker("恒达机电设备有限公司");
        assertTrue(host.texts().containsAll(List.of("恒达机电设备有限公司", "正常1次，迟到0次，异常1次")));
    }

    @Test
    public void aPeriodsStudentsAreChosenAllAtOnceAndTheNewBindingIsListed() throws Exception {
        openFromWorkbench("签到签退");
        host.pick("设置考勤时间");
        host.settle(800);
        List<String> texts = host.texts();
        // The morning period has 3 bound students and the afternoon period has none.
        assertTrue(texts.containsAll(List.of("08:30", "3人", "17:30", "0人", "添加")));

        host.pick("添加");
        host.settle(1000);
        assertTrue(host.current() instanceof AttendanceStuAddActivity);
        assertTrue(host.texts().containsAll(List.of("王小明", "李娜", "周婷")));
        // The select-all button toggles: the first tap picks all 3 students and the second clears
        // them, and the label shows picked / total.
        host.tap("stu_add_all");
        assertEquals("确定  (3 / 3)", ((TextView) host.find("stu_add_num_tv")).getText().toString());
        host.tap("stu_add_all");
        assertEquals("确定  (0 / 3)", ((TextView) host.find("stu_add_num_tv")).getText().toString());
        // One student is picked, then the count label is tapped to confirm the choice.
        host.pick("李娜");
        host.tap("stu_add_num_tv");
        host.settle(1500);
        assertTrue(host.current() instanceof AttendanceCheckActivity);
        texts = host.texts();
        assertTrue(texts.contains("17:30"));
        // After the binding, no period shows a count of 0 students.
        assertTrue(!texts.contains("0人"));

        // the period unfolds to its students
        host.pick("17:30");
        assertTrue(host.texts().contains("李娜"));

        host.pick("统计");
        host.settle(800);
        assertTrue(host.texts().containsAll(List.of("正常(2人)", "迟到(1人)", "异常(1人)")));
    }

    @Test
    public void theStudentPickerOpensForAPeriodWithoutBoundStudents() throws Exception {
        signIn();
        // The extras name the batch, the enterprise and the afternoon period, which has no
        // students bound to it at this point.
        Intent it = new Intent(AppHost.app(), AttendanceStuAddActivity.class)
                .putExtra("batch_id", "2026").putExtra("ent_id", "E2601").putExtra("sign_key", "pm_signback");
        AttendanceStuAddActivity screen = Robolectric.buildActivity(AttendanceStuAddActivity.class, it).setup().get();
        host.settle(1500);
        // The texts are read from this screen's own window, since it was built here directly
        // rather than opened through the host.
        assertTrue(host.texts(screen.getWindow().getDecorView()).containsAll(List.of("王小明", "李娜", "周婷")));
    }

    @Test
    public void theStatisticsFollowTheCalendarDayAndARowListsItsSignRecords() throws Exception {
        openFromWorkbench("班牌查询");
        assertTrue(host.current() instanceof AttendanceLookActivity);
        assertTrue(host.texts().containsAll(List.of("上午签到", "正常(2人)", "迟到(1人)", "异常(1人)")));

        // The left arrow moves the calendar back one day, which has no normal sign-ins; the right
        // arrow returns to the first day and its counts.
        host.tap("educational_calendar_lift");
        host.settle(800);
        assertTrue(host.texts().contains("正常(0人)"));
        assertTrue(!host.texts().contains("正常(2人)"));
        host.tap("educational_calendar_right");
        host.settle(800);
        assertTrue(host.texts().contains("正常(2人)"));

        host.pick("上午签到");
        host.settle(1500);
        assertTrue(host.current() instanceof AttendanceClockActivity);
        List<String> texts = host.texts();
        assertTrue(texts.containsAll(List.of("正常", "迟到 ( 1 )", "异常 ( 1 )", "王小明", "赵磊")));
        // The sign time is matched as a substring of the joined texts because it is only part of a
        // longer text.
        assertTrue(String.join("|", texts).contains("08:21:05"));
        // The late tab lists the one late student.
        host.pick("迟到 ( 1 )");
        host.settle(500);
        assertTrue(host.texts().contains("李娜"));
    }

    @Test
    public void theUnusedBoardFragmentAndThePieDemoRunAsWritten() throws Exception {
        signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its requests start before the settle and its
        // view exists for findViewById.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AttendanceLookFragment()).commitNow();
        host.settle(2000);
        TextView ent = activity.findViewById(R.id.att_ent);
        assertEquals("华东汽车制造有限公司", ent.getText().toString());

        AtatisticalTestActivity demo = Robolectric.buildActivity(AtatisticalTestActivity.class).setup().get();
        PieChart chart = demo.findViewById(R.id.pie_chart);
        // The pie demo's first data set has 6 entries.
        assertEquals(6, chart.getData().getDataSet().getEntries().size());
    }
}
