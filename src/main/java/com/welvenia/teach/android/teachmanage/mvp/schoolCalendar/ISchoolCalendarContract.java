/*
 * Defines the Presenter and View for the month calendar screen. The Presenter's requests take a
 * date string and return void, so permissions, month data and a day's event list arrive only
 * through the View's three setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchedulePermissionsBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchoolOperationEventBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchoolOperationMonthScheduleBean;

import java.util.List;

public interface ISchoolCalendarContract {
    interface Presenter extends BaseContract.BasePresenter<View> {

        void schoolPower();

        void operationMonthSchedulelist(String dateStr);


        void operationGetevent(String date);
    }


    interface View extends BaseContract.BaseView {
        void setSchoolPower(SchedulePermissionsBean itemData);
        void setData(SchoolOperationMonthScheduleBean data);

        /**
         * Takes a list of SchoolOperationEventBean, not a date value.
         */
        void setCurrentDayDate(List<SchoolOperationEventBean> data);
    }
}
