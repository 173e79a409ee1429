/*
 * Declares the contract for viewing meeting minutes and read status. The Presenter has separate
 * summary and read queries for ordinary and parent-committee meetings. The View has two read
 * callbacks, both typed MeetingIfRead, so each must be matched to its query.
 */
package com.welvenia.homeschool.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingIfRead;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingMinutesDataBean;

public interface IMeetingMinutesDetailContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getMeetingSummary(String meetingId);

        void getParentMtSummary(String meetingId);//会议摘要(家委会)

        void getParentMtRead(String meetingId); // 是否已读


        void getMeetingRead(String meetingId); // 是否已读
    }


    interface View extends BaseContract.BaseView {
        void setMeetingSummary(MeetingMinutesDataBean result);
        void setParentMtRead(MeetingIfRead result);
        void setMeetingRead(MeetingIfRead result);
    }


}
