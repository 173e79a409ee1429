/*
 * Pairs a presenter and a view for loading a forward list: the presenter gets a log id, and the
 * view receives the StuForwardList.
 */
package com.dalsarex.welvenia_student.mvp.att_report;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.att_report.bean.StuForwardList;

public interface IAttendForwardContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getForwardList(String logid);
    }

    interface View extends BaseContract.BaseView {
        void getForwardList(StuForwardList man);
    }
}
