/*
 * Contract for the parent living-fee charge screen. The View adds nothing to the base, and the
 * presenter exposes a single commit action.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging;

import com.dalsarex.welvenia.Base.BaseContract;

/**
 * Describe: 家长收生活费
 */
public interface IParentCharging {

    interface View extends BaseContract.BaseView {
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * commit takes no arguments and returns nothing, so any data it works with must already be
         * held by the presenter.
         */
        void commit();
    }
}
