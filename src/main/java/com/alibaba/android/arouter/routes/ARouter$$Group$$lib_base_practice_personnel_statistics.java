/*
 * Registers the single activity route of the lib_base_practice_personnel_statistics group into the
 * caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calvovan.lib_base_practice_personnel_statistics.activity.PracticePersonnelStatisticsActivity;

import java.util.Map;

public class ARouter$$Group$$lib_base_practice_personnel_statistics implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Declares one parameter, mIndex, with code 8. The key ends in
    // PracticePersonnelStatisticsActivity, while the stored path is all lowercase.
    atlas.put("/lib_base_practice_personnel_statistics/activity/PracticePersonnelStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, PracticePersonnelStatisticsActivity.class, "/lib_base_practice_personnel_statistics/activity/practicepersonnelstatisticsactivity", "lib_base_practice_personnel_statistics", new java.util.HashMap<String, Integer>(){{put("mIndex", 8); }}, -1, Integer.MIN_VALUE));
  }
}
