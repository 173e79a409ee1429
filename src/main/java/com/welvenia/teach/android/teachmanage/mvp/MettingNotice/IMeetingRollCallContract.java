/*
 * Declares the roles for meeting roll call: the presenter loads the attendee list by meeting id
 * and submits the roll call, and the view shows the users and hears of a successful submit.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingUsersBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitRollCallBean;

public interface IMeetingRollCallContract {

    interface View extends BaseContract.BaseView {
        void updateView(MeetingUsersBean mMeetingUsersBean);

        void submitSuccess();
    }

    interface Preseneter extends BaseContract.BasePresenter<View> {

        void meetingRollcallDetail(String id);

        /**
         * The bean holds the roll-call results sent for saving.
         */
        void submitMeetingRollcall(SubmitRollCallBean mSubmitRollCallBean);

    }
}
