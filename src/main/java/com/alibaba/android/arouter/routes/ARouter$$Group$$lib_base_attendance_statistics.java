/*
 * Fills the caller's route map with the eight activity routes of the
 * lib_base_attendance_statistics group. Every entry uses RouteType.ACTIVITY, passes the group name
 * as the fourth argument, and ends with -1 and Integer.MIN_VALUE. Each key keeps the original case
 * while the RouteMeta holds a lowercase path, so code that compares a key with RouteMeta's path
 * has to ignore case. Only two routes declare parameters; the other six pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.lib_base_attendance_statistics.activity.AttendanceActivity;
import com.example.lib_base_attendance_statistics.activity.AttendanceInfoActivity;
import com.example.lib_base_attendance_statistics.activity.AttendanceMonthDetailsActivity;
import com.example.lib_base_attendance_statistics.activity.AttendanceMonthStatisticsActivity;
import com.example.lib_base_attendance_statistics.activity.AttendanceStatisticsActivity;
import com.example.lib_base_attendance_statistics.activity.AttendanceStatisticsMonthActivity;
import com.example.lib_base_attendance_statistics.activity.ClockInActivity;
import com.example.lib_base_attendance_statistics.activity.MyAttendanceActivity;

import java.util.Map;

public class ARouter$$Group$$lib_base_attendance_statistics implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path differ only in case: AttendanceActivity against
    // attendanceactivity.
    atlas.put("/lib_base_attendance_statistics/activity/AttendanceActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceActivity.class, "/lib_base_attendance_statistics/activity/attendanceactivity", "lib_base_attendance_statistics", null, -1, Integer.MIN_VALUE));
    // Declares four parameters, each with type code 8. The names keep their exact spelling,
    // including the m prefix on mUserId and mType.
    atlas.put("/lib_base_attendance_statistics/activity/AttendanceInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceInfoActivity.class, "/lib_base_attendance_statistics/activity/attendanceinfoactivity", "lib_base_attendance_statistics", new java.util.HashMap<String, Integer>(){{put("queEndTime", 8); put("mUserId", 8); put("queStartTime", 8); put("mType", 8); }}, -1, Integer.MIN_VALUE));
    // This is the only route in the file that mixes type codes. earlyTime, lateTime and indexsName
    // use 8, index and indexs use 3, and type uses 9, so these six names do not all share one
    // kind.
    atlas.put("/lib_base_attendance_statistics/activity/AttendanceMonthDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceMonthDetailsActivity.class, "/lib_base_attendance_statistics/activity/attendancemonthdetailsactivity", "lib_base_attendance_statistics", new java.util.HashMap<String, Integer>(){{put("earlyTime", 8); put("lateTime", 8); put("indexs", 3); put("index", 3); put("type", 9); put("indexsName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/lib_base_attendance_statistics/activity/AttendanceMonthStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceMonthStatisticsActivity.class, "/lib_base_attendance_statistics/activity/attendancemonthstatisticsactivity", "lib_base_attendance_statistics", null, -1, Integer.MIN_VALUE));
    atlas.put("/lib_base_attendance_statistics/activity/AttendanceStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceStatisticsActivity.class, "/lib_base_attendance_statistics/activity/attendancestatisticsactivity", "lib_base_attendance_statistics", null, -1, Integer.MIN_VALUE));
    atlas.put("/lib_base_attendance_statistics/activity/AttendanceStatisticsMonthActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceStatisticsMonthActivity.class, "/lib_base_attendance_statistics/activity/attendancestatisticsmonthactivity", "lib_base_attendance_statistics", null, -1, Integer.MIN_VALUE));
    atlas.put("/lib_base_attendance_statistics/activity/ClockInActivity", RouteMeta.build(RouteType.ACTIVITY, ClockInActivity.class, "/lib_base_attendance_statistics/activity/clockinactivity", "lib_base_attendance_statistics", null, -1, Integer.MIN_VALUE));
    // This is the last put. Because put replaces a value on an equal key, listing a path twice
    // would keep only the later entry.
    atlas.put("/lib_base_attendance_statistics/activity/MyAttendanceActivity", RouteMeta.build(RouteType.ACTIVITY, MyAttendanceActivity.class, "/lib_base_attendance_statistics/activity/myattendanceactivity", "lib_base_attendance_statistics", null, -1, Integer.MIN_VALUE));
  }
}
