/*
 * Contract for listing and deleting library issues: the presenter fetches issues with a
 * RequestLibBean and deletes one by its topic id. The view receives the unwrapped list and the
 * delete response.
 */
package com.welvenia.homeschool.mvp.familyMeeting;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMIssuesLibBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.RequestLibBean;

import java.util.List;

public interface ILibraryLeftContract {
    interface View extends BaseContract.BaseView {
        void getFamilyIssuesLibListCallBack(List<FMIssuesLibBean> beans);
        void getFMDeleteIssuesResultCallBack(BaseResponse rsp);
    }

    interface Presenter extends BaseContract.BasePresenter<ILibraryLeftContract.View> {
        void getFamilyIssuesLibList(RequestLibBean params);
        void getFMDeleteIssuesResult(String assessmenttopic_id);
    }
}
