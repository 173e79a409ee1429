/*
 * Holds a single request and reply. The presenter takes a RequestPaymentDetailBean, and the view
 * receives a PaymentDetailBean through paymentDetailCallback.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.RequestPaymentDetailBean;

 public interface IPaymentRegistrationDetailContract {

    interface Presenter extends BaseContract.BasePresenter<View>{

        void paymentDetail(RequestPaymentDetailBean requestPaymentDetailBean);
    }

    interface View extends BaseContract.BaseView{
        void paymentDetailCallback(PaymentDetailBean paymentDetailBean);
    }
}
