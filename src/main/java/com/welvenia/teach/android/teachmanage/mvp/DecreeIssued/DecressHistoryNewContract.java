/*
 * Declares an empty view and presenter pair over the base contract types; neither adds a method,
 * so they only bind a presenter to this view type.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued;

import com.welvenia.basic.Base.BaseContract;

/**
 * 描述:  政令-历史
 */
public interface DecressHistoryNewContract {

    interface View extends BaseContract.BaseView {


    }

    interface Presenter extends BaseContract.BasePresenter<DecressHistoryNewContract.View> {


    }

}
