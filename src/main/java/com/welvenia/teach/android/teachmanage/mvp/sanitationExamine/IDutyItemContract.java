/*
 * Pairs a View and Presenter that add no methods beyond BaseContract's base interfaces.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine;

import com.welvenia.basic.Base.BaseContract;

public interface IDutyItemContract {
    interface View extends BaseContract.BaseView{
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
    }
}
