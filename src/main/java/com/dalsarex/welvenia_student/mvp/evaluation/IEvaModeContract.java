/*
 * Declares the evaluation mode contract. getModeList(type, flag) answers through setModeList with
 * EvaluationManage items. getTempLateTab takes a parameter map and answers through
 * setTempLateTabList. Either request can fail through onFailed, which carries no argument.
 */
package com.dalsarex.welvenia_student.mvp.evaluation;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaTempLateTab;

import java.util.List;
import java.util.Map;

public interface IEvaModeContract {
    interface View extends BaseContract.BaseView {
        void onFailed();
        void setModeList(List<EvaluationManage> datas);
        void setTempLateTabList(List<EvaTempLateTab> datas);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getModeList(int type, String flag);
        void getTempLateTab(Map<String, Object> params);
    }
}
