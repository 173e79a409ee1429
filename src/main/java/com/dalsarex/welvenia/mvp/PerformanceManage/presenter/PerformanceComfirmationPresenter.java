/*
 * Joins BasePresenter, parameterised with the confirmation contract's View type, to that
 * contract's Presenter interface, adding no members of its own.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.mvp.PerformanceManage.IPerformanceComfirmationContract;

public class PerformanceComfirmationPresenter extends BasePresenter<IPerformanceComfirmationContract.View> implements IPerformanceComfirmationContract.Presenter {
}
