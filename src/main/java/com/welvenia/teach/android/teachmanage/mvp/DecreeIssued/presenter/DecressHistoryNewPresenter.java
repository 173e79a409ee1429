/*
 * Binds the new-history view contract to the base presenter and adds no requests or members of its
 * own.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.DecressHistoryNewContract;

public class DecressHistoryNewPresenter extends BasePresenter<DecressHistoryNewContract.View> implements DecressHistoryNewContract.Presenter {
}
