/*
 * MVP contract whose view adds nothing to BaseView; the presenter declares one parameterless
 * request.
 */
package com.dalsarex.welvenia_student.mvp.old_class;

import com.welvenia.basic.Base.BaseContract;

public interface IEmptyContract {
    interface View extends BaseContract.BaseView {
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDefaultDepartidByServer();
    }

}
