/*
 * One request fetches an exam's topic details, filtered by a type and a keyword. A View callback
 * receives them as a list of OneTopicBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.OneTopicBean;

import java.util.List;

public interface IPolicyTestTopicDetailContract {

    interface View extends BaseContract.BaseView{

        void dataCallback(List<OneTopicBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getExamDetailData(String examId, int type, String keyword);
    }
}
