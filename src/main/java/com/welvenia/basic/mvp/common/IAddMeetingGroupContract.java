/*
 * Pairs a view that is told when a submission succeeds with a presenter that takes one
 * MeetingGroupDataBean to operate on.
 */
package com.welvenia.basic.mvp.common;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;

public interface IAddMeetingGroupContract {

    interface View extends BaseContract.BaseView{
        void submitSuccess();
    }

    interface Preseneter extends BaseContract.BasePresenter<View> {
        void meetingOperationGroup(MeetingGroupDataBean meetingGroupDataBean);
    }
}
