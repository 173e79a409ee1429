/*
 * Pairs the schedule detail view with its presenter. Queries by schedule id feed setDetails and
 * setDetailsRemarkList, and each delete, update or submit request has a view callback taking an
 * int code and a String info.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.ScheduleDetailRemarkBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeHelperScheduleDetailBean;

import java.util.List;

public interface ScheduleDetailContract {

    interface View extends BaseContract.BaseView {

        void setDetails(TimeHelperScheduleDetailBean entity);

        void setDetailsRemarkList(List<ScheduleDetailRemarkBean> mList);

        void deleteScheduleResult(int code, String info);

        void updateScheduleResult(int code, String info);

        void deleteRemarkResult(int code, String info);

        void submitRemarkResult(int code, String info);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryDetail(String scheduleId);

        void queryDetailRemarkList(String scheduleId);

        void deleteSchedule(String id);

        /**
         * Unlike queryDetail and deleteSchedule, this takes no schedule id; only the note, the
         * schedule time and the two call-time strings are passed.
         */
        void updateSchedule(String note, String scheduletime, String calltime_start, String calltime_end);

        void deleteRemark(String noteId);

        void submitRemark(String content, String resid);
    }
}
