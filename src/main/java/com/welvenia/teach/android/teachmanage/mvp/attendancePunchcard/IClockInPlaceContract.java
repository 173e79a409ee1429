/*
 * Declares an empty view and presenter pair for the clock-in place screen, adding nothing to the
 * base contract.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;

public interface IClockInPlaceContract {

    interface View extends BaseContract.BaseView {

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
