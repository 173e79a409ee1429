/*
 * Contract for adding and editing issues: adding sends a whole FmIssuesBean, while updating sends
 * only an id and new content. Each action has its own view callback, both taking an untyped
 * BaseResponse.
 */
package com.welvenia.homeschool.mvp.familyMeeting;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmIssuesBean;

public interface IFamilyHandleIssuesContract  {
    interface View extends BaseContract.BaseView {
        void getFMAddIssuesResultCallBack(BaseResponse rsp);
        void getFMUpdateIssuesResultCallBack(BaseResponse rsp);
    }

    interface Presenter extends BaseContract.BasePresenter<IFamilyHandleIssuesContract.View> {
        void getFMAddIssuesResult(FmIssuesBean params);
        void getFMUpdateIssuesResult(String id, String content);
    }
}
