/*
 * Binds the template text view contract to BasePresenter and adds no requests or state of its own.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.teach.android.teachmanage.mvp.vote.IVoteTemplateTextContract;

public class VoteTemplateTextPresenter extends BasePresenter<IVoteTemplateTextContract.View> implements IVoteTemplateTextContract.Presenter {
}
