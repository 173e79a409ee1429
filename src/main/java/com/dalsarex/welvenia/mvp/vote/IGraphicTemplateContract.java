/*
 * Binds an empty View to an empty Presenter, so only the BaseContract members apply.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;

/**
 * 图文表决模版详情-契约接口
 */
public interface IGraphicTemplateContract {
    interface View extends BaseContract.BaseView{

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

    }

}
