/*
 * Pairs an empty View and Presenter, so the missing card detail screen relies only on the base
 * contract.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;

public interface IMissingCardDetailContract {

    interface View extends BaseContract.BaseView {

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
