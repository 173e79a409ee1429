/*
 * Loads team work attendance statistics for a date range, a team id and a class2 value, and shows
 * a loading indicator while the request runs. A status 200 response passes its data to the view's
 * updateView, and any other status shows the server message as a toast.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IWorkTeamStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WorkAttTeamBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class WorkTeamStatisticsPresenter extends BasePresenter<IWorkTeamStatisticsContract.View> implements
        IWorkTeamStatisticsContract.Presenter {

    @Override
    public void workAttendanceTeam(String startDate, String endDate, String teamId, String class2) {
        // Paired with the hideLoading call at the end of onResult, which runs after both the
        // success and failure branches.
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).workAttendanceTeam(startDate, endDate, teamId, class2)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<WorkAttTeamBean>>() {
                    @Override
                    protected void onResult(BaseResponse<WorkAttTeamBean> response) {
                        // Only status 200 counts as success; the data is passed on without being
                        // checked for null.
                        if (response != null && response.status == 200) {
                            WorkAttTeamBean teamBean = response.data;
                            mView.updateView(teamBean);
                        } else {
                            ToastUtil.showLogToast(MyApp.getInstance(), response.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }
}
