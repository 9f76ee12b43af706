/*
 * Registers the single module_blog activity route, which takes one parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorverel.module_blog.activity.BLogActivity;

import java.util.Map;

public class ARouter$$Group$$module_blog implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // funType is declared with code 8. The key keeps the capital L in BLogActivity, while the
    // stored path is blogactivity.
    atlas.put("/module_blog/BLogActivity", RouteMeta.build(RouteType.ACTIVITY, BLogActivity.class, "/module_blog/blogactivity", "module_blog", new java.util.HashMap<String, Integer>(){{put("funType", 8); }}, -1, Integer.MIN_VALUE));
  }
}
