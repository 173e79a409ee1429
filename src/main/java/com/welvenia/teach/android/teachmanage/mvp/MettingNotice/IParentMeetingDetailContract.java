/*
 * Declares the roles for the parent meeting detail screen: the presenter loads the meeting,
 * cancels it, queries confirmations and submits attendance, using parent confirmation data.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.ParentConfirmMeetingPep;

import java.util.Map;

public interface IParentMeetingDetailContract {


    interface View extends BaseContract.BaseView {

        void setMeetingDetail(MeetingDetailData meetingDetailBean);

        /**
         * Receives parent confirmation data, not the staff IfConfirmMeetingData type.
         */
        void setNeedConfirmList(ParentConfirmMeetingPep confirmMeetingData);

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
