/*
 * Contract for a notice detail screen: the presenter loads one notice by id and clears a red-dot
 * marker by fm_id. The view gets a callback for each, with a typed or untyped BaseResponse.
 */
package com.welvenia.homeschool.mvp.familyMeeting;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmNotifyDetailBean;

public interface IFmNoticeDetailContract {
    interface View extends BaseContract.BaseView {
        void callback(BaseResponse<FmNotifyDetailBean> rsp);
        void fmCancelRedDotCallBack(BaseResponse rsp);
    }

    interface Presenter extends BaseContract.BasePresenter<IFmNoticeDetailContract.View> {
        void fmNotifyDetails(String id);
        void fmCancelRedDot(String fm_id);
    }
}
