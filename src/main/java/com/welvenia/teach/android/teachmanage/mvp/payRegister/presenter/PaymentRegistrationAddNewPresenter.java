/*
 * Backs the screen for adding a payment registration. paymentDetail fetches a PaymentDetailBean
 * for a RequestPaymentDetailBean, and addPaymentRecord submits a SubmitNewPaymentRecordsBean. Both
 * beans are sent as request bodies built by XRetrofit.getRequestBody. Each result reaches the view
 * as a value or null, never as a status code.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.IPaymentRegistrationAddNewContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.RequestPaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.SubmitNewPaymentRecordsBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class PaymentRegistrationAddNewPresenter extends BasePresenter<IPaymentRegistrationAddNewContract.View> implements IPaymentRegistrationAddNewContract.Presenter {
    @Override
    public void paymentDetail(RequestPaymentDetailBean detailBean) {
        // This fetch shows no loading indicator, so the detail can load without blocking the
        // screen.
        XRetrofit.create(TeachApiService.class)
                .getPaymentDetail(XRetrofit.getRequestBody(detailBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PaymentDetailBean>>(true, false) {
                    @Override
                    protected void onResult(BaseResponse<PaymentDetailBean> t) {
                        // A 200 whose data is null also reaches the view as null, the same as a
                        // failed request.
                        if (t != null && t.status == 200) {
                            PaymentDetailBean detailBean = t.data;
                            mView.paymentDetailCallback(detailBean);
                        } else {
                            mView.paymentDetailCallback(null);
                        }
                    }
                });
    }


    @Override
    public void addPaymentRecord(SubmitNewPaymentRecordsBean bean) {
        // Only the submission shows loading. onResult hides it before the callback, so the view
        // acts on the result with the indicator already gone.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .addPaymentRecord(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse t) {
                        mView.hideLoading();
                        // A null response or any non-200 status is reported as null rather than
                        // with the server's msg.
                        if (t != null && t.status == 200) {
                            // Success is signalled by the fixed text 提交成功 (submitted successfully)
                            // instead of server data; null means the submission failed.
                            mView.addPaymentRecordCallback("提交成功");
                        } else {
                            mView.addPaymentRecordCallback(null);
                        }
                    }
                });
    }
}
