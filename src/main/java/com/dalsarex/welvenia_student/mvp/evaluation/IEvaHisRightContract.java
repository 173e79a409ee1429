/*
 * Declares the right-hand evaluation history contract. It mirrors the left-hand one without the
 * delete-or-close action. The history query goes in as a String-to-Object map, and results come
 * back as history beans or search entries, with onFailed carrying no detail.
 */
package com.dalsarex.welvenia_student.mvp.evaluation;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaHistoryBean;

import java.util.List;
import java.util.Map;

public interface IEvaHisRightContract {
    interface View extends BaseContract.BaseView {
        void onFailed();
        void setHistory(List<EvaHistoryBean> datas);
        void setSearchHistory(List<EvaluationManage> historyBeans);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getHistoryList(Map<String, Object> params);
    }
}
