/*
 * Contract for adding one meeting address from a single content string; the view gets the untyped
 * BaseResponse back through one callback.
 */
package com.welvenia.homeschool.mvp.familyMeeting;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;

public interface IFamilyMeetingAddAddressContract {
    interface View extends BaseContract.BaseView {
        void getAddFMAddressCallBack(BaseResponse rsp);
    }

    interface Presenter extends BaseContract.BasePresenter<IFamilyMeetingAddAddressContract.View> {
        void getAddFmAddressResult(String content);
    }
}
