/*
 * Defines the view and presenter roles for loading a meeting's attendee list: the presenter is
 * asked with a meeting id, and the view receives the resulting list of personnel beans.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.AttendMeetingPersonnelBean;

import java.util.List;

public interface AttendMeetingPersonlContract {

    interface View extends BaseContract.BaseView {

        void getAttendMeetingPersonnelsSuccess(List<AttendMeetingPersonnelBean> personnels);

    }

    interface Presenter extends BaseContract.BasePresenter<AttendMeetingPersonlContract.View> {

        void getAttendMeetingPersonnels(String id);

    }

}
