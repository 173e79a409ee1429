/*
 * Declares the view and presenter for attendance ranking: getAttendanceRankList takes a query map,
 * and the result arrives as one AttendanceRankData through setAttendanceRankList.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceRankData;

import java.util.Map;

public interface IAttendanceRankContract {

    interface View extends BaseContract.BaseView {
        void setAttendanceRankList(AttendanceRankData bean);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getAttendanceRankList(Map<String, Object> map);


    }
}
