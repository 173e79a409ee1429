/*
 * Declares the roles for answering an online vote. The presenter loads the questions, submits the
 * answered rows and marks a chosen option. The View receives the rows, the detail bean and two
 * status ints through one setter. It also has a separate setCheckedItem callback that takes no
 * arguments.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.vote.bean.OnlineVoteDetailsBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteDetailsTitle;
import com.dalsarex.welvenia.mvp.vote.bean.VoteDetailsTitleChild;

import java.util.List;

/**
 * 在线表决详情
 * <p>
 * ━━━━━━神兽出没━━━━━━
 * 　　　┏┓　　　┏┓
 * 　　┏┛┻━━━┛┻┓
 * 　　┃　　　　　　　┃
 * 　　┃　　　━　　　┃
 * 　　┃　┳┛　┗┳　┃
 * 　　┃　　　　　　　┃
 * 　　┃　　　┻　　　┃
 * 　　┃　　　　　　　┃
 * 　　┗━┓　　　┏━┛
 * 　　　　┃　　　┃                  神兽保佑
 * 　　　　┃　　　┃                  永无BUG！
 * 　　　　┃　　　┗━━━┓
 * 　　　　┃　　　　　　　┣┓
 * 　　　　┃　　　　　　　┏┛
 * 　　　　┗┓┓┏━┳┓┏┛
 * 　　　　　┃┫┫　┃┫┫
 * 　　　　　┗┻┛　┗┻┛
 * ━━━━━━感觉萌萌哒━━━━━━
 */
public interface IVoteDetails {

    interface View extends BaseContract.BaseView{

        void setOnlineVoteData(List<MultiItemEntity> list, OnlineVoteDetailsBean dataBean, int state, int voteStatus);

        void setCheckedItem();

    }

    interface Presenter extends BaseContract.BasePresenter<IVoteDetails.View>{

        //查询表决问题
        void getIssueQuestions(String voteId, int type, String versionCode, boolean isOnline);

        //提交表决
        void sumitVote(List<MultiItemEntity> list, String voteId, String appId, OnlineVoteDetailsBean bean, int type);

        //设置选中项
        void setCheckedItem(VoteDetailsTitle bean, VoteDetailsTitleChild child);

    }

}
