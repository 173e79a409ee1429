/*
 * Declares the empty View and Presenter pair for a parent selection screen, adding nothing beyond
 * the base contract.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parent_seletor;

import com.dalsarex.welvenia.Base.BaseContract;

public interface IParentSelector {
    interface View extends BaseContract.BaseView {

    }
    interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
