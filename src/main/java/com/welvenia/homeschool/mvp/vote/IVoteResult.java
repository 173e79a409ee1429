/*
 * The presenter loads an online vote's detail for a vote id and user id. The view receives both
 * the VoteGenaralSituationBean summary and the multi-type list items in one setVoteResultList
 * call.
 */
package com.welvenia.homeschool.mvp.vote;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.welvenia.mvp.vote.bean.VoteGenaralSituationBean;

import java.util.List;

public interface IVoteResult {

    interface View extends BaseContract.BaseView {


        void setVoteResultList(VoteGenaralSituationBean bean1, List<MultiItemEntity> data);

    }

    interface Presenter extends BaseContract.BasePresenter<com.welvenia.homeschool.mvp.vote.IVoteResult.View> {

        void getOnlineVoteDetail(String voteId, String userId);
    }
}
