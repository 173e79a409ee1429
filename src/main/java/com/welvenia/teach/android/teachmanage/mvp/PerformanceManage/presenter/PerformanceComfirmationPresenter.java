/*
 * Connects the performance-confirmation contract's View type to the shared BasePresenter. The
 * class declares no members of its own, so all of its behaviour comes from BasePresenter.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.IPerformanceComfirmationContract;

public class PerformanceComfirmationPresenter extends BasePresenter<IPerformanceComfirmationContract.View>
		implements IPerformanceComfirmationContract.Presenter {

}
