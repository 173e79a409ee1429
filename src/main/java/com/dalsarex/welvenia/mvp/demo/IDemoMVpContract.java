/*
 * Pairs a view that shows a text on the demo button with a presenter that supplies that text when
 * asked.
 */
package com.dalsarex.welvenia.mvp.demo;

import com.welvenia.basic.Base.BaseContract;

public interface IDemoMVpContract {
    interface View extends BaseContract.BaseView {

        void setMvpButtonValue(String s);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void setMvpButtonValue();
    }
}
