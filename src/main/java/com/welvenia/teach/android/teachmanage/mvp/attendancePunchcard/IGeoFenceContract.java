/*
 * Pairs an empty View and Presenter for the geofence screen, so it uses only the base contract's
 * members.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;

public interface IGeoFenceContract {

    interface View extends BaseContract.BaseView {

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
