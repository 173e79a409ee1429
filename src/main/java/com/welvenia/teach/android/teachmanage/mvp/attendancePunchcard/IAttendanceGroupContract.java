/*
 * Declares the view and presenter for the attendance group list: queryAttendanceGroupList takes a
 * query map plus a year, and the resulting items reach the view through updateView.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceGroupItemBean;

import java.util.List;
import java.util.Map;

public interface IAttendanceGroupContract {

    public interface View extends BaseContract.BaseView {

        void updateView(List<AttendanceGroupItemBean> beans);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void queryAttendanceGroupList(Map<String, Object> map, int year);

    }
}
