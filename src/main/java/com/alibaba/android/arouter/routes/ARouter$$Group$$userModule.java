/*
 * Fills the userModule group's route map with seven entries: four PROVIDER routes for service
 * classes, then three ACTIVITY routes. Each key keeps its mixed case, while each RouteMeta gets
 * the lower-cased key as its path and "usermodule", the lower-cased first segment, as its group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalsarex.welvenia.mvp.userSystem.services.BindAccountApprovalServiceImpl;
import com.dalsarex.welvenia.mvp.userSystem.services.CheckUserLoginStateServiceImpl;
import com.dalsarex.welvenia.mvp.userSystem.services.FeedBackDetailServiceImpl;
import com.dalsarex.welvenia.mvp.userSystem.services.HostEduWebViewServiceImpl;
import com.dalsarex.welvenia.mvp.userSystem.view.ImageDetailsActivity;
import com.dalsarex.welvenia.mvp.userSystem.view.InvitePartentAty;
import com.dalsarex.welvenia.mvp.userSystem.view.PerInfoApprovalDtlAty;

import java.util.Map;

public class ARouter$$Group$$userModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The first two providers sit under a services segment and the rest under userSystem, so key
    // segments do not follow one pattern across this group.
    atlas.put("/userModule/services/CheckUserLoginStateServiceImpl", RouteMeta.build(RouteType.PROVIDER, CheckUserLoginStateServiceImpl.class, "/usermodule/services/checkuserloginstateserviceimpl", "usermodule", null, -1, Integer.MIN_VALUE));

    atlas.put("/userModule/services/FeedBackDetailServiceImpl", RouteMeta.build(RouteType.PROVIDER, FeedBackDetailServiceImpl.class, "/usermodule/services/feedbackdetailserviceimpl", "usermodule", null, -1, Integer.MIN_VALUE));

    atlas.put("/userModule/userSystem/BindAccountApprovalServiceImpl", RouteMeta.build(RouteType.PROVIDER, BindAccountApprovalServiceImpl.class, "/usermodule/usersystem/bindaccountapprovalserviceimpl", "usermodule", null, -1, Integer.MIN_VALUE));

    // The key ends in HostEduWebViewAty, but the entry is a PROVIDER for
    // HostEduWebViewServiceImpl, so the route type and class, not the key's wording, describe what
    // it registers.
    atlas.put("/userModule/userSystem/HostEduWebViewAty", RouteMeta.build(RouteType.PROVIDER, HostEduWebViewServiceImpl.class, "/usermodule/usersystem/hosteduwebviewaty", "usermodule", null, -1, Integer.MIN_VALUE));

    // From here on the entries are ACTIVITY routes, and only the RouteType argument separates them
    // from the providers above under the same userSystem segment.
    atlas.put("/userModule/userSystem/ImageDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ImageDetailsActivity.class, "/usermodule/usersystem/imagedetailsactivity", "usermodule", null, -1, Integer.MIN_VALUE));

    atlas.put("/userModule/userSystem/InvitePartentAty", RouteMeta.build(RouteType.ACTIVITY, InvitePartentAty.class, "/usermodule/usersystem/invitepartentaty", "usermodule", null, -1, Integer.MIN_VALUE));

    atlas.put("/userModule/userSystem/PerInfoApprovalDtlAty", RouteMeta.build(RouteType.ACTIVITY, PerInfoApprovalDtlAty.class, "/usermodule/usersystem/perinfoapprovaldtlaty", "usermodule", null, -1, Integer.MIN_VALUE));

  }
}
