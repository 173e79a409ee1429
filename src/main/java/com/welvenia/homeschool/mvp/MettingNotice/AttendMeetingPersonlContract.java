/*
 * Declares the contract for loading the people attending a meeting: the Presenter takes a meeting
 * id, and the View receives the resulting list of AttendMeetingPersonnelBean.
 */
package com.welvenia.homeschool.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.MettingNotice.bean.AttendMeetingPersonnelBean;

import java.util.List;

public interface AttendMeetingPersonlContract {

    interface Presenter extends BaseContract.BasePresenter<AttendMeetingPersonlContract.View> {
        void getAttendMeetingPersonnels(String meetId);
    }

    interface  View extends BaseContract.BaseView{

        void getAttendMeetingPersonnelsSuccess(List<AttendMeetingPersonnelBean> bean);
    }


}
