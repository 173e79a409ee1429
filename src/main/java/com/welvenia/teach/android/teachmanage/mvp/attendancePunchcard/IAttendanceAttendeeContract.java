/*
 * Declares the view and presenter for choosing the attendees of an attendance group.
 * requestTeacherData loads departments for a group id, and checkgroup submits a CheckgroupBean.
 * Both results reach the view as whole BaseResponse wrappers rather than bare data.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckgroupBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RepeateDataBean;

import java.util.List;

public interface IAttendanceAttendeeContract {

    public interface View extends BaseContract.BaseView {

        void teacherDataCallback(BaseResponse<List<DepartmentBean>> response);
        void repeateData(BaseResponse<RepeateDataBean> response);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void requestTeacherData(String groupId);

        void checkgroup(CheckgroupBean checkgroupBean);
    }
}
