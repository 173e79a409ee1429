/*
 * Contract for publishing a family meeting: the presenter sends a PublicFamilyMeetingBean, reports
 * a step through accomplish and fetches an FmSubmitEchoBean for a step and id. It also returns a
 * time picker, and the view has a callback taking a Date.
 */
package com.welvenia.homeschool.mvp.familyMeeting;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmSubmitEchoBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.PublicFamilyMeetingBean;

import java.util.Date;

import pickerview.view.TimePickerView;

public interface IPublicFamilyMeetingContract {
    interface View extends BaseContract.BaseView {
        void publicCallback(BaseResponse rsp);
        void accomplishCallback(BaseResponse rsp);
        void getFmSubmitEchoCallback(FmSubmitEchoBean rsp);
        void callbackTime(Date date);
    }

    interface Presenter extends BaseContract.BasePresenter<IPublicFamilyMeetingContract.View> {
        void publicFamilyMeet(PublicFamilyMeetingBean params);
        TimePickerView getTimerPickView();
        void accomplish(int step);
        void getFmSubmitEcho(int step,String id);
    }
}
