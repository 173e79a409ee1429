/*
 * Declares the contract for a meeting's read status: the Preseneter queries it by meeting id, and
 * the View receives an MtReadDataBean.
 */
package com.welvenia.homeschool.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtReadDataBean;

public interface IMeetingReadContract {

    interface Preseneter extends BaseContract.BasePresenter<IMeetingReadContract.View> {
        void meetingRead(String meetingId);

    }

    interface   View extends BaseContract.BaseView{
        void updateView(MtReadDataBean result);
    }


}
