/*
 * Adds three teachManage service implementations to the provider map: user sign-out, automatic
 * attendance punch card and punch-card record upload. Each entry is a provider-type RouteMeta
 * whose group "teachManage" matches the key that ARouter$$Root$$teachManageModule registers. All
 * three use the same interface name as their key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.welvenia.teach.android.teachmanage.Dao.service.UserSignOutImpl;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.service.AttendanceAutoPunchCardImpl;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.service.UploadAttendPunchCardRecordImpl;

import java.util.Map;

public class ARouter$$Providers$$teachManageModule implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Map.put replaces the value for a key that is already present, so after the three calls only
    // the entry from the last call, UploadAttendPunchCardRecordImpl, stays under the shared key.
    // The other values in each call are the path, the group, a null parameter-type map and the
    // same two trailing ints used throughout.
    providers.put("com.welvenia.arouter.base.IBasicArouterService", RouteMeta.build(RouteType.PROVIDER, UserSignOutImpl.class, "/teachManage/Dao/service/UserSignOutImpl", "teachManage", null, -1, Integer.MIN_VALUE));
    providers.put("com.welvenia.arouter.base.IBasicArouterService", RouteMeta.build(RouteType.PROVIDER, AttendanceAutoPunchCardImpl.class, "/teachManage/attendancePunchcard/service/AttendanceAutoPunchCardImpl", "teachManage", null, -1, Integer.MIN_VALUE));
    providers.put("com.welvenia.arouter.base.IBasicArouterService", RouteMeta.build(RouteType.PROVIDER, UploadAttendPunchCardRecordImpl.class, "/teachManage/attendancePunchcard/service/UploadAttendPunchCardRecordImpl", "teachManage", null, -1, Integer.MIN_VALUE));
  }
}
