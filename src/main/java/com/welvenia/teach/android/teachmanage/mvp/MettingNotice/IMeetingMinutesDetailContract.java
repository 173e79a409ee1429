/*
 * Declares the roles for the minutes detail screen: the presenter loads read status and the
 * summary, with separate methods for staff and parent meetings.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingIfRead;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingMinutesDataBean;

public interface IMeetingMinutesDetailContract {

    interface View extends BaseContract.BaseView {

        void setMeetingRead(MeetingIfRead attendMeetingByReadBean);

        void setMeetingSummary(MeetingMinutesDataBean attendMeetingSummaryBean);

        /**
         * Read status for parent meetings arrives here, separate from setMeetingRead.
         */
        void setParentMtRead(MeetingIfRead attendMeetingByReadBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getMeetingRead(String id);

        void getMeetingSummary(String id);

        void getParentMtRead(String id);

        void getParentMtSummary(String id);
    }
}
