/*
 * Presenter for the attendance detail view that declares no members of its own beyond its base
 * presenter.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceDetailContract;

public class AttendanceDetailPresenter extends BasePresenter<IAttendanceDetailContract.View> implements IAttendanceDetailContract.Presenter {



}
