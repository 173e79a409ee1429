/*
 * Declares the contract for meeting roll call. The Preseneter submits a SubmitRollCallBean or
 * loads the attendee detail for a meeting id. The View receives a MeetingUsersBean for the detail,
 * and submitSuccess, which returns no data, after a submit.
 */
package com.welvenia.homeschool.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingUsersBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitRollCallBean;

public interface IMeetingRollCallContract {

    interface Preseneter extends BaseContract.BasePresenter<IMeetingRollCallContract.View> {
        void submitMeetingRollcall(SubmitRollCallBean bean);

        void meetingRollcallDetail(String meetingId); // 出席人数
    }

    interface   View extends BaseContract.BaseView{
        void updateView(MeetingUsersBean result);

        void submitSuccess();
    }


}
