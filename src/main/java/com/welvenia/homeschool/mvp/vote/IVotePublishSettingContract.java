/*
 * Drives the publish settings screen for a vote. The presenter loads report info by type and vote
 * id, with a parent variant, and maps an int type to text. It works out a show status from a
 * ButtetinRange list and saves a ModifyVoteSettingBean, again with a parent variant. The view gets
 * the report info list or a save signal.
 */
package com.welvenia.homeschool.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.commonFormExt.bean.ButtetinRange;
import com.welvenia.homeschool.mvp.vote.bean.ModifyVoteSettingBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteReportInfoBean;

import java.util.List;

public interface IVotePublishSettingContract {

    interface View extends BaseContract.BaseView {

        void updateSettingView(List<VoteReportInfoBean> data);

        void saveSuccuss();

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryVoteReportInfo(int type, String voteId);

        void queryParentVoteReportInfo(int type, String voteId);

        String getAnTypeText(int type);

        /**
         * Returns nothing, so any result it produces can only reach the view through a view
         * callback.
         */
        void getShowStatus(List<ButtetinRange> data);

        void modifyVoteSetting(ModifyVoteSettingBean bean);

        void modifyParentVoteSetting(ModifyVoteSettingBean bean);
    }
}
