/*
 * Presenter for the graphic template view that declares no members, relying entirely on
 * BasePresenter.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.mvp.vote.IGraphicTemplateContract;

public class GraphicTemplatePresenter extends BasePresenter<IGraphicTemplateContract.View> implements IGraphicTemplateContract.Presenter{
}
