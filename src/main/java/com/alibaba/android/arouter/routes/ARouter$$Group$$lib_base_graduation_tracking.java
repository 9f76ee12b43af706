/*
 * Registers four routes for lib_base_graduation_tracking: three activities and one fragment. The
 * edit and history activities share classInfo, mStuNum and mStuName, all with code 8. The edit
 * activity also adds mBean with code 10, the same name and code that ChatDetailsActivity uses in
 * the exchange group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.lib_base_graduation_tracking.activity.GraduationEditActivity;
import com.example.lib_base_graduation_tracking.activity.GraduationHistoryActivity;
import com.example.lib_base_graduation_tracking.activity.GraduationTrackingActivity;
import com.example.lib_base_graduation_tracking.fragment.GraduationToFragment;

import java.util.Map;

public class ARouter$$Group$$lib_base_graduation_tracking implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This double-brace HashMap holds four entries, and its iteration order follows hashing rather
    // than the order of these put calls.
    atlas.put("/lib_base_graduation_tracking/activity/GraduationEditActivity", RouteMeta.build(RouteType.ACTIVITY, GraduationEditActivity.class, "/lib_base_graduation_tracking/activity/graduationeditactivity", "lib_base_graduation_tracking", new java.util.HashMap<String, Integer>(){{put("classInfo", 8); put("mBean", 10); put("mStuNum", 8); put("mStuName", 8); }}, -1, Integer.MIN_VALUE));
    // Declares the same three parameters as the edit route, without mBean, so both screens take
    // the same student fields.
    atlas.put("/lib_base_graduation_tracking/activity/GraduationHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, GraduationHistoryActivity.class, "/lib_base_graduation_tracking/activity/graduationhistoryactivity", "lib_base_graduation_tracking", new java.util.HashMap<String, Integer>(){{put("classInfo", 8); put("mStuNum", 8); put("mStuName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/lib_base_graduation_tracking/activity/GraduationTrackingActivity", RouteMeta.build(RouteType.ACTIVITY, GraduationTrackingActivity.class, "/lib_base_graduation_tracking/activity/graduationtrackingactivity", "lib_base_graduation_tracking", null, -1, Integer.MIN_VALUE));
    // This is the group's only fragment; null means it declares no parameters.
    atlas.put("/lib_base_graduation_tracking/fragment/GraduationToFragment", RouteMeta.build(RouteType.FRAGMENT, GraduationToFragment.class, "/lib_base_graduation_tracking/fragment/graduationtofragment", "lib_base_graduation_tracking", null, -1, Integer.MIN_VALUE));
  }
}
