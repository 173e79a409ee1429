/*
 * Declares the roles for the meeting notice detail screen. The presenter loads the notice, its
 * readers and who must confirm, cancels a notice with remarks and submits an attendance status.
 * Each request has a matching success callback on the view, and the submit and cancel callbacks
 * also carry a flag and a message.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingPersonReadBean;

public interface IMeetingNoticeDetailContract {


    interface View extends BaseContract.BaseView {

        void getMeetingNoticeDetailSuccess(MeetingDetailData meetingDetailBean);

        void queryMeetingNoticeComfirmPeopleSuccess(IfConfirmMeetingData confirmMeetingData);

        void submitIfAttendMeetingNoticeSuccess(boolean addSuccess, String msg);

        void cancleMeetingNoticeSuccess(boolean addSuccess, String msg);

        void getmeetingReadsSuccess(MeetingPersonReadBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getMeetingNoticeDetail(String id);

        void cancleMeetingNotice(String id, String remarks);//取消会议

        void queryMeetingNoticeComfirmPeople(String id);

        /**
         * The status code and remarks record the user's attendance decision for the notice with
         * this id.
         */
        void submitIfAttendMeetingNotice(String id,int status,String remarks);

        void getmeetingReads(String id);
    }
}
