/*
 * Pairs a view that displays exchange-contact details and a message string with a presenter that
 * loads those details by contact id and updates an exchange's state together with a reason string.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ExchangeContactInfoBean;

public interface IExchangeContactContract {

    interface View extends BaseContract.BaseView {
        void setExchangeContactInfo(ExchangeContactInfoBean info);
        void SetExchangeMsg(String content);
    }

    interface  Presenter extends BaseContract.BasePresenter<IExchangeContactContract.View> {
        void getExchangeContactInfo(String contactId);
        void updateExchangeState(String contactId,int state,String reason);
    }
}
