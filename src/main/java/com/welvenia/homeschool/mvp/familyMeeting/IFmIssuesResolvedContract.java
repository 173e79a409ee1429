/*
 * Contract for fetching the issue library with a RequestLibBean of query values; the view receives
 * the unwrapped FMIssuesLibBean list rather than a BaseResponse.
 */
package com.welvenia.homeschool.mvp.familyMeeting;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMIssuesLibBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.RequestLibBean;

import java.util.List;

public interface IFmIssuesResolvedContract {
    interface View extends BaseContract.BaseView {
        void getFamilyIssuesLibListCallBack(List<FMIssuesLibBean> beans);
    }

    interface Presenter extends BaseContract.BasePresenter<IFmIssuesResolvedContract.View> {
        void getFamilyIssuesLibList(RequestLibBean params);
    }
}
