/*
 * Contract for the welcome flow: the presenter queries meeting state and reports a step through
 * accomplish. The view receives a BaseResponse of an Integer list in stepCallback and an untyped
 * one in accomplishCallback.
 */
package com.welvenia.homeschool.mvp.familyMeeting;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;

import java.util.List;

public interface IFamilyWelcomeContract {
    interface View extends BaseContract.BaseView {
        void stepCallback(BaseResponse<List<Integer>> rsp);
        void accomplishCallback(BaseResponse rsp);
    }

    interface Presenter extends BaseContract.BasePresenter<IFamilyWelcomeContract.View> {
        void familyMeetingState();
        void accomplish(int step);
    }
}
