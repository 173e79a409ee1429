/*
 * Declares the roles for the meeting detail screen: the presenter loads a meeting, cancels it with
 * a remark, queries who must confirm and submits an attendance decision.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingDetailData;

import java.util.Map;

public interface IMeetingDetailContract {


    interface View extends BaseContract.BaseView {

        void setMeetingDetail(MeetingDetailData meetingDetailBean);

        void setNeedConfirmList(IfConfirmMeetingData confirmMeetingData);

        /**
         * Reports success or failure with a message for the attendance submission.
         */
        void submitAttendCallBack(boolean addSuccess, String msg);

        void cancleCallBack(boolean addSuccess, String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getMeetingDetail(String id);

        void cancleMeeting(String id, String remark);//取消会议

        void selectMeetingComfirmPeople(String id);

        /**
         * The map holds the fields for the attendance request as key-value pairs.
         */
        void submitIfAttend(Map<String, Object> map);
    }
}
