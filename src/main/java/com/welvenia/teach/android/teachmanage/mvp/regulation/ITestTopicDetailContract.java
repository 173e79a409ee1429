/*
 * Presenter and view contract for a test's topic detail: the presenter is asked with a policy id,
 * a publish id and a time string, and the view receives a list of OneTopicBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.OneTopicBean;

import java.util.List;

public interface ITestTopicDetailContract {

    interface Presenter extends BaseContract.BasePresenter<ITestTopicDetailContract.View> {

        void getExamDetailData(String policyid, int publishid, String str_time);

    }

    interface View extends BaseContract.BaseView {

        void dataCallback(List<OneTopicBean> list);

    }
}
