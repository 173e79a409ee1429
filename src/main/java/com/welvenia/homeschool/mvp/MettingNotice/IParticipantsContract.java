/*
 * Declares the contract for listing a meeting's participants: the Preseneter takes a meeting id
 * and an int type, and the View receives a MeetingUsersBean.
 */
package com.welvenia.homeschool.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingUsersBean;

public interface IParticipantsContract {
    interface Preseneter extends BaseContract.BasePresenter<IParticipantsContract.View> {
        void meetingAttendLastUsers(String meetingId,int type);

    }
    interface   View extends BaseContract.BaseView {
        void updateView(MeetingUsersBean result);

    }
}
