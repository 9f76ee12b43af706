/*
 * Adds eight routes for the lib_base_enterprise group to the supplied map: six activities and two
 * fragments. The two detail screens each take a single mEnterpriseId parameter. The two history
 * screens declare the same five parameters, so InspectHistoryActivity and SafetyHistoryActivity
 * take identical inputs. Entries are put one by one with no checks, so a null map would fail at
 * the first put with a NullPointerException.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calvovan.lib_base_enterprise.activity.EnterpriseInspectActivity;
import com.calvovan.lib_base_enterprise.activity.EnterpriseSafetyActivity;
import com.calvovan.lib_base_enterprise.activity.InspectDetailActivity;
import com.calvovan.lib_base_enterprise.activity.InspectHistoryActivity;
import com.calvovan.lib_base_enterprise.activity.SafetyDetailActivity;
import com.calvovan.lib_base_enterprise.activity.SafetyHistoryActivity;
import com.calvovan.lib_base_enterprise.fragment.InspectEntFragment;
import com.calvovan.lib_base_enterprise.fragment.SecurityCheckFragment;

import java.util.Map;

/**
 * Implements IRouteGroup, whose single loadInto method receives the map to fill.
 */
public class ARouter$$Group$$lib_base_enterprise implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/lib_base_enterprise/activity/EnterpriseInspectActivity", RouteMeta.build(RouteType.ACTIVITY, EnterpriseInspectActivity.class, "/lib_base_enterprise/activity/enterpriseinspectactivity", "lib_base_enterprise", null, -1, Integer.MIN_VALUE));
    atlas.put("/lib_base_enterprise/activity/EnterpriseSafetyActivity", RouteMeta.build(RouteType.ACTIVITY, EnterpriseSafetyActivity.class, "/lib_base_enterprise/activity/enterprisesafetyactivity", "lib_base_enterprise", null, -1, Integer.MIN_VALUE));
    // InspectDetailActivity and SafetyDetailActivity, further down, both declare only
    // mEnterpriseId, with type code 8.
    atlas.put("/lib_base_enterprise/activity/InspectDetailActivity", RouteMeta.build(RouteType.ACTIVITY, InspectDetailActivity.class, "/lib_base_enterprise/activity/inspectdetailactivity", "lib_base_enterprise", new java.util.HashMap<String, Integer>(){{put("mEnterpriseId", 8); }}, -1, Integer.MIN_VALUE));
    // Declares five parameters, all with code 8, including history. The same five names and codes
    // appear again for SafetyHistoryActivity, but each entry builds its own separate map.
    atlas.put("/lib_base_enterprise/activity/InspectHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, InspectHistoryActivity.class, "/lib_base_enterprise/activity/inspecthistoryactivity", "lib_base_enterprise", new java.util.HashMap<String, Integer>(){{put("mInspectId", 8); put("applyId", 8); put("mApplyType", 8); put("mAuditId", 8); put("history", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/lib_base_enterprise/activity/SafetyDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SafetyDetailActivity.class, "/lib_base_enterprise/activity/safetydetailactivity", "lib_base_enterprise", new java.util.HashMap<String, Integer>(){{put("mEnterpriseId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/lib_base_enterprise/activity/SafetyHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, SafetyHistoryActivity.class, "/lib_base_enterprise/activity/safetyhistoryactivity", "lib_base_enterprise", new java.util.HashMap<String, Integer>(){{put("mInspectId", 8); put("applyId", 8); put("mApplyType", 8); put("mAuditId", 8); put("history", 8); }}, -1, Integer.MIN_VALUE));
    // Fragment routes use RouteType.FRAGMENT instead of ACTIVITY. Like the activity entries, they
    // pass null when there are no parameters.
    atlas.put("/lib_base_enterprise/fragment/InspectEntFragment", RouteMeta.build(RouteType.FRAGMENT, InspectEntFragment.class, "/lib_base_enterprise/fragment/inspectentfragment", "lib_base_enterprise", null, -1, Integer.MIN_VALUE));
    atlas.put("/lib_base_enterprise/fragment/SecurityCheckFragment", RouteMeta.build(RouteType.FRAGMENT, SecurityCheckFragment.class, "/lib_base_enterprise/fragment/securitycheckfragment", "lib_base_enterprise", null, -1, Integer.MIN_VALUE));
  }
}
