/*
 * Pairs a presenter that queries a user type from a string argument with a view that receives the
 * response bean.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.mvp;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.main_tool.mvp.bean.QUsertypeBean;

public interface IQueryUserTypeContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryUserType(String type);
    }

    interface View extends BaseContract.BaseView {
        void queryResponse(QUsertypeBean res);
    }
}
