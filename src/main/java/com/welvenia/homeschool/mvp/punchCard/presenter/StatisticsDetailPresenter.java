/*
 * Fetches a punch card's statistics and time data, and closes a punch card, passing each server
 * reply to the view unchanged. None of the methods check the status. The view callbacks receive
 * the whole BaseResponse and decide what a non-200 reply means.
 */
package com.welvenia.homeschool.mvp.punchCard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.punchCard.IStatisticsContract;
import com.welvenia.homeschool.mvp.punchCard.bean.StatisticsDetailBean;
import com.welvenia.homeschool.mvp.punchCard.bean.StatisticsTimeDataBean;
import com.google.gson.Gson;

public class StatisticsDetailPresenter extends BasePresenter<IStatisticsContract.View> implements IStatisticsContract.Presenter {
    @Override
    public void getStatisticsDetail(String type, String id) {

        XRetrofit.create(MyApiService.class)
                .getStatisticsDetail(type,id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<StatisticsDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<StatisticsDetailBean> baseResponse) {
                        // The full reply is turned into JSON with Gson only for this log line, and
                        // that happens on every reply.
                        YLWLog.i("查看统计：" + new Gson().toJson(baseResponse));
                        mView.callbackDetail(baseResponse);
                    }
                });

    }


    /**
     * Gives callbackTime the raw reply for the punch card id, with no status check.
     */
    @Override
    public void getStatisticsTime(String id) {

        XRetrofit.create(MyApiService.class)
                .getStatisticsTime(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<StatisticsTimeDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<StatisticsTimeDataBean> baseResponse) {
                        mView.callbackTime(baseResponse);
                    }
                });
    }


    /**
     * Requests closing the punch card and hands the reply to callbackClose, whether it succeeded
     * or not.
     */
    @Override
    public void closePunCard(String id) {

        XRetrofit.create(MyApiService.class).closePunCard(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        mView.callbackClose(baseResponse);
                    }
                });

    }
}
