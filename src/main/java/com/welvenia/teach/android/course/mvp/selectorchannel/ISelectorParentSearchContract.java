/*
 * Declares the MVP pair that loads the class list. The presenter requests classes by user type.
 * The view then gets either the ClassListBean list or an error code with a message.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.ClassListBean;

import java.util.List;

/**
 * Describe: (初始化获取班级)
 */
public interface ISelectorParentSearchContract {
    interface View extends BaseContract.BaseView {
        void classCallBack(List<ClassListBean> listData);
        void classCallFail(int errorCode, String errorMsg);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void requestClassList(String userType);
    }
}
