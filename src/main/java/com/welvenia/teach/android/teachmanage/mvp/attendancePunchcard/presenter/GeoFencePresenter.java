/*
 * Presenter for the geofence contract; it declares no members and only inherits BasePresenter.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IGeoFenceContract;

public class GeoFencePresenter extends BasePresenter<IGeoFenceContract.View> implements IGeoFenceContract.Presenter {




}
