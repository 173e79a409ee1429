/*
 * Declares the contract for saving a meeting group: the Preseneter sends one MeetingGroupDataBean,
 * and the View is told only that it succeeded, with no data returned.
 */
package com.welvenia.homeschool.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingGroupDataBean;

public interface IAddMeetingGroupContract {

    interface Preseneter extends BaseContract.BasePresenter<IAddMeetingGroupContract.View> {
        void meetingOperationGroup(MeetingGroupDataBean bean);
    }

    interface   View extends BaseContract.BaseView{
        void submitSuccess();
    }


}
