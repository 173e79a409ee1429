/*
 * Requests a check result by rid through the API service and forwards it to the contract view. The
 * observable passes through the transformers from RxSchedulers and mView.bindToLife before the
 * subscription, and a ResultObserver's callbacks end the loading indicator started below and then
 * either fill the view or show a toast. mView is used at once, so it must be set before
 * getHealthCheckResult runs.
 */
package com.dalsarex.welvenia.mvp.common.checkResult.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.common.checkResult.ICheckResutContract;
import com.dalsarex.welvenia.mvp.common.checkResult.bean.CheckResultBean;

public class ICheckResultPresenter extends BasePresenter<ICheckResutContract.View> implements ICheckResutContract.Presenter {

    @Override
    public void getHealthCheckResult(String rid) {
        // Shown before the request; it is hidden in onResult, and in onError when the request
        // fails.
        mView.showLoading("");
        XRetrofit.create(WelveniaApiService.class)
                .getHealthCheckNotify(rid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(
                        new ResultObserver<BaseResponse<CheckResultBean>>(true,true) {
                            @Override
                            protected void onResult(BaseResponse<CheckResultBean> response) {
                                mView.hideLoading();
                                // Only status 200 reaches setHealthCheckDetail; any other status
                                // shows the response msg as a toast, and a null response does
                                // nothing beyond hiding the indicator.
                                if (response != null && response.status == 200) {
                                    CheckResultBean data = response.data;
                                    mView.setHealthCheckDetail(data);
                                } else if (response != null) {
                                    MyApp.getInstance().ShowToast(response.msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // super.onError runs before the indicator is hidden, keeping the
                                // base observer's error handling.
                                super.onError(e);
                                mView.hideLoading();
                            }
                        }
                );

    }
}
