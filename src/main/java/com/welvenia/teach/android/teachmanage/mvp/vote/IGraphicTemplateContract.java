/*
 * Declares an empty view and presenter pair that adds nothing beyond the base contract types.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;

public interface IGraphicTemplateContract {

    interface View extends BaseContract.BaseView {

    }
    interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
