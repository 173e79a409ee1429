/*
 * Binds an empty View to an empty Presenter, so only the BaseContract members apply.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;

/**
 * 文件表决模版详情
 */
public interface IVoteTemplateTextContract {

    interface View extends BaseContract.BaseView{

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

    }

}
