/*
 * Pairs a View that receives a success flag, a message and ParentNoticeSearchBean results in one
 * callback with a Presenter that searches by content, types and class id.
 */
package com.welvenia.homeschool.mvp.notice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.notice.bean.ParentNoticeSearchBean;

import java.util.List;

public interface ParentNoticeFilterNameContract {
    interface View extends BaseContract.BaseView {
        void parentNoticeSearchSuccess(boolean success, String message, List<ParentNoticeSearchBean> parentNoticeSearchBean);
    }

    interface Presenter extends BaseContract.BasePresenter<ParentNoticeFilterNameContract.View> {
        void parentNoticeSearch(String content, int types, String classID);
    }
}
