/*
 * Binds the image-text vote details view contract to BasePresenter and adds no requests or state
 * of its own.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.teach.android.teachmanage.mvp.vote.IVoteImageTextDetails;

public class VoteImageTextDetailsPresenter extends BasePresenter<IVoteImageTextDetails.View> implements IVoteImageTextDetails.Presenter{
}
