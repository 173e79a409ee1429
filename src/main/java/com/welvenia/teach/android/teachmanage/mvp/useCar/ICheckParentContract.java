/*
 * Contract for looking up parent contacts. The presenter queries the teacher's classes and the
 * parent contacts for a classId and student number, and both results reach the view as raw
 * BaseResponse objects.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.ListDataBean;
import com.welvenia.basic.mvp.common.bean.ParentContactData;
import com.welvenia.basic.net.BaseResponse;

public interface ICheckParentContract {
    interface View extends BaseContract.BaseView {
        void classCallback(BaseResponse<ListDataBean> data);
        void parentsCallback(BaseResponse<ParentContactData> stringBaseResponse);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryTeacherClass();
        void queryParentContact(String classId,String studentNumber);
    }
}
