/*
 * Pairs a View with a Presenter that fetches a notice's class info and its read-status list, each
 * reported with a success flag and a message.
 */
package com.welvenia.homeschool.mvp.notice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.notice.bean.ParentNoticeClassInfoBean;
import com.welvenia.homeschool.mvp.notice.bean.ParentNoticeReadStatusBean;

import java.util.List;

public interface ParentNoticeSearchContract {
    interface View extends BaseContract.BaseView {
        void parentNoticeClassInfosSuccess(boolean success, String message, ParentNoticeClassInfoBean parentNoticeClassInfoBean);
        void parentNoticeReadStatusInfosSuccess(boolean success, String message, int total,List<ParentNoticeReadStatusBean> parentNoticeReadStatusBean);
    }

    interface Presenter extends BaseContract.BasePresenter<ParentNoticeSearchContract.View> {
        void parentNoticeClassInfos(String noticeId);
        /**
         * Takes the class both as an int classId and as a string classID, plus flag, content and
         * student_name.
         */
        void parentNoticeReadStatusInfos(String noticeId,int flag,int classId,String classID,String content,String student_name);
    }
}
