/*
 * Adds a single group, homeschool, mapped to its group class; the provider group for homeschool
 * adds nothing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$homeschool implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("homeschool", ARouter$$Group$$homeschool.class);
  }
}
