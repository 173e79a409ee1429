/*
 * Declares a view and presenter for personal attendance settings; it reuses the notification
 * detail bean, so queryNotifications is answered through querydetails.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendNotificationDetailsBean;

public interface IAttendPersonalSettingContract {

    interface View extends BaseContract.BaseView {
         void  querydetails(AttendNotificationDetailsBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryNotifications();
    }
}
