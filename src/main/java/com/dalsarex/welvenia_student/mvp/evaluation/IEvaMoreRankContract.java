/*
 * Declares the contract for a longer ranking list. Its three requests and callbacks have the same
 * signatures as the ranking, list-data and all-results members of IEvaCourseResultContract. A view
 * written for those callbacks can serve both.
 */
package com.dalsarex.welvenia_student.mvp.evaluation;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.AllEvaResultBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResListDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultRankingBean;

import java.util.List;

public interface IEvaMoreRankContract {
    interface View extends BaseContract.BaseView {
        /**
         * total is passed apart from the list, so the list may hold fewer rows than total.
         */
        void reportResultRankingCallback(int total, List<EvaResultRankingBean> list);
        void evaResultListDataCallback(int total, List<EvaResListDataBean> list);
        void allEvaResultCallback(List<AllEvaResultBean> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getReportResultRanking(String id, int typ, String name, int itemId);
        void getEvaResultListData(String id, int stype, int sta, int dataType, String name);
        void getAllEvaResultData(String id, int type, String keyword);
    }
}
