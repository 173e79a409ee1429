/*
 * Adds one group, teachManage, the same group string that every entry of
 * ARouter$$Providers$$teachManageModule carries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$teachManageModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("teachManage", ARouter$$Group$$teachManage.class);
  }
}
