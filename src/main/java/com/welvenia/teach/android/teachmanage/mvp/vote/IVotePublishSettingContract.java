/*
 * Reads and changes the publish settings of a vote, with a parent and a non-parent form for each.
 * Queries deliver a VoteReportInfoBean list to updateSettingView. Changes report success through
 * saveSuccuss, which takes no arguments and so carries no result data.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.commonFormExt.bean.ButtetinRange;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.ModifyVoteSettingBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteReportInfoBean;

import java.util.List;

public interface IVotePublishSettingContract {
    interface View extends BaseContract.BaseView{
        void updateSettingView(List<VoteReportInfoBean> list);
        void saveSuccuss();
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        /**
         * 获取投票发布设置 得到回显
         * @param schoolType
         * @param paperId
         */
        void queryVoteReportInfo(int schoolType, String paperId);
        void queryParentVoteReportInfo(int schoolType, String paperId);
        /**
         * 修改投票的发布设置
         * @param voteSettingBean
         */
        void modifyVoteSetting(ModifyVoteSettingBean voteSettingBean);
        void modifyParentVoteSetting(ModifyVoteSettingBean voteSettingBean);

        /**
         * 获取可发布的范围
         * @param bulletinRangeList
         */
        void getShowStatus(List<ButtetinRange> bulletinRangeList);

        /**
         * 获取匿名类型字符
         * @param anMark
         * @return
         */
        String getAnTypeText(int anMark);
    }
}
