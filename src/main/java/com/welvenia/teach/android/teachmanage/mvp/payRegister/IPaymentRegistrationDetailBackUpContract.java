/*
 * Serves two record kinds on one screen: payment records and track records. Each can be loaded in
 * pages and deleted by id, and the presenter can also add a track and load payment details. Every
 * presenter method has its own view callback, with lists for loads and messages for changes.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentRecordsBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.RequestPaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.SubmitAddTrackRecordsBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TrackRecordsBean;

import java.util.List;

 public interface IPaymentRegistrationDetailBackUpContract {

    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * Both list loads take the same term_id, cid and wd filter plus page and size, so one set
         * of query values can drive either list.
         */
        void getRecords(String term_id, String cid, String wd, int page, int size);

        void getTracks(String term_id, String cid, String wd, int page, int size);

        void deleteRecords(String id);

        void deleteTrack(String id);

        void addTrack(SubmitAddTrackRecordsBean mSubmitAddTrackRecordsBean);

        void paymentDetail(RequestPaymentDetailBean requestPaymentDetailBean);
    }

    interface View extends BaseContract.BaseView{
        void getRecordsCallBack(List<PaymentRecordsBean> list);

        void getTracksCallBack(List<TrackRecordsBean> list);

        void deleteRecordsCallBack(String msg);

        void deleteTrackCallBack(String msg);

        void addTrackCallBack(String msg);

        void paymentDetailCallback(PaymentDetailBean paymentDetailBean);
    }
}
