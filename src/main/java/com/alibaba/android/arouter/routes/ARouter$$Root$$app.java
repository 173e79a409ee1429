/*
 * Maps four group names to their group classes. The host, user and form names are the same strings
 * as the groups in the entries of ARouter$$Providers$$app, and "common" has no provider here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("formModule", ARouter$$Group$$formModule.class);
    routes.put("hostModule", ARouter$$Group$$hostModule.class);
    routes.put("userModule", ARouter$$Group$$userModule.class);
  }
}
