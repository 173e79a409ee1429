/*
 * Declares the view and presenter for attendance applications: getAuthority is answered through
 * setAuthority, and getOverTimeId through setOverTimeRid with the id as a string.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AuthorityBean;

public interface IAttendanceApplyContract {

    interface View extends BaseContract.BaseView {
            void setAuthority(AuthorityBean bean);

            void  setOverTimeRid(String rid);
    }


    interface Presenter extends BaseContract.BasePresenter<View> {
            void  getAuthority();

            void getOverTimeId();

    }
}
