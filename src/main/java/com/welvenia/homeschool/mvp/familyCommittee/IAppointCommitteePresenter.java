/*
 * Contract for appointing family-committee members: the presenter appoints or cancels, and the
 * view receives the outcome as a boolean.
 */
package com.welvenia.homeschool.mvp.familyCommittee;

import com.welvenia.basic.Base.BaseContract;

public interface IAppointCommitteePresenter {
    interface View extends BaseContract.BaseView {
        void appointResult(boolean b);
    }

    interface Presenter extends BaseContract.BasePresenter<IAppointCommitteePresenter.View> {
        void cancelCommittee(String state);
        void appointCommittee(String userId,String remark,String depId,int type,String position);
    }
}
