/*
 * Presenter for the graphic template screen that declares no members of its own and relies
 * entirely on BasePresenter.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.homeschool.mvp.vote.IGraphicTemplateContract;

public class GraphicTemplatePresenter extends BasePresenter<IGraphicTemplateContract.View> implements IGraphicTemplateContract.Presenter {
}
