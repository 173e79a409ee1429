/*
 * Submits a thanks letter built as a ThanksReqBean and hands the raw BaseResponse to the view's
 * submithanks. It posts the same request type to the same lerrerthanks call as
 * IWishHoristryPersenter.submithanks.
 */
package com.welvenia.homeschool.mvp.family_wishlist.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_wishlist.IThankstrueContrace;
import com.welvenia.homeschool.mvp.family_wishlist.bean.ThanksReqBean;

public class ThankstruePresenter extends BasePresenter<IThankstrueContrace.View> implements IThankstrueContrace.Persenter {


    @Override
    public void submithanks(ThanksReqBean thanksReqBean) {
        XRetrofit.create(MyApiService.class)
                .lerrerthanks(thanksReqBean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        // The whole response wrapper is passed on, so the view reads any status
                        // inside it to tell success from failure.
                        mView.submithanks(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On an error, only the inherited handler runs and the view's submithanks
                        // is never called, so the view cannot rely on it to end a pending state.
                        super.onError(t);
                    }
                });
    }

}
