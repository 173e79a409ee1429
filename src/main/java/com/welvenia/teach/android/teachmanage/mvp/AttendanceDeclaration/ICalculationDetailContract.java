/*
 * Pairs one request with one callback: getAttendanceTimeDetail takes start and end times, a String
 * type and an int all, and setAttendanceTimeDetail accepts a CalculationDetailBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.CalculationDetailBean;

public interface ICalculationDetailContract {
    interface View extends BaseContract.BaseView {
        void setAttendanceTimeDetail(CalculationDetailBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getAttendanceTimeDetail(String startTime, String endTime,String type,int all);

    }
}
