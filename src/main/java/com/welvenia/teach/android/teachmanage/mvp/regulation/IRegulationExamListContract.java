/*
 * Pairs a presenter that fetches an exam list by type string, and an exam status by paper id and a
 * long time range, with a view that receives the list and a status Integer.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.MyExamResBean;

import java.util.List;

public interface IRegulationExamListContract {
    interface View extends BaseContract.BaseView {
        void dataCallback(List<MyExamResBean> res);

        void examStatusCallback(Integer res);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getExamListData(String type);

        void getExamStatus(int testPaperId, long startTime, long endTime);
    }
}
