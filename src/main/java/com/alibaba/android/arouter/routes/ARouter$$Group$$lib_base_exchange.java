/*
 * Puts the two lib_base_exchange activity routes into the caller's map; only ChatDetailsActivity
 * declares a parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calvovan.lib_base_exchange.activity.ChatDetailsActivity;
import com.calvovan.lib_base_exchange.activity.ExchangeActivity;

import java.util.Map;

public class ARouter$$Group$$lib_base_exchange implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // mBean is registered with type code 10, unlike the code 8 that most parameters in these
    // groups use, so its value is not declared as the same kind.
    atlas.put("/lib_base_exchange/activity/ChatDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ChatDetailsActivity.class, "/lib_base_exchange/activity/chatdetailsactivity", "lib_base_exchange", new java.util.HashMap<String, Integer>(){{put("mBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/lib_base_exchange/activity/ExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeActivity.class, "/lib_base_exchange/activity/exchangeactivity", "lib_base_exchange", null, -1, Integer.MIN_VALUE));
  }
}
