/*
 * Pairs a presenter for adding a payment record and loading payment details with a view that has
 * one callback for each.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.RequestPaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.SubmitNewPaymentRecordsBean;

 public interface IPaymentRegistrationAddNewContract {

    interface Presenter extends BaseContract.BasePresenter<View>{

        void addPaymentRecord(SubmitNewPaymentRecordsBean mSubmitNewPaymentRecordsBean);

        void paymentDetail(RequestPaymentDetailBean requestPaymentDetailBean);
    }

    interface View extends BaseContract.BaseView{

        /**
         * The add result comes back only as a String named type; the new record itself is not
         * returned through this callback.
         */
        void addPaymentRecordCallback(String type);

        void paymentDetailCallback(PaymentDetailBean paymentDetailBean);
    }
}
