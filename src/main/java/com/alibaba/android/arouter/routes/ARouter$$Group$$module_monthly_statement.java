/*
 * Adds the three routes of the module_monthly_statement group, two activities and one fragment, to
 * the supplied map. All three have null parameters and use the two-segment path form. Calling
 * loadInto again on the same map builds equal RouteMeta values under the same keys, which replace
 * the earlier ones.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorverel.module_monthly_statement.activity.MonthlyRecordActivity;
import com.lorverel.module_monthly_statement.activity.MonthlyRecordDetailActivity;
import com.lorverel.module_monthly_statement.fragment.StudentsReportFragment;

import java.util.Map;

public class ARouter$$Group$$module_monthly_statement implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // MonthlyRecordActivity and MonthlyRecordDetailActivity declare no parameters, so this map
    // lists no names or type codes for them.
    atlas.put("/module_monthly_statement/MonthlyRecordActivity", RouteMeta.build(RouteType.ACTIVITY, MonthlyRecordActivity.class, "/module_monthly_statement/monthlyrecordactivity", "module_monthly_statement", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_monthly_statement/MonthlyRecordDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MonthlyRecordDetailActivity.class, "/module_monthly_statement/monthlyrecorddetailactivity", "module_monthly_statement", null, -1, Integer.MIN_VALUE));
    // This is the last entry. RouteType.FRAGMENT marks StudentsReportFragment as a fragment target
    // rather than an activity.
    atlas.put("/module_monthly_statement/StudentsReportFragment", RouteMeta.build(RouteType.FRAGMENT, StudentsReportFragment.class, "/module_monthly_statement/studentsreportfragment", "module_monthly_statement", null, -1, Integer.MIN_VALUE));
  }
}
