/*
 * Declares the presenter for the sanitation judge view contract, adding no members to what
 * BasePresenter provides.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.ISanitationJudgeContract;

public class SanitationJudgePresenter extends BasePresenter<ISanitationJudgeContract.View> implements ISanitationJudgeContract.Presenter {

}
