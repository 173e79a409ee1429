/*
 * Declares the roles for a vote's result. The presenter loads the online vote detail by vote id,
 * and the View takes a summary bean together with a MultiItemEntity list in one call.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteGenaralSituationBean;

import java.util.List;

/**
 * 表决结果
 */
public interface IVoteResult {

    interface View extends BaseContract.BaseView{
        void setVoteResultList(VoteGenaralSituationBean bean, List<MultiItemEntity> list);
    }

    interface Presenter extends BaseContract.BasePresenter<IVoteResult.View>{
        void getOnlineVoteDetail(String voteId);
    }

}
