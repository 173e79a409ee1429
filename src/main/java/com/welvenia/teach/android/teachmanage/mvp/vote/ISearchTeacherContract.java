/*
 * Backs a search screen. queryCombinData loads filter groups, which the View takes as a CombinData
 * list in updateView. queryVoteUser runs paged, filtered searches whose SubmitVoteUserBean arrives
 * in updateSearchView.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CombinData;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmitVoteUserBean;

import java.util.List;

/**
 * description 提交人员搜索老师/家长
 * --------
 */

public interface ISearchTeacherContract {

    interface View extends BaseContract.BaseView {
        void updateSearchView(SubmitVoteUserBean submitVoteUserBean);
        void updateView(List<CombinData> combinData);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryCombinData();
        /**
         * Takes the same ten parameters, in the same order, as the student search's queryVoteUser,
         * with pageNum and pageSize selecting the page.
         */
        void queryVoteUser(String  voteId, int pageNum, int pageSize, int gradeId,
                           int classId, String userName, String zyName, String bjName,
                           int status, int voteStatus);
        int getTypeCode(int position);
    }
}
