/*
 * Backs the statistics screen with eleven request methods. Each makes one call on TeachApiService
 * and hands the BaseResponse unchanged to the matching view callback. Every method builds the same
 * chain: the service call, the RxSchedulers transformer, then mView.bindToLife(), subscribed with
 * a ResultObserver whose onResult() forwards the data. Nothing is stored between requests, so they
 * can be issued in any order. The view must be attached first, because each chain uses mView while
 * it is being built. The year and term lists take no arguments, the overview takes two strings,
 * and the rest take a parameter map built by the caller.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.IStatisticalSystemContract;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentIndusBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CompleteQualityBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ExecuteResultBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.IndustriousBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.InteractiveBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.InteractiveListResponseBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.OverviewBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ResponseSpeedBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ResultReviewBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.StatisTermBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.StatisYearBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;
import java.util.Map;

public class StatisticalPresenter extends BasePresenter<IStatisticalSystemContract.View> implements IStatisticalSystemContract.Presenter {


    /**
     * Takes no arguments. The resulting list of StatisYearBean reaches the view through
     * yearCallback().
     */
    @Override
    public void yearList() {
        XRetrofit.create(TeachApiService.class)
                .getYearList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<StatisYearBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<StatisYearBean>> data) {
                        mView.yearCallback(data);
                    }
                });
    }

    /**
     * Works like yearList() but for terms: it takes no arguments and delivers a list of
     * StatisTermBean to termCallback().
     */
    @Override
    public void getTermStatisList() {
        XRetrofit.create(TeachApiService.class)
                .getTermStatisList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<StatisTermBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<StatisTermBean>> data) {
                        mView.termCallback(data);
                    }
                });
    }

    /**
     * stTime and userId go to the service as two separate arguments rather than in a map. The
     * single OverviewBean that comes back goes to overviewCallback(), not a list.
     */
    @Override
    public void getOverview(String stTime, String userId) {
        XRetrofit.create(TeachApiService.class)
                .getOverview(stTime, userId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<OverviewBean>>() {
                    @Override
                    protected void onResult(BaseResponse<OverviewBean> data) {
                        mView.overviewCallback(data);
                    }
                });
    }

    /**
     * The caller builds the whole params map, and this method adds no keys. The list of
     * IndustriousBean that comes back is reported through industriousCallback().
     */
    @Override
    public void industrious(Map<String, Object> params) {
        XRetrofit.create(TeachApiService.class)
                .industrious(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<IndustriousBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<IndustriousBean>> data) {
                        mView.industriousCallback(data);
                    }
                });
    }

    /**
     * Follows the same map-in, list-out pattern as industrious(), returning ResultReviewBean
     * entries through resultReviewCallback().
     */
    @Override
    public void resultReview(Map<String, Object> params) {
        XRetrofit.create(TeachApiService.class)
                .resultReview(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ResultReviewBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ResultReviewBean>> data) {
                        mView.resultReviewCallback(data);
                    }
                });
    }

    /**
     * Sends params to commentIndus() unchanged and delivers the resulting CommentIndusBean list to
     * commentIndusCallback().
     */
    @Override
    public void commentIndus(Map<String, Object> params) {
        XRetrofit.create(TeachApiService.class)
                .commentIndus(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CommentIndusBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CommentIndusBean>> data) {
                        mView.commentIndusCallback(data);
                    }
                });
    }

    /**
     * Forwards the caller's map to executeResult() and reports the list of ExecuteResultBean
     * through executeResultCallback().
     */
    @Override
    public void executeResult(Map<String, Object> params) {
        XRetrofit.create(TeachApiService.class)
                .executeResult(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ExecuteResultBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ExecuteResultBean>> data) {
                        mView.executeResultCallback(data);
                    }
                });
    }

    /**
     * Forwards the caller's map to responseSpeed() and reports the list of ResponseSpeedBean
     * through responseSpeedCallback().
     */
    @Override
    public void responseSpeed(Map<String, Object> params) {
        XRetrofit.create(TeachApiService.class)
                .responseSpeed(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ResponseSpeedBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ResponseSpeedBean>> data) {
                        mView.responseSpeedCallback(data);
                    }
                });
    }

    /**
     * Forwards the caller's map to completeQuality() and reports the list of CompleteQualityBean
     * through completeQualityCallback().
     */
    @Override
    public void completeQuality(Map<String, Object> params) {
        XRetrofit.create(TeachApiService.class)
                .completeQuality(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CompleteQualityBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CompleteQualityBean>> data) {
                        mView.completeQualityCallback(data);
                    }
                });
    }

    /**
     * Returns a list of InteractiveBean through statInteractiveCallback(). Which statistics come
     * back depends only on the keys the caller puts in params.
     */
    @Override
    public void statInteractive(Map<String, Object> params) {
        XRetrofit.create(TeachApiService.class)
                .statInteractive(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<InteractiveBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<InteractiveBean>> data) {
                        mView.statInteractiveCallback(data);
                    }
                });
    }

    /**
     * Unlike the other map-based calls, this response wraps a single InteractiveListResponseBean
     * rather than a list, so the view receives one object per call.
     */
    @Override
    public void interactiveList(Map<String, Object> params) {
        XRetrofit.create(TeachApiService.class)
                .interactiveList(params)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<InteractiveListResponseBean>>() {
                    @Override
                    protected void onResult(BaseResponse<InteractiveListResponseBean> data) {
                        mView.interactiveListCallback(data);
                    }
                });
    }
}
