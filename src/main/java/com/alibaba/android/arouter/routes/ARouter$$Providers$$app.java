/*
 * Fills the provider map with nine service implementations from the host, user and form modules.
 * Each entry pairs a class with a provider-type RouteMeta holding its path and its group, and
 * every group string also appears as a key in ARouter$$Root$$app. All nine entries use the same
 * key, the base service interface name, so each put replaces the one before it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dalsarex.welvenia.mvp.form.services.CommonFormServiceImpl;
import com.dalsarex.welvenia.mvp.form.services.FilterViewServiceImpl;
import com.dalsarex.welvenia.mvp.form.services.FormEventServiceImpl;
import com.dalsarex.welvenia.mvp.form.services.FormFinishedAtyServiceImpl;
import com.dalsarex.welvenia.mvp.main.services.MainActivityServiceImpl;
import com.dalsarex.welvenia.mvp.userSystem.services.BindAccountApprovalServiceImpl;
import com.dalsarex.welvenia.mvp.userSystem.services.CheckUserLoginStateServiceImpl;
import com.dalsarex.welvenia.mvp.userSystem.services.FeedBackDetailServiceImpl;
import com.dalsarex.welvenia.mvp.userSystem.services.HostEduWebViewServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
  /**
   * Map.put replaces the value for a key that is already present. Because every call here writes
   * the same interface name, the map ends up holding only the entry from the last call,
   * FormFinishedAtyServiceImpl, whatever order the earlier lines are in. Entries the map held
   * before the call under other keys are not touched.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // RouteMeta.build takes the type, the class, the path, the group, a null parameter-type map
    // and the same two trailing ints in every entry. The first segment of each path matches its
    // group, as in "/hostModule/..." with "hostModule".
    providers.put("com.welvenia.arouter.base.IBasicArouterService", RouteMeta.build(RouteType.PROVIDER, MainActivityServiceImpl.class, "/hostModule/services/MainActivityServiceImpl", "hostModule", null, -1, Integer.MIN_VALUE));
    providers.put("com.welvenia.arouter.base.IBasicArouterService", RouteMeta.build(RouteType.PROVIDER, CheckUserLoginStateServiceImpl.class, "/userModule/services/CheckUserLoginStateServiceImpl", "userModule", null, -1, Integer.MIN_VALUE));
    providers.put("com.welvenia.arouter.base.IBasicArouterService", RouteMeta.build(RouteType.PROVIDER, FeedBackDetailServiceImpl.class, "/userModule/services/FeedBackDetailServiceImpl", "userModule", null, -1, Integer.MIN_VALUE));
    providers.put("com.welvenia.arouter.base.IBasicArouterService", RouteMeta.build(RouteType.PROVIDER, BindAccountApprovalServiceImpl.class, "/userModule/userSystem/BindAccountApprovalServiceImpl", "userModule", null, -1, Integer.MIN_VALUE));
    providers.put("com.welvenia.arouter.base.IBasicArouterService", RouteMeta.build(RouteType.PROVIDER, HostEduWebViewServiceImpl.class, "/userModule/userSystem/HostEduWebViewAty", "userModule", null, -1, Integer.MIN_VALUE));
    providers.put("com.welvenia.arouter.base.IBasicArouterService", RouteMeta.build(RouteType.PROVIDER, CommonFormServiceImpl.class, "/formModule/services/CommonFormServiceImpl", "formModule", null, -1, Integer.MIN_VALUE));
    providers.put("com.welvenia.arouter.base.IBasicArouterService", RouteMeta.build(RouteType.PROVIDER, FilterViewServiceImpl.class, "/formModule/services/FilterViewServiceImpl", "formModule", null, -1, Integer.MIN_VALUE));
    providers.put("com.welvenia.arouter.base.IBasicArouterService", RouteMeta.build(RouteType.PROVIDER, FormEventServiceImpl.class, "/formModule/services/FormEventServiceImpl", "formModule", null, -1, Integer.MIN_VALUE));
    // This line runs last, so to change which class the shared key ends up with, change the order
    // of these calls.
    providers.put("com.welvenia.arouter.base.IBasicArouterService", RouteMeta.build(RouteType.PROVIDER, FormFinishedAtyServiceImpl.class, "/formModule/services/FormFinishedAtyServiceImpl", "formModule", null, -1, Integer.MIN_VALUE));
  }
}
