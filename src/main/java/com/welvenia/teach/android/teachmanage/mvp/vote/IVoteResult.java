/*
 * Loads a vote's result for a vote id and a voteJs string. The View receives the overall
 * statistics bean, together with a MultiItemEntity list of titles and contents, in
 * setVoteResultList.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteGenaralSituationBean;

import java.util.List;

public interface IVoteResult {
    interface View extends BaseContract.BaseView{

        /**
         * 获取投票统计结果
         * @param voteStatisticsDetail
         * @param titleContentList
         */
        void setVoteResultList(VoteGenaralSituationBean voteStatisticsDetail, List<MultiItemEntity> titleContentList);
    }


    interface Presenter extends BaseContract.BasePresenter<View>{
        void getOnlineVoteDetail(String voteId,String voteJs);
    }
}
