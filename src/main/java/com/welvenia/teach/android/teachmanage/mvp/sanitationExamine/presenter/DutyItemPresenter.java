/*
 * Ties IDutyItemContract.View to BasePresenter without adding any members or requests of its own.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IDutyItemContract;

public class DutyItemPresenter extends BasePresenter<IDutyItemContract.View>
        implements IDutyItemContract.Presenter{
}
