/*
 * Covers editing a payment record. The presenter loads the record by id, submits a
 * SubmitEditPaymentRecordsBean and loads payment details. The view gets back a ModiRecordBean, a
 * message and a PaymentDetailBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.ModiRecordBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.RequestPaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.SubmitEditPaymentRecordsBean;

public interface IPaymentRegistrationConfirmContract {

    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * Takes only the record id, while the record's data comes back as a ModiRecordBean.
         */
        void getEditPaymentRecord(String id);

        void editPaymentRecord(SubmitEditPaymentRecordsBean submitEditPaymentRecordsBean);

        void paymentDetail(RequestPaymentDetailBean requestPaymentDetailBean);

    }

    interface View extends BaseContract.BaseView{

        void getEditPaymentRecordCallback(ModiRecordBean modiRecordBean);

        void editPaymentRecordCallback(String msg);

        void paymentDetailCallback(PaymentDetailBean paymentDetailBean);

    }
}
