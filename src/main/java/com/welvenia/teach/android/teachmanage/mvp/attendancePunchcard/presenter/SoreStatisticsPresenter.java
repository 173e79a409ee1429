/*
 * Provides data for a statistics screen: week and term period options, a sign-card popup payload
 * for a type id, and team or personal statistics details chosen by the caller's whereFrom tag.
 * Both detail requests take the same params map and return a StatisticsBean, but they call
 * different endpoints and report to different view callbacks. Only getWeekData and getTermData
 * show the loading indicator. The detail and sign-card requests update the view silently, and only
 * when status is 200.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ISoreStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SignCardBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TermDataBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;
import java.util.Map;

public class SoreStatisticsPresenter extends BasePresenter<ISoreStatisticsContract.View>
        implements ISoreStatisticsContract.Presenter {

    @Override
    public void getStatisticsDetailList(Map<String, Object> params, String whereFrom) {

        // "sore_statistics" goes to the team request, and "person_statistics" or
        // "attendance_sore_statistics" go to the personal one. Any other value sends nothing; a
        // null whereFrom also matches nothing, because equals is called on the literal.
        if ("sore_statistics".equals(whereFrom))
            getTeamStatistics(params);
        else if ("person_statistics".equals(whereFrom) || "attendance_sore_statistics".equals(whereFrom))
            getPersonStatistics(params);

    }

    @Override
    public void getWeekData() {

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getWeekData()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PerformanceWeekBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<PerformanceWeekBean>> result) {

                        // The week list is forwarded only on success; hideLoading runs either way.
                        if (result.success()) {
                            mView.updateWeekData(result.data);
                        }
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void getTermData() {

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getTermDatas()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TermDataBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<TermDataBean> result) {
                        if (result.success()) {
                            TermDataBean items = result.data;
                            mView.updateTermData(items);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // onResult does not run on an error, so the indicator is cleared here
                        // after the base observer's handling.
                        super.onError(t);
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void getSignCardData(String typeId) {

        // No loading indicator is shown; typeId is passed straight to the popup endpoint.
        XRetrofit.create(TeachApiService.class)
                .getApplyPopup(typeId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SignCardBean>>() {

                    @Override
                    protected void onResult(BaseResponse<SignCardBean> result) {
                        // A non-200 reply leaves the view as it was, with no message shown.
                        if (result != null && result.status == 200) {
                            SignCardBean cardBean = result.data;
                            mView.setSignCardData(cardBean);
                        }
                    }
                });

    }

    private void getPersonStatistics(Map<String, Object> params){

        XRetrofit.create(TeachApiService.class)
                .getPersonalStatisticsList(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<StatisticsBean>>() {

                    @Override
                    protected void onResult(BaseResponse<StatisticsBean> result) {

                        if (result != null && result.status == 200) {
                            // This local params holds the response data and hides the method's
                            // params argument inside onResult.
                            StatisticsBean params = result.data;
                            mView.setPersonStatisticsDetail(params);
                        }

                    }

                });

    }

    private void getTeamStatistics(Map<String, Object> params){

        // Follows the same path as getPersonStatistics, but calls the team endpoint and reports
        // through setStatisticsDetail.
        XRetrofit.create(TeachApiService.class)
                .getTeamStatisticsList(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<StatisticsBean>>() {

                    @Override
                    protected void onResult(BaseResponse<StatisticsBean> result) {

                        if (result != null && result.status == 200) {
                            StatisticsBean params = result.data;
                            mView.setStatisticsDetail(params);
                        }

                    }

                });

    }

}
