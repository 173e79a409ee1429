package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;

/**
 * Empty contract; only the base view and presenter methods apply.
 */
public interface IVoteImageTextDetails {
    interface View extends BaseContract.BaseView{


    }

    interface Presenter extends BaseContract.BasePresenter<View>{
    }
}
