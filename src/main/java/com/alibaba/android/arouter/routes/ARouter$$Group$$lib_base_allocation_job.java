/*
 * Registers the routes of the lib_base_allocation_job group into a map supplied by the caller:
 * four activity screens and one fragment, each keyed by its mixed-case path. The single method
 * only calls put, so it adds or replaces entries and never removes any; a key already in the map
 * is overwritten by the entry built here. Each RouteMeta pairs the target class with a lower-cased
 * copy of the path, the group name, a map of parameter names to type codes, and -1 and
 * Integer.MIN_VALUE as the last two arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calvovan.lib_base_allocation_job.activity.AllocationEnterpriseActivity;
import com.calvovan.lib_base_allocation_job.activity.JobActivity;
import com.calvovan.lib_base_allocation_job.activity.PostAssignmentStudentsActivity;
import com.calvovan.lib_base_allocation_job.activity.StudentScreenActivity;
import com.calvovan.lib_base_allocation_job.fragment.AssignJobsFragment;

import java.util.Map;

public class ARouter$$Group$$lib_base_allocation_job implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map is null, so this route declares no typed parameters.
    atlas.put("/lib_base_allocation_job/activity/AllocationEnterpriseActivity", RouteMeta.build(RouteType.ACTIVITY, AllocationEnterpriseActivity.class, "/lib_base_allocation_job/activity/allocationenterpriseactivity", "lib_base_allocation_job", null, -1, Integer.MIN_VALUE));
    // Each put inside the double-brace block records one parameter name and its type code. Because
    // the map is a HashMap, the order of these calls is not kept.
    atlas.put("/lib_base_allocation_job/activity/JobActivity", RouteMeta.build(RouteType.ACTIVITY, JobActivity.class, "/lib_base_allocation_job/activity/jobactivity", "lib_base_allocation_job", new java.util.HashMap<String, Integer>(){{put("signTime", 8); put("entId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/lib_base_allocation_job/activity/PostAssignmentStudentsActivity", RouteMeta.build(RouteType.ACTIVITY, PostAssignmentStudentsActivity.class, "/lib_base_allocation_job/activity/postassignmentstudentsactivity", "lib_base_allocation_job", new java.util.HashMap<String, Integer>(){{put("entId", 8); put("enterpriseId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/lib_base_allocation_job/activity/StudentScreenActivity", RouteMeta.build(RouteType.ACTIVITY, StudentScreenActivity.class, "/lib_base_allocation_job/activity/studentscreenactivity", "lib_base_allocation_job", new java.util.HashMap<String, Integer>(){{put("jobId", 8); put("actionType", 8); put("enterpriseId", 8); }}, -1, Integer.MIN_VALUE));
    // This fragment route uses RouteType.FRAGMENT but otherwise has the same shape as the activity
    // entries: null parameters, the lowercase path and the same group.
    atlas.put("/lib_base_allocation_job/fragment/AssignJobsFragment", RouteMeta.build(RouteType.FRAGMENT, AssignJobsFragment.class, "/lib_base_allocation_job/fragment/assignjobsfragment", "lib_base_allocation_job", null, -1, Integer.MIN_VALUE));
  }
}
