/*
 * Pairs an exam list request and an exam status check with View callbacks that receive a list of
 * MyExamResBean and a boxed Integer status.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.MyExamResBean;

import java.util.List;

public interface IPolicyExamListContract {

    interface View extends BaseContract.BaseView{

        void dataCallback(List<MyExamResBean> data);

        void examStatusCallback(Integer mBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getExamListData(String examId);

        void getExamStatus(int id, long startTime, long endTime);
    }
}
