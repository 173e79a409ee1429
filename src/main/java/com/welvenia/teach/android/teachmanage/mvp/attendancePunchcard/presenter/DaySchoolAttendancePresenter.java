/*
 * Loads the list of weeks and the daily school attendance for a chosen week range, showing a
 * loading indicator around each request. Both calls check the response with success() instead of
 * comparing the status to 200. Both hide the loader after handling, whether the call succeeded or
 * not. The week range strings are passed to the server unchanged.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IDaySchoolAttendanceContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.DaySchoolAttendanceBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class DaySchoolAttendancePresenter extends BasePresenter<IDaySchoolAttendanceContract.View> implements IDaySchoolAttendanceContract.Presenter {
    @Override
    public void getWeekData() {
        // The loader is shown with a null message, unlike the presenters that pass a text.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getWeekData()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PerformanceWeekBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PerformanceWeekBean>> baseResult) {
                        if (baseResult.success()){
                            mView.updateWeekData(baseResult.data);
                        }
                        // Runs after the success branch, so the loader stays up until the view has
                        // received the week list.
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getDaySchoolAttendance(String weekStart, String week_end) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getSchoolStatisticsDay(weekStart,week_end)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<DaySchoolAttendanceBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<DaySchoolAttendanceBean> baseResult) {
                        if (baseResult.success()){
                            mView.setDaySchoolAttendance(baseResult.data);
                        }
                        // Hidden on failure too, because this line sits outside the success check.
                        mView.hideLoading();
                    }
                });
    }
}
