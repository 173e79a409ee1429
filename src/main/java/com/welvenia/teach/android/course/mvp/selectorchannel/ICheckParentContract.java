/*
 * Declares the MVP contract for viewing parent settings. The view receives wrapped responses for
 * parent contacts and for class lists. The presenter is bound to that view type through
 * BaseContract.BasePresenter's type argument, and it offers a contact query by class and keyword
 * plus a class query.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.ListDataBean;
import com.welvenia.basic.mvp.common.bean.ParentContactData;
import com.welvenia.basic.net.BaseResponse;

/**
 * Describe: 查看家长设置
 */
public interface ICheckParentContract {
    interface View extends BaseContract.BaseView {
        void parentsCallback(BaseResponse<ParentContactData> response);

        void classCallback(BaseResponse<ListDataBean> response);
    }

    interface Presenter extends BaseContract.BasePresenter<ICheckParentContract.View>{
        void queryParentContact(String classId,String keyWord);
        //查询班主任带班
        void queryTeacherClass();
    }
}
