/*
 * Loads today's check-in list and the habit target list from the server and hands each result to
 * the bound view. Every request builds the API service with XRetrofit, applies the shared
 * scheduler transform and binds the subscription to the view's lifecycle through bindToLife. Data
 * reaches the view in onResult. selectPerformhabits and selectBystate2 show a loading indicator
 * before the call and hide it on both result and error, so show and hide stay paired on every
 * path. selectBystate1 touches no indicator.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.habit_sponsorship.WelcomeHabContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.TargetHabitBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.TodayClockBaseBean;

import java.util.List;

public class WelcomeHabPresenter  extends BasePresenter<WelcomeHabContract.View> implements WelcomeHabContract.Presenter {

    //查询今日打卡接口
    @Override
    public void selectPerformhabits() {
        // The indicator is shown before the request starts; both onResult and onError below hide
        // it, so either outcome closes it.
        mView.showLoading("");
        MyApiService apiServer = XRetrofit.create(MyApiService.class);
        apiServer.queryTodayClock()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TodayClockBaseBean>>>(true, true) {

                    @Override
                    protected void onResult(BaseResponse<List<TodayClockBaseBean>> res) {
                        YLWLog.d("success-----------");
                        // The list is passed to the view as received, and the indicator is hidden
                        // only after the view has taken it.
                        mView.showTodayclockList(res.data);
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the log, then the
                        // indicator is hidden.
                        super.onError(e);
                        YLWLog.d("error-----------");
                        mView.hideLoading();
                    }
                });
    }

    //查询全部习惯柱目标，不打loading
    @Override
    public void selectBystate1(int j) {
        // No loading indicator is shown here, and the argument j is forwarded unchanged to
        // bgstatelist.
        MyApiService apiServer = XRetrofit.create(MyApiService.class);
        apiServer.bgstatelist(j)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TargetHabitBaseBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<TargetHabitBaseBean>> res) {
                        List<TargetHabitBaseBean> result = res.data;
                        mView.showbystateList1(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //查询全部习惯柱目标，打loading
    @Override
    public void selectBystate2(int k) {
        // This calls the same endpoint as selectBystate1 but pairs it with the loading indicator
        // and delivers the list through showbystateList2.
        mView.showLoading("");
        MyApiService apiServer = XRetrofit.create(MyApiService.class);
        apiServer.bgstatelist(k)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TargetHabitBaseBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<TargetHabitBaseBean>> res) {
                        List<TargetHabitBaseBean> result = res.data;
                        mView.showbystateList2(result);
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
