/*
 * Loads one person's work attendance statistics for a start date, an end date and a checker id. A
 * loading indicator shows while the request runs. A status 200 response passes its data to the
 * view's updateView, and any other status shows the server message as a toast.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IWorkPersonalStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WorkAttPersonalBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class WorkPersonalStatisticsPresenter extends BasePresenter<IWorkPersonalStatisticsContract.View> implements
        IWorkPersonalStatisticsContract.Presenter {

    @Override
    public void workAttendancePersonal(String startDate, String endDate, String checkerId) {
        // The indicator is hidden at the end of onResult, after either branch.
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).workAttendancePersonal(startDate, endDate, checkerId)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<WorkAttPersonalBean>>() {
                    @Override
                    protected void onResult(BaseResponse<WorkAttPersonalBean> response) {
                        if (response != null && response.status == 200) {
                            //获取考勤个人
                            WorkAttPersonalBean personalBean = response.data;
                            mView.updateView(personalBean);
                        } else {
                            // The toast uses the application instance, not an activity, so showing
                            // it does not depend on the view's activity.
                            ToastUtil.showLogToast(MyApp.getInstance(), response.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }
}
