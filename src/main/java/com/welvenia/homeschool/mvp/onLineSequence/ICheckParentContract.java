/*
 * Contract for picking parents: the presenter loads the teacher's classes, then a class's parent
 * contacts filtered by keyword. The view receives each result as a whole BaseResponse, so checking
 * for success is left to the view.
 */
package com.welvenia.homeschool.mvp.onLineSequence;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.familyCommittee.bean.ListDataBean;
import com.welvenia.homeschool.mvp.old.bean.ParentContactData;

public interface ICheckParentContract {
    interface View extends BaseContract.BaseView {
        void classCallback(BaseResponse<ListDataBean> bean);
        void parentsCallback(BaseResponse<ParentContactData> bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryTeacherClass();
        void queryParentContact(String classId,String keyWord);

    }
}
