/*
 * Adds one group, but under the key studentModule rather than studentAdmin, so its routes are
 * looked up by that name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$studentAdmin implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("studentModule", ARouter$$Group$$studentModule.class);
  }
}
