/*
 * Declares an empty presenter and view pair built on the shared BaseContract types.
 */
package com.welvenia.homeschool.mvp.result_entering;

import com.welvenia.basic.Base.BaseContract;

public interface REHomeContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

    }

    interface View extends BaseContract.BaseView {

    }
}
