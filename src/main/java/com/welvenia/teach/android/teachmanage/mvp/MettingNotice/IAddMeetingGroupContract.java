/*
 * Declares the roles for saving a meeting group: the presenter takes a group bean and the view is
 * told when submitting succeeds.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;

public interface IAddMeetingGroupContract {

    interface View extends BaseContract.BaseView {
        void submitSuccess();
    }

    interface Preseneter extends BaseContract.BasePresenter<View> {

        void meetingOperationGroup(MeetingGroupDataBean meetingOperationDataBean);

    }
}
