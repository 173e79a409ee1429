/*
 * Backs a student search screen. The presenter loads class, grade and major filter data, which the
 * View takes as CombinData lists in updateDataGroupView. Paged, filtered user queries arrive as a
 * SubmitVoteUserBean in updateSearchView.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CombinData;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmitVoteUserBean;

import java.util.List;

/**
 * description 提交人员搜索学生
 * --------
 */

public interface ISearchStudentContract {

    interface View extends BaseContract.BaseView {
        void updateDataGroupView(List<CombinData> combinData);
        void updateSearchView(SubmitVoteUserBean submitVoteUserBean);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryClassData();
        void queryVoteUser(String  voteId, int pageNum, int pageSize, int gradeId,
                           int classId, String userName, String zyName, String bjName,
                           int status, int voteStatus);
        void queryGradeData();
        void queryMajorData();
        /**
         * Returns its int code directly instead of sending it back through the View.
         */
        int getTypeCode(int positionTop);
    }
}
