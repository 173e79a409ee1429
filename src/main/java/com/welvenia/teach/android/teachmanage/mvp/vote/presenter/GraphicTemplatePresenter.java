/*
 * Declares no members, so it only binds IGraphicTemplateContract's view type to BasePresenter and
 * to the contract's Presenter interface.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.teach.android.teachmanage.mvp.vote.IGraphicTemplateContract;

public class GraphicTemplatePresenter extends BasePresenter<IGraphicTemplateContract.View> implements IGraphicTemplateContract.Presenter {

}
