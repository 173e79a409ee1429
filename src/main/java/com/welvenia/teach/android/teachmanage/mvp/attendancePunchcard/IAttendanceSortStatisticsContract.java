/*
 * Declares the view and presenter for sorted attendance statistics: getSortCategory pages by index
 * and size over a start time, end time and type string, with onDataError as the view's error
 * callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CateGoryUserInfo;

public interface IAttendanceSortStatisticsContract {

    public interface View extends BaseContract.BaseView {

        void onDataError();

        void getSortCategory(CateGoryUserInfo dataList);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getSortCategory(String startTime, String endTime, int pageIndex, int pageSize, String type);

    }
}
