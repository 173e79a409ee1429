/*
 * Declares an MVP contract whose view adds nothing to the base view and whose presenter makes one
 * server request for a default department id.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent;

import com.welvenia.basic.Base.BaseContract;

public interface IEmptyContract {
    interface View extends BaseContract.BaseView {
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDefaultDepartidByServer();
    }
}
