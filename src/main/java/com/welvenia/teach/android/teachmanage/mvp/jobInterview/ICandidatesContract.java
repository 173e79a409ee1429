package com.welvenia.teach.android.teachmanage.mvp.jobInterview;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.CandidateBean;
import java.util.List;


/**
 * Contract of the candidate pick and search screens: one page of candidates per request.
 */
public interface ICandidatesContract {

    interface View extends BaseContract.BaseView {
        void candidateCallback(List<CandidateBean> candidateBeans);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * index and pageSize pick one page; the view gets only that page's candidates, so the
         * caller keeps track of paging.
         */
        void getCandidate(String id, int index, int pageSize);
    }
}
