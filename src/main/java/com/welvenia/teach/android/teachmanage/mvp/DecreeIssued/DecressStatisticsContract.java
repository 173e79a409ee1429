/*
 * Pairs a view and presenter for two statistics requests: one returns a single
 * DecressStatisticsReplyBean and the other a list of DecressStatisticsManageOptimizingBean, each
 * with a refresh flag and a message.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsManageOptimizingBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsReplyBean;

import java.util.List;

/**
 * 描述:  政令-统计
 */
public interface DecressStatisticsContract {

    interface View extends BaseContract.BaseView {
        void decressStatisticsReplySuccess(boolean isFresh, String msg,DecressStatisticsReplyBean decressStatisticsReplyBeans);

        void decressStatisticsManageOptimizingSuccess(boolean isFresh, String msg,List<DecressStatisticsManageOptimizingBean> beans);
    }

    interface Presenter extends BaseContract.BasePresenter<DecressStatisticsContract.View> {

        /**
         * Takes is_mine as an int, while decressStatisticsManageOptimizing takes its counterpart
         * as a boolean.
         */
        void decressStatisticsReply(int is_mine, String teacherId);

        void decressStatisticsManageOptimizing(boolean isMine, int type, String teacherId, int status);
    }

}
