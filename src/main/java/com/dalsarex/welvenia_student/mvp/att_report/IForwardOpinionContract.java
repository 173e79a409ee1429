/*
 * Pairs a presenter and a view for submitting an opinion: the presenter takes the fields as a map,
 * and the view receives a node id.
 */
package com.dalsarex.welvenia_student.mvp.att_report;

import com.welvenia.basic.Base.BaseContract;

import java.util.Map;

public interface IForwardOpinionContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void submitForwardOpin(Map<String, Object> map);
    }

    interface View extends BaseContract.BaseView {
        void submitSuccess(String nodeid);
    }
}
