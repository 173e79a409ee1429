/*
 * Pairs the main time screen view with its presenter. selectdata takes a first-day time string,
 * and the view receives CourseTableDataBean lists through showMaindata. showCheckRecord takes a
 * TimeLookRecordRequest, and the view receives a TimeLookRecordBaseBean through showLookRecord.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CourseTableDataBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeLookRecordBaseBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeLookRecordRequest;

import java.util.List;

public interface ITimeAtantMainContract {

    interface View  extends BaseContract.BaseView{
        void showMaindata(List<CourseTableDataBean> selectData);
        void showLookRecord(TimeLookRecordBaseBean contractbean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void selectdata(String firstDayTime);

        void showCheckRecord( TimeLookRecordRequest lookRecordRequest);
    }
}
