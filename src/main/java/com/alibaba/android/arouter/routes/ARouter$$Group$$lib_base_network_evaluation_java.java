/*
 * Adds three activity routes for the lib_base_network_evaluation_java group to the given map. Each
 * is keyed by its mixed-case path and holds a lowercase path inside its RouteMeta. Only
 * TopicActivity declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorverel.lib_base_network_evaluation_java.activity.NetworkEvaluationActivity;
import com.lorverel.lib_base_network_evaluation_java.activity.NetworkEvaluationHistoryActivity;
import com.lorverel.lib_base_network_evaluation_java.activity.TopicActivity;

import java.util.Map;

public class ARouter$$Group$$lib_base_network_evaluation_java implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name passed as the fourth argument matches the first path segment, including the
    // _java suffix.
    atlas.put("/lib_base_network_evaluation_java/activity/NetworkEvaluationActivity", RouteMeta.build(RouteType.ACTIVITY, NetworkEvaluationActivity.class, "/lib_base_network_evaluation_java/activity/networkevaluationactivity", "lib_base_network_evaluation_java", null, -1, Integer.MIN_VALUE));
    atlas.put("/lib_base_network_evaluation_java/activity/NetworkEvaluationHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, NetworkEvaluationHistoryActivity.class, "/lib_base_network_evaluation_java/activity/networkevaluationhistoryactivity", "lib_base_network_evaluation_java", null, -1, Integer.MIN_VALUE));
    // queId and history both use code 8. history also appears with code 8 on the two enterprise
    // history routes.
    atlas.put("/lib_base_network_evaluation_java/activity/TopicActivity", RouteMeta.build(RouteType.ACTIVITY, TopicActivity.class, "/lib_base_network_evaluation_java/activity/topicactivity", "lib_base_network_evaluation_java", new java.util.HashMap<String, Integer>(){{put("queId", 8); put("history", 8); }}, -1, Integer.MIN_VALUE));
  }
}
