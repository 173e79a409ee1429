/*
 * Binds an empty View to an empty Presenter, so only the BaseContract members apply.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;

/**
 * 表决首页-契约接口
 */
public interface VotingIndexContract {

    interface View extends BaseContract.BaseView{

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

    }
}
