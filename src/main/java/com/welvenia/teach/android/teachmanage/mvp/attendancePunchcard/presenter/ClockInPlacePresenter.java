/*
 * Presenter for the clock-in place contract; it adds nothing to BasePresenter.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IClockInPlaceContract;

public class ClockInPlacePresenter extends BasePresenter<IClockInPlaceContract.View> implements IClockInPlaceContract.Presenter {
}
