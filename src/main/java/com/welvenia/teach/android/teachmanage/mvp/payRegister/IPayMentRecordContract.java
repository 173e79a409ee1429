/*
 * Pairs a presenter that fetches paged payment records, or deletes one by id, with a view that
 * receives either the list or a message.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentRecordsBean;

import java.util.List;

public interface IPayMentRecordContract {

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getRecords(String id, int page, int size);

        void deleteRecords(String id);

    }

    interface View extends BaseContract.BaseView{
        void getRecordsCallBack(List<PaymentRecordsBean> list);

        void deleteRecordsCallBack(String msg);
    }
}
