/*
 * Narrows the result-entering comparison down to one presenter call, with the same signature as in
 * REDetailsContract. Its view callback carries a success flag, a message and a single comparison
 * bean.
 */
package com.welvenia.homeschool.mvp.result_entering;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringComparisonBean;

public interface REStatisticsSummarizingContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void resultEnteringComparison(String timeId,String gradeId,int type,String classId,String secjId);
    }

    interface View extends BaseContract.BaseView {
        // 横竖比较
        void resultEnteringComparisonSuccess(boolean isSuccess,String msg, ResultEnteringComparisonBean resultEnteringComparisonBean);
    }
}
