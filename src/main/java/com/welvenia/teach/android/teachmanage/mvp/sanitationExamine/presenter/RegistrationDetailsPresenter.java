/*
 * Declares the presenter for the registration-details view contract, adding no members to what
 * BasePresenter provides.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IRegistrationDetailsContract;

public class RegistrationDetailsPresenter extends BasePresenter<IRegistrationDetailsContract.View> implements IRegistrationDetailsContract.Presenter {

}
