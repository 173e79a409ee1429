/*
 * Requests team office attendance statistics for a date range, department and user mark. The view
 * receives the result as a single WorkAttTeamBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WorkAttTeamBean;

public interface IWorkTeamStatisticsContract {

    interface View extends BaseContract.BaseView {
        void updateView(WorkAttTeamBean dataBean);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * 办公考勤-团队统计
         */
        void workAttendanceTeam(String startDate, String endDate, String deptId, String userMark);
    }
}
