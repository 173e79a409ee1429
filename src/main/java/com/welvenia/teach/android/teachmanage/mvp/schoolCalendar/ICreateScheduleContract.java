/*
 * Declares the two sides of creating, editing, deleting and loading one schedule. Every Presenter
 * method returns void, so results reach the screen only through the View's callbacks.
 * OperationScheduleCommitBean is both the request type of operationSchedule and the argument of
 * setScheduleDetail.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.CategorysBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.OperationScheduleCommitBean;

import java.util.List;

public interface ICreateScheduleContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getSchoolTagList();

        void operationSchedule(OperationScheduleCommitBean requestParamBean);


        void delSchedule(String eventId);

        void getScheduleDetail(String eventId);
    }


    interface View extends BaseContract.BaseView {
        void setSchoolTagList(List<CategorysBean> list);
        /**
         * Receives the raw BaseResponse rather than a parsed bean, so the implementer reads the
         * outcome from the response itself.
         */
        void operationScheduleCallback(BaseResponse createScheduleBean);

        void delScheduleSucc(BaseResponse baseResponse);


        void setScheduleDetail(OperationScheduleCommitBean commitBean);
    }
}
