/*
 * Pages through vote cards of a chosen type, with pageIndex and pageSize selecting the page. The
 * View receives the VoteCardBean list in updateView.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteCardBean;

import java.util.List;

public interface LookVotingContract {
    interface View extends BaseContract.BaseView{

        void updateView(List<VoteCardBean> normalVoteBeans);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        //type=1全部、2 公共模板；3 部门新建的
        void queryVoteCardList(int pageIndex,int pageSize,int type);


    }
}
