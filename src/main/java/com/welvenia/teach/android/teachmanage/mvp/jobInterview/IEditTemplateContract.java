package com.welvenia.teach.android.teachmanage.mvp.jobInterview;

import com.welvenia.basic.Base.BaseContract;

/**
 * Contract of the score template editor; the editing happens on the screen, no requests.
 */
public interface IEditTemplateContract {

    /**
     * Holds no methods; the editor needs only what BaseView offers.
     */
    interface View extends BaseContract.BaseView {
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
    }
}
