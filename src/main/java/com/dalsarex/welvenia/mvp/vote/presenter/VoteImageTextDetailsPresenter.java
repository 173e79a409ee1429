/*
 * Presenter with no members of its own; it only binds IVoteImageTextDetails.View through
 * BasePresenter.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.mvp.vote.IVoteImageTextDetails;

public class VoteImageTextDetailsPresenter extends BasePresenter<IVoteImageTextDetails.View> implements IVoteImageTextDetails.Presenter {

}
