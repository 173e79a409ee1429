/*
 * Defines the Presenter and View for the schedule list screen. The Presenter's three requests all
 * return void, so loaded data reaches the screen only through the View's three methods.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleListBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleListRequestParamBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchedulePermissionsBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchoolCalendarLabelsBean;

import java.util.List;

public interface IScheduleListContract {


    interface Presenter extends BaseContract.BasePresenter<IScheduleListContract.View> {
        void getScheduleList(ScheduleListRequestParamBean requestParamBean);

        void schoolPower();

        void getSchoolCalendarLabels();
    }


    interface View extends BaseContract.BaseView {

        /**
         * Despite the get prefix, this method receives a list of ScheduleListBean rather than
         * returning one.
         */
        void getScheduleList(List<ScheduleListBean> list);

        void setSchoolPower(SchedulePermissionsBean data);

        void getSchoolCalendarLabels(List<SchoolCalendarLabelsBean> data);
    }
}
