/*
 * Declares an empty view and presenter pair for the screening screen that adds nothing beyond the
 * BaseContract base types.
 */
package com.welvenia.teach.android.teachmanage.mvp.businessmanagement;

import com.welvenia.basic.Base.BaseContract;

public interface IBusinessScreenContract {

    interface View extends BaseContract.BaseView {
    }

    interface Presenter extends BaseContract.BasePresenter<IBusinessScreenContract.View> {
    }

}
