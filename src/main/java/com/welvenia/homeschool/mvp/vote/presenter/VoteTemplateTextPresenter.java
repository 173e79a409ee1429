/*
 * Binds the template text view contract to the base presenter and adds no requests or members of
 * its own.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.homeschool.mvp.vote.IVoteTemplateTextContract;

public class VoteTemplateTextPresenter extends BasePresenter<IVoteTemplateTextContract.View> implements IVoteTemplateTextContract.Presenter {

}
