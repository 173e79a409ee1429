/*
 * Loads one payment detail for the detail view. The request bean becomes a request body, goes to
 * TeachApiService with RxSchedulers threading and the view's bindToLife(), and the outcome is
 * handed to paymentDetailCallback.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.IPaymentRegistrationDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.RequestPaymentDetailBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class PaymentRegistrationDetailPresenter extends BasePresenter<IPaymentRegistrationDetailContract.View> implements IPaymentRegistrationDetailContract.Presenter {
    /**
     * The view receives the PaymentDetailBean only on status 200, and null otherwise, so callers
     * must treat null as failure. The observer is built with the arguments true and false, unlike
     * the no-argument form in the backup presenter.
     */
    @Override
    public void paymentDetail(RequestPaymentDetailBean mdata) {
        XRetrofit.create(TeachApiService.class)
                .getPaymentDetail(XRetrofit.getRequestBody(mdata))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PaymentDetailBean>>(true,false) {
                    @Override
                    protected void onResult(BaseResponse<PaymentDetailBean> t) {
                        if (t != null) {
                            if (t.status == 200) {
                                PaymentDetailBean rsp = t.data;
                                mView.paymentDetailCallback(rsp);
                            }
                            else mView.paymentDetailCallback(null);
                        }else {
                            mView.paymentDetailCallback(null);
                        }

                    }
                });
    }
}
