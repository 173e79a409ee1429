/*
 * Declares the contract for a meeting attendance screen. The Preseneter confirms attendance or
 * loads the people still to confirm for a meeting id, and the View receives an MtAttendDataBean or
 * an IfConfirmMeetingData respectively.
 */
package com.welvenia.homeschool.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtAttendDataBean;

public interface IMeetingAttendContract {

    interface Preseneter extends BaseContract.BasePresenter<View> {

        void meetingAttendConfirm(String meetingId);

        void queryMeetingSigeMore(String meetingId); //待确认会议人员(超过一人)
    }

    interface View extends BaseContract.BaseView{
        void updateView(MtAttendDataBean result);

        void setMeetingSigeData(IfConfirmMeetingData result);

    }


}
