/*
 * Drives the close-fee screen with two requests through TeachApiService: loading tuition
 * statistics and submitting a close-fee request. Both show loading first. On a result they hide it
 * and pass data, status and msg unchanged to the view, which decides from status whether the call
 * succeeded.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.ICloseFeeContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.net.CloseFeeReq;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.net.TuitionStatisticsReq;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.net.TuitionStatisticsRsp;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class CloseFeePresenter extends BasePresenter<ICloseFeeContract.View> implements ICloseFeeContract.Presenter {

    @Override
    public void getTuitionStatistics(TuitionStatisticsReq req) {
        // Paired with hideLoading in onResult, so the loading state lasts until a result arrives.
        mView.showLoading(null);

        XRetrofit.create(TeachApiService.class)
                .getTuitionStatistics(req)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<TuitionStatisticsRsp>>() {
                    @Override
                    protected void onResult(BaseResponse<TuitionStatisticsRsp> t) {
                        mView.hideLoading();
                        // No status check is made here: t.data goes to the view whatever the
                        // status, so the view must check status before it uses the
                        // TuitionStatisticsRsp.
                        mView.tuitionStaticsCallback(t.data,t.status,t.msg);
                    }
                });
    }


    @Override
    public void submitData(CloseFeeReq req) {
        mView.showLoading(null);

        XRetrofit.create(TeachApiService.class)
                .submitCloseFee(req)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    protected void onResult(BaseResponse<String> t) {
                        mView.hideLoading();
                        // Follows the same contract as tuitionStaticsCallback: the String data,
                        // status and msg reach submitDataRsp unfiltered.
                        mView.submitDataRsp(t.data,t.status,t.msg);
                    }
                });
    }
}
