/*
 * Declares the left-hand evaluation history contract. The presenter takes a free-form parameter
 * map for the history list and a type plus id for delete-or-close. The View gets the history
 * beans, search history entries, a no-argument success signal after delete-or-close, and onFailed
 * with no error detail.
 */
package com.dalsarex.welvenia_student.mvp.evaluation;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaHistoryBean;

import java.util.List;
import java.util.Map;

public interface IEvaHisLeftContract {
    interface View extends BaseContract.BaseView {
        void onFailed();
        void setHistory(List<EvaHistoryBean> datas);
        void setSearchHistory(List<EvaluationManage> historyBeans);
        void evaDeleteOrCloseSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getHistoryList(Map<String, Object> params);
        void evaDeleteOrClose(int type, String id);
    }
}
