/*
 * Presenter for the attendance time contract that declares no members, so it only carries what
 * BasePresenter provides.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceTimeContract;

public class AttendanceTimePresenter extends BasePresenter<IAttendanceTimeContract.View> implements IAttendanceTimeContract.Presenter {



}
