package com.example.lib_base_attendance_statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.calvovan.yunpingtai.AppTestBase;
import com.example.lib_base_attendance_statistics.activity.AttendanceActivity;
import com.google.gson.JsonObject;

import android.location.Address;
import android.location.Geocoder;

import com.example.lib_base_attendance_statistics.activity.ClockInActivity;

import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.junit.Test;

import java.time.LocalDate;
import java.util.List;
import java.util.Locale;

import standin.host.AppHost;
import standin.server.ServerRows;

@Config(shadows = AttendanceTest.DevicePlace.class)
public class AttendanceTest extends AppTestBase {

    /** The device's geocoder: every position is on the campus. */
    @Implements(Geocoder.class)
    public static class DevicePlace {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address place = new Address(Locale.CHINA);
            place.setAddressLine(0, "山西省太原市小店区学府街校区");
            place.setAddressLine(1, "山西省太原市小店区学府街校区");
            return List.of(place);
        }
    }

    @Before
    public void device() {
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) AppHost.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location at = new Location(LocationManager.GPS_PROVIDER);
        at.setLatitude(37.87061);
        at.setLongitude(112.55070);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, at);
    }

    private JsonObject rule(String id) {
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
        host.await(() -> !(host.current() instanceof AttendanceActivity), 8000);
        List<JsonObject> signs = ServerRows.table(server, "attendanceSigns");
        JsonObject last = signs.get(signs.size() - 1);
        assertEquals("zhangli", last.get("username").getAsString());
        assertEquals("AR01", last.get("settingId").getAsString());
        assertTrue(last.get("photo").getAsString().startsWith("signIn/"));

        host.pick("签到统计");
        host.settle(1500);
        String today = LocalDate.now().toString();
        assertTrue(host.texts().stream().anyMatch(t -> t.startsWith(today)));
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

        rule("AR01").addProperty("workStart", "23:59");
        rule("AR01").addProperty("workEnd", "00:00");
        host.tap("tv_button");
        host.settle(3000);
        List<JsonObject> signs = ServerRows.table(server, "attendanceSigns");
        assertEquals(before + 1, signs.size());
        assertEquals("正常", signs.get(before).get("status").getAsString());
        assertEquals("山西省太原市小店区学府街校区", signs.get(before).get("address").getAsString());
    }

    @Test
    public void theRoutedStatisticsScreensShowTheirFigures() throws Exception {
        signIn();
        String today = LocalDate.now().toString();
        List<JsonObject> signs = ServerRows.table(server, "attendanceSigns");
        JsonObject sign = signs.get(0).deepCopy();
        sign.addProperty("signDate", today);
        signs.clear();
        signs.add(sign);
        String base = "/lib_base_attendance_statistics/activity/";

        host.route(base + "AttendanceStatisticsActivity");
        host.settle(1200);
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
