/*
 * Declares the view and presenter for attendance notifications. queryNotifications is answered
 * through querydetails. submitNotification sends an AttendNotSubmitBean, and the view is told
 * through onsubmit with an int.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendNotSubmitBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendNotificationDetailsBean;

public interface IAttendNotificationsContract {

    interface View extends BaseContract.BaseView {
         void  querydetails(AttendNotificationDetailsBean bean);   //查询通知详情成功
         void onsubmit(int num);                   //提交成功
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryNotifications();

        void submitNotification(AttendNotSubmitBean bean );

    }
}
