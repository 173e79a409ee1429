/*
 * Puts the one provider route of the hostModule group into the given map: MainActivityServiceImpl
 * under its mixed-case key, with the lower-cased path and the group written as "hostmodule", all
 * lower case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsarex.welvenia.mvp.main.services.MainActivityServiceImpl;

import java.util.Map;

public class ARouter$$Group$$hostModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hostModule/services/MainActivityServiceImpl", RouteMeta.build(RouteType.PROVIDER, MainActivityServiceImpl.class, "/hostmodule/services/mainactivityserviceimpl", "hostmodule", null, -1, Integer.MIN_VALUE));

  }
}
