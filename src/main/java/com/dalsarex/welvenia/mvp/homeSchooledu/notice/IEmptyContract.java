/*
 * Declares a View and Presenter pair that add nothing beyond the base MVP contract types.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice;

import com.dalsarex.welvenia.Base.BaseContract;

public interface IEmptyContract {
    interface View extends BaseContract.BaseView{


    }

    interface Presenter extends BaseContract.BasePresenter<View>{


    }
}
