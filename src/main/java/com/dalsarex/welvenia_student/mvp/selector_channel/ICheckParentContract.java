/*
 * Declares the view and presenter pair for a parent-contact picker: the presenter runs the
 * parent-contact query for a student id and name and the teacher-class query, and the view
 * receives each wrapped response through its own callback.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.ListDataBean;
import com.welvenia.basic.mvp.common.bean.ParentContactData;
import com.welvenia.basic.net.BaseResponse;

public interface ICheckParentContract {
    interface View extends BaseContract.BaseView {
        void parentsCallback(BaseResponse<ParentContactData> data);
        void classCallback(BaseResponse<ListDataBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryParentContact(String sid,String sname);
        void queryTeacherClass();
    }
}
