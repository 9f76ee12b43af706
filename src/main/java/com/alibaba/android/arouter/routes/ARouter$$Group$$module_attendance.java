/*
 * Fills the map with the three routes of the module_attendance group: two activities and one
 * fragment, none with parameters. Unlike the lib_base groups, these paths have only two segments,
 * the group and then the class name, with no activity or fragment segment between them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorverel.module_attendance.activity.AttendanceCheckActivity;
import com.lorverel.module_attendance.activity.AttendanceLookActivity;
import com.lorverel.module_attendance.fragment.AttendanceSetFragment;

import java.util.Map;

public class ARouter$$Group$$module_attendance implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key /module_attendance/AttendanceCheckActivity maps to a RouteMeta whose path is
    // /module_attendance/attendancecheckactivity.
    atlas.put("/module_attendance/AttendanceCheckActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceCheckActivity.class, "/module_attendance/attendancecheckactivity", "module_attendance", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_attendance/AttendanceLookActivity", RouteMeta.build(RouteType.ACTIVITY, AttendanceLookActivity.class, "/module_attendance/attendancelookactivity", "module_attendance", null, -1, Integer.MIN_VALUE));
    // The fragment uses the same group and the same two-segment path form as the activities above.
    atlas.put("/module_attendance/AttendanceSetFragment", RouteMeta.build(RouteType.FRAGMENT, AttendanceSetFragment.class, "/module_attendance/attendancesetfragment", "module_attendance", null, -1, Integer.MIN_VALUE));
  }
}
