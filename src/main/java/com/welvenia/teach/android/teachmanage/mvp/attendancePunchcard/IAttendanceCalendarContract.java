/*
 * Declares the view and presenter for the attendance calendar. The presenter requests month data
 * for a date range and type, and per-user check-in detail. The view receives month and detail data
 * together through setDataList, or detail alone through setAttendanceCheckinDetail.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CalendarPushCardDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PushCardDetailsDataBean;

public interface IAttendanceCalendarContract {

    interface View extends BaseContract.BaseView {
        void setDataList(CalendarPushCardDataBean monthData, PushCardDetailsDataBean detailsData);
        void setAttendanceCheckinDetail(PushCardDetailsDataBean data);

    }

    /**
     * 考勤日历
     */
    interface Presenter extends BaseContract.BasePresenter <View> {
        void atendanceCheckinMonthdata(String dateType, String startDate, String endDate);
        void atendanceCheckinDetail(String userId, String flag, String remark);

        /**
         * Has no dedicated view callback in this contract.
         */
        void getCardReplaceAuthority();
    }
}
