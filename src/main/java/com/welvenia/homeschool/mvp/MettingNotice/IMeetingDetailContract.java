/*
 * Declares the contract for a meeting detail screen. The Presenter loads details and pending
 * confirmers, cancels with a reason, and submits attendance. The View gets data objects, or a
 * success flag with an info string for cancel and submit.
 */
package com.welvenia.homeschool.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingDetailData;

import java.util.Map;

public interface IMeetingDetailContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void selectMeetingComfirmPeople(String meetingId); //待确认会议人员(超过一人)

        void cancleMeeting(String meetingId,String reason);//提交

        void getMeetingDetail(String meetingId); //待确认会议详情

        /**
         * The map is untyped, so its keys and values must match what the implementation sends.
         */
        void submitIfAttend(Map<String,Object> map); //提交签收

    }

    interface View extends BaseContract.BaseView{

        void setNeedConfirmList(IfConfirmMeetingData result); // 待确认会议人员

        void setMeetingDetail(MeetingDetailData result); // 会议详情回调

        void cancleCallBack(boolean isSuccess,String info);//提交

        void submitAttendCallBack(boolean isSuccess,String info);//提交接口的点击事件

    }

}
