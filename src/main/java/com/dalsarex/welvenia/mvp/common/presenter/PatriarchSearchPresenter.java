/*
 * Supplies the presenter for the search screen; it adds nothing beyond BasePresenter.
 */
package com.dalsarex.welvenia.mvp.common.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.mvp.common.IPatriarchSearchContract;

public class PatriarchSearchPresenter extends BasePresenter<IPatriarchSearchContract.View> implements IPatriarchSearchContract.Presenter {

}
