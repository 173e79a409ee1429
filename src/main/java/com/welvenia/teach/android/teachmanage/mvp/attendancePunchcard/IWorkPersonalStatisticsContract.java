/*
 * Requests personal office attendance statistics for a date range and status filter. The view
 * receives the result as one WorkAttPersonalBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WorkAttPersonalBean;

public interface IWorkPersonalStatisticsContract {

    interface View extends BaseContract.BaseView {
        void updateView(WorkAttPersonalBean dataBean);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * 办公考勤-个人统计
         */
        void workAttendancePersonal(String startDate, String endDate, String status);
    }
}
