/*
 * Declares the view and presenter for attendance settings: queryAssigned takes an int authority
 * id, and the assigned school entries come back as a list through updateView.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolAssignedBean;

import java.util.List;

public interface IAttendanceSettingContract {

    public interface View extends BaseContract.BaseView {
        void updateView(List<SchoolAssignedBean> beans);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void queryAssigned(int authorityId);

    }
}
