/*
 * Presenter with no members of its own; it only binds IVoteTemplateTextContract.View through
 * BasePresenter.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.mvp.vote.IVoteTemplateTextContract;

public class VoteTemplateTextPresenter extends BasePresenter<IVoteTemplateTextContract.View>  implements IVoteTemplateTextContract.Presenter {
}
