/*
 * Presenter for the template editor that declares no members of its own, only binding
 * BasePresenter to the IEditTemplateContract view type.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.IEditTemplateContract;

public class EditTemplatePresenter extends BasePresenter<IEditTemplateContract.View>implements IEditTemplateContract.Presenter {
}
