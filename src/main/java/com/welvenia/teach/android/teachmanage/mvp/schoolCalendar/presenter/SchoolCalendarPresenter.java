/*
 * Backs the school calendar screen. It loads a month's schedule data for a date, the events of a
 * single date and the user's schedule permissions. Each call goes through XRetrofit with
 * RxSchedulers.observable() and bindToLife(), and forwards data only when result.success() holds.
 * None of the methods shows a loading indicator or overrides onError. Unlike
 * ScheduleListPresenter, there is no fallback permission bean.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.ISchoolCalendarContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchedulePermissionsBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchoolOperationEventBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchoolOperationMonthScheduleBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class SchoolCalendarPresenter extends BasePresenter<ISchoolCalendarContract.View> implements ISchoolCalendarContract.Presenter {
    @Override
    public void operationMonthSchedulelist(String date) {
        // The date string is forwarded unchanged. Its format is whatever the caller supplies.
        XRetrofit.create(TeachApiService.class).operationMonthSchedulelist(date)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SchoolOperationMonthScheduleBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<SchoolOperationMonthScheduleBean> result) {
                        // When success() is false the view is not called, so it keeps the month
                        // data it had before.
                        if (result.success()) {
                            mView.setData(result.data);
                        }
                    }


                });
    }

    @Override
    public void operationGetevent(String date) {
        // Same request shape as the month call, but its result is a list of events for the given
        // date.
        XRetrofit.create(TeachApiService.class).operationGetevent(date)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SchoolOperationEventBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<SchoolOperationEventBean>> result) {
                        // A failed day lookup leaves the view's current-day list untouched and
                        // shows no message.
                        if (result.success()) {
                            mView.setCurrentDayDate(result.data);
                        }
                    }
                });
    }

    @Override
    public void schoolPower() {
        // On non-success or on a transport error setSchoolPower is never called. The view must
        // cope with receiving no permissions at all, whereas ScheduleListPresenter substitutes a
        // bean with state "0".
        XRetrofit.create(TeachApiService.class).schoolPower()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SchedulePermissionsBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<SchedulePermissionsBean> result) {
                        if (result.success()) {
                            mView.setSchoolPower(result.data);
                        }
                    }
                });
    }
}
