/*
 * The presenter fetches more vote users by vote id, title, type and origin, and the teacher-side
 * query also takes macDevice and iphone values. The view gets a list of VoteUserMoreBean.
 */
package com.welvenia.homeschool.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.vote.bean.VoteUserMoreBean;

import java.util.List;

public interface IVoteViewAllContract {

    interface View extends BaseContract.BaseView {

        void updateView(List<VoteUserMoreBean> data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryVoteUserMore(String voteId, String voteTitle, int type, String macDevice, int iphone, int from);

        void queryParentVoteUserMore(String voteId, String voteTitle, int type, int from);

    }
}
