/*
 * Contract for fetching library issues by a RequestLibBean, with the same request and list
 * callback as ILibraryLeftContract but without delete.
 */
package com.welvenia.homeschool.mvp.familyMeeting;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMIssuesLibBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.RequestLibBean;

import java.util.List;

public interface ILibraryRightContract {
    interface View extends BaseContract.BaseView {
        void getFamilyIssuesLibListCallBack(List<FMIssuesLibBean> beans);
    }

    interface Presenter extends BaseContract.BasePresenter<ILibraryRightContract.View> {
        void getFamilyIssuesLibList(RequestLibBean params);
    }
}
