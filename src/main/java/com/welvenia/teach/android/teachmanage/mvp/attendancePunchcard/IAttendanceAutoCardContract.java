/*
 * Declares the view and presenter for automatic punch-card settings: submitDate sends an
 * AttendanceAutoCardBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceAutoCardBean;

public interface IAttendanceAutoCardContract {

    public interface View extends BaseContract.BaseView {
        /**
         * Receives the raw, untyped BaseResponse of the submission.
         */
        void submitInfoSuccess(BaseResponse response);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void submitDate(AttendanceAutoCardBean attendanceAutoCardBean);
    }

}
