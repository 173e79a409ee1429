/*
 * Declares the view and presenter pair for a course evaluation result screen. Each of the five
 * presenter requests has a matching View callback: result info, the public report result, ranking,
 * result list data, and all results by keyword.
 */
package com.dalsarex.welvenia_student.mvp.evaluation;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.AllEvaResultBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResListDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultRankingBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ReportEvaResultBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SpstBean;

import java.util.List;

public interface IEvaCourseResultContract {
    interface View extends BaseContract.BaseView {

        void spstDataCallback(List<SpstBean> spstBeans);
        /**
         * total is a separate count from the list, so it can exceed list.size() when the list
         * holds only one page.
         */
        void reportResultRankingCallback(int total, List<EvaResultRankingBean> list);
        void evaResultListDataCallback(int total, List<EvaResListDataBean> list);
        void allEvaResultCallback(List<AllEvaResultBean> list);
        void reportEvaResultCallback(ReportEvaResultBean reportEvaResultBean);
    }

    /**
     * evaluationResultInfo(id) is the only request without a same-named callback. Its result goes
     * to spstDataCallback as a list of SpstBean.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {
        void evaluationResultInfo(String id);
        void reportEvaResult(String ids, int isPublic);
        void getReportResultRanking(String id, int typ, String name, int itemId);
        void getEvaResultListData(String id, int stype, int sta, int dataType, String name);
        void getAllEvaResultData(String id, int type, String keyword);
    }
}
