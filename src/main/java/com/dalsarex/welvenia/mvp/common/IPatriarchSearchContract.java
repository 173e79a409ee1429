/*
 * Declares the view and presenter pair for the parent search screen; neither side adds any
 * methods.
 */
package com.dalsarex.welvenia.mvp.common;

import com.dalsarex.welvenia.Base.BaseContract;

public interface IPatriarchSearchContract {
    interface View extends BaseContract.BaseView {
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
    }

}
