/*
 * Tests clocking in and the attendance statistics screens against the server's attendanceRules and
 * attendanceSigns tables. A location is set for the device before each test, and a test may move
 * it before signing in. rule reads a rule row by id, and the tests edit that row to steer how a
 * punch is judged. Sign rows are counted before and after a tap to show whether one was stored.
 * The last test cuts the sign table down to one row dated today, so every statistics screen counts
 * one punch.
 */
package com.example.lib_base_attendance_statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvovan.yunpingtai.AppTestBase;
import com.example.lib_base_attendance_statistics.activity.AttendanceActivity;
import com.google.gson.JsonObject;

import com.example.lib_base_attendance_statistics.activity.ClockInActivity;

import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

import standin.server.ServerRows;

public class AttendanceTest extends AppTestBase {

    @Before
    public void device() {
        // This runs after AppTestBase's startServer, because JUnit runs a superclass's @Before
        // methods first, so host already exists here.
        host.locate(37.87061, 112.55070);
    }

    private JsonObject rule(String id) {
        // get throws NoSuchElementException if no rule has that id.
        return ServerRows.table(server, "attendanceRules").stream().filter(r -> id.equals(r.get("id").getAsString())).findFirst().get();
    }

    @Test
    public void clockingInTakesThePhotoStoresTheSignInAndTodaysRecordsShowIt() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("签到统计");
        host.settle(1500);
        assertTrue(host.current() instanceof AttendanceActivity);
        assertTrue(host.texts().contains("教师坐班考勤"));

        host.tap("tv_button");
        // Waits up to 8 s for the screen to be left. The wait's result is not asserted; the stored
        // row is.
        host.await(() -> !(host.current() instanceof AttendanceActivity), 8000);
        List<JsonObject> signs = ServerRows.table(server, "attendanceSigns");
        JsonObject last = signs.get(signs.size() - 1);
        assertEquals("zhangli", last.get("username").getAsString());
        assertEquals("AR01", last.get("settingId").getAsString());
        // The stored sign refers to the uploaded photo by a path under signIn/.
        assertTrue(last.get("photo").getAsString().startsWith("signIn/"));

        host.pick("签到统计");
        host.settle(1500);
        String today = LocalDate.now().toString();
        // Today's record row begins with today's date in year-month-day form.
        assertTrue(host.texts().stream().anyMatch(t -> t.startsWith(today)));
    }

    @Test
    public void aClockInFarFromTheRulesPlaceIsRefused() throws Exception {
        // This location replaces the one set in device() and lies away from the rule's place, so
        // the punch is refused.
        host.locate(37.80000, 112.50000);
        signIn();
        host.pick("工作台");
        host.pick("签到统计");
        host.settle(1500);
        assertTrue(host.current() instanceof AttendanceActivity);
        int before = ServerRows.table(server, "attendanceSigns").size();

        host.tap("tv_button");
        host.settle(4000);
        // No new row is stored within the four seconds, and the screen stays open.
        assertEquals(before, ServerRows.table(server, "attendanceSigns").size());
        assertTrue(host.current() instanceof AttendanceActivity);
    }

    @Test
    public void theNewClockInAsksTheServerWhetherItIsEarlyOrLateAndStoresOnlyAPunchOnTime() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("考勤打卡");
        host.settle(2000);
        assertTrue(host.current() instanceof ClockInActivity);
        int before = ServerRows.table(server, "attendanceSigns").size();

        // working hours that cover the whole day: a punch now is late (morning) or early (afternoon) and is not stored
        rule("AR01").addProperty("workStart", "00:00");
        rule("AR01").addProperty("workEnd", "23:59");
        host.tap("tv_button");
        host.settle(3000);
        assertEquals(before, ServerRows.table(server, "attendanceSigns").size());

        // With the working hours inverted, the punch counts as on time, so exactly one row is
        // stored, with the normal status.
        rule("AR01").addProperty("workStart", "23:59");
        rule("AR01").addProperty("workEnd", "00:00");
        host.tap("tv_button");
        host.settle(3000);
        List<JsonObject> signs = ServerRows.table(server, "attendanceSigns");
        assertEquals(before + 1, signs.size());
        assertEquals("正常", signs.get(before).get("status").getAsString());
        // The address is built from the coordinates set in device(), with five decimals and north
        // and east labels.
        assertEquals("北纬37.87061° 东经112.55070°", signs.get(before).get("address").getAsString());
    }

    @Test
    public void theRoutedStatisticsScreensShowTheirFigures() throws Exception {
        signIn();
        String today = LocalDate.now().toString();
        List<JsonObject> signs = ServerRows.table(server, "attendanceSigns");
        // The first row is copied and redated to today, then the table is cleared so that it holds
        // only the copy. Each screen then counts one punch by one user.
        JsonObject sign = signs.get(0).deepCopy();
        sign.addProperty("signDate", today);
        signs.clear();
        signs.add(sign);
        String base = "/lib_base_attendance_statistics/activity/";

        host.route(base + "AttendanceStatisticsActivity");
        host.settle(1200);
        // Each routed screen gets 1.2 s to load before its figures are read.
        assertTrue(host.texts().containsAll(List.of("打卡1次", "正常1次")));
        host.route(base + "AttendanceStatisticsMonthActivity");
        host.settle(1200);
        assertTrue(host.texts().contains("张丽(zhangli)  1次"));
        host.route(base + "MyAttendanceActivity");
        host.settle(1200);
        assertTrue(host.texts().contains("出勤1天，打卡1次"));
        host.route(base + "AttendanceMonthDetailsActivity");
        host.settle(1200);
        assertTrue(host.texts().contains("张丽(zhangli)  正常1次 迟到0次 早退0次"));
        host.route(base + "AttendanceInfoActivity");
        host.settle(1200);
        assertTrue(host.texts().stream().anyMatch(t -> t.startsWith(today)));
        host.route(base + "AttendanceMonthStatisticsActivity");
        host.settle(1200);
        assertTrue(host.texts().containsAll(List.of("教师坐班考勤", "实习巡查外勤")));
    }
}
