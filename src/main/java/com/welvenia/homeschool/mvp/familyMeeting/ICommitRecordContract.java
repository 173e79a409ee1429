/*
 * Pairs a view with one callback taking an untyped BaseResponse and a presenter that declares
 * nothing beyond BasePresenter.
 */
package com.welvenia.homeschool.mvp.familyMeeting;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;

public interface ICommitRecordContract {
    interface View extends BaseContract.BaseView {
        void submitRecordCallback(BaseResponse rsp);
    }

    interface Presenter extends BaseContract.BasePresenter<ICommitRecordContract.View> {}
}
