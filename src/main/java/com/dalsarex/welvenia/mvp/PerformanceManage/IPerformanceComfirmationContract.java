/*
 * Couples an empty view interface with a presenter bound to that view through the base contract's
 * type parameter.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage;

import com.dalsarex.welvenia.Base.BaseContract;

public interface IPerformanceComfirmationContract {
    public interface View extends BaseContract.BaseView {


    }

    public interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
