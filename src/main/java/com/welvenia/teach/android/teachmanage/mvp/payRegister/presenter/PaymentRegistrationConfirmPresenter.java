/*
 * Backs the confirm and edit flow for a payment registration. paymentDetail loads a
 * PaymentDetailBean, getEditPaymentRecord loads a ModiRecordBean for an id, and editPaymentRecord
 * submits a SubmitEditPaymentRecordsBean. The detail request and the edit submission travel as
 * request bodies from XRetrofit.getRequestBody, while the record lookup passes its id directly.
 * Every callback receives a value on status 200 and null otherwise.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.IPaymentRegistrationConfirmContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.ModiRecordBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.RequestPaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.SubmitEditPaymentRecordsBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class PaymentRegistrationConfirmPresenter extends BasePresenter<IPaymentRegistrationConfirmContract.View> implements IPaymentRegistrationConfirmContract.Presenter {
    @Override
    public void paymentDetail(RequestPaymentDetailBean detailBean) {
        // Uses the same request and null handling as
        // PaymentRegistrationAddNewPresenter.paymentDetail, but reports to this screen's view.
        XRetrofit.create(TeachApiService.class)
                .getPaymentDetail(XRetrofit.getRequestBody(detailBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PaymentDetailBean>>(true, false) {
                    @Override
                    protected void onResult(BaseResponse<PaymentDetailBean> t) {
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
    public void getEditPaymentRecord(String id) {
        // The id is passed as a plain argument, not wrapped in a request body.
        XRetrofit.create(TeachApiService.class)
                .getEditPaymentRecord(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ModiRecordBean>>(true, false) {
                    @Override
                    protected void onResult(BaseResponse<ModiRecordBean> t) {
                        // A null response, a non-200 status and a 200 with null data all reach
                        // getEditPaymentRecordCallback as null, so the view must check for null
                        // before reading fields.
                        if (t != null && t.status == 200) {
                            ModiRecordBean detailBean = t.data;
                            mView.getEditPaymentRecordCallback(detailBean);
                        } else {
                            mView.getEditPaymentRecordCallback(null);
                        }
                    }
                });
    }


    @Override
    public void editPaymentRecord(SubmitEditPaymentRecordsBean bean) {
        // Loading is shown only for the edit submission. onResult hides it first, before the
        // outcome is reported.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .editPaymentRecord(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse t) {
                        mView.hideLoading();
                        if (t != null && t.status == 200) {
                            // The fixed text 提交成功 marks success and null marks failure, the same
                            // convention as addPaymentRecordCallback.
                            mView.editPaymentRecordCallback("提交成功");
                        } else {
                            mView.editPaymentRecordCallback(null);
                        }
                    }
                });
    }
}
