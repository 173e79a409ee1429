/*
 * Presenter for the parent selection screen that adds no members of its own to BasePresenter.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parent_seletor.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.mvp.homeSchooledu.parent_seletor.IParentSelector;

public class ParentSelectorPresenter extends BasePresenter<IParentSelector.View> implements IParentSelector {

}
