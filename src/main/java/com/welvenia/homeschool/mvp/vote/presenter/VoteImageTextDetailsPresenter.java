/*
 * Binds the image-text detail view contract to the base presenter and declares no requests or
 * members of its own.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.homeschool.mvp.vote.IVoteImageTextDetails;

public class VoteImageTextDetailsPresenter extends BasePresenter<IVoteImageTextDetails.View> implements IVoteImageTextDetails.Presenter {

}
