/*
 * Fetches week lists, term lists and three kinds of statistics for one view. Each public method
 * shows loading first and relies on its observer to hide it again. getStatisticsList routes by a
 * type string to one of three private queries, each calling its own endpoint in the same way:
 * apply schedulers, bind to the view's lifecycle, call a view setter on success and otherwise
 * toast the server message. Results go straight to the view, and the presenter keeps no fields of
 * its own.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAllSchoolSoreStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;
import java.util.Map;

public class AllSchoolSoreStatisticsPresenter extends BasePresenter<IAllSchoolSoreStatisticsContract.View> implements IAllSchoolSoreStatisticsContract.Presenter
{
    @Override
    public void getWeekList(String semesterId, String circle) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getWeekList(semesterId,circle)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<StatisticsWeekBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<StatisticsWeekBean>> data) {
                        if (data.success()) {
                            mView.weekDataCallback(data.getData());
                        }
                        // hideLoading comes after the success check, so loading clears whether or
                        // not the list was delivered.
                        mView.hideLoading();

                    }

                    // A failed request never reaches onResult, so this override still hides
                    // loading after the base error handling has run.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getTermDataList() {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getTermDataList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<StatisticsWeekBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<StatisticsWeekBean>> data) {
                        if (data.success()) {
                            mView.termDataCallback(data.getData());
                        }
                        // As with the week query, the term list is delivered only on success, and
                        // loading is hidden in onResult either way.
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Shows loading for every type and each query hides it again; an unknown type sends no request
     * and hides loading at once.
     */
    @Override
    public void getStatisticsList(Map<String, Object> params, String type) {
        mView.showLoading(null);
        if ("all_school_classified_statistics".equals(type)){
            queryAllSchoolStatistics(params);
        }else if ("sore_statistics".equals(type)) {
            getTeamStatistics(params);
        }else if ("person_statistics".equals(type) || "attendance_sore_statistics".equals(type)){
            getPersonStatistics(params);
        }else {
            mView.hideLoading();
        }
    }

    private void getPersonStatistics(Map<String, Object> params) {
        XRetrofit.create(TeachApiService.class).getPersonalStatisticsList(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<StatisticsBean>>() {
                    @Override
                    protected void onResult(BaseResponse<StatisticsBean> data) {
                        // Success here means status 200 rather than success(); on any other status
                        // the server message is toasted and nothing is sent to the view.
                        if (data != null && data.getStatus() == 200) {
                            StatisticsBean bean = data.getData();
                            mView.setPersonStatisticsDetail(bean);
                        }else {
                            MyApp.getInstance().ShowToast(data.getMsg());
                        }
                        mView.hideLoading();
                    }
                });
    }

    private void getTeamStatistics(Map<String, Object> params) {
        XRetrofit.create(TeachApiService.class).getTeamStatisticsList(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<StatisticsBean>>() {
                    @Override
                    protected void onResult(BaseResponse<StatisticsBean> data) {
                        // Team results go to setTeamStatisticsDetail, and the failure path is the
                        // same as in the personal query.
                        if (data != null && data.getStatus() == 200) {
                            StatisticsBean bean = data.getData();
                            mView.setTeamStatisticsDetail(bean);
                        }else {
                            MyApp.getInstance().ShowToast(data.getMsg());
                        }
                        mView.hideLoading();
                    }
                });
    }

    private void queryAllSchoolStatistics(Map<String, Object> params) {
        XRetrofit.create(TeachApiService.class).getSchoolTypeStatisticsList(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<StatisticsBean>>() {
                    @Override
                    protected void onResult(BaseResponse<StatisticsBean> data) {
                        // hideLoading runs after either the result or the toast.
                        if (data.success()) {
                            // School-wide classified results are accepted on success() and passed
                            // straight to setAllSchoolStatisticsList without unwrapping.
                            mView.setAllSchoolStatisticsList(data.getData());
                        }else {
                            MyApp.getInstance().ShowToast(data.getMsg());
                        }
                        mView.hideLoading();
                    }
                });
    }
}
