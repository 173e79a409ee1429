/*
 * MVP contract for contact exchange. The presenter updates an exchange's ostate for a uuid, with a
 * reason, and fetches exchange info for a class. The view receives the info bean or a message.
 */
package com.welvenia.homeschool.mvp.contactsbook;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.contactsbook.bean.ExchangeContactInfoBean;

public interface IExchangeContactContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void updateExchangeState(String uuid, int ostate, String reason);

        void getExchangeContactInfo(String classId);
    }

    interface View extends BaseContract.BaseView {
        void setExchangeContactInfo(ExchangeContactInfoBean listDatas);
        void SetExchangeMsg(String msg);
    }
}
