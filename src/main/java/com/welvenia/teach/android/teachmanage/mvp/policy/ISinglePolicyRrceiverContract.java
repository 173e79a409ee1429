/*
 * Three statistics requests for one regulation, first, last and first-last, each take the
 * regulation id, a department string and eachType. The first two callbacks take
 * SinglePolicyTeacherBean lists, but firstlastCallback takes RegStModuleBean, so the combined
 * result has a different shape.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.SinglePolicyTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegStModuleBean;

import java.util.List;

public interface ISinglePolicyRrceiverContract {

    interface View extends BaseContract.BaseView{

        void firstCallback(List<SinglePolicyTeacherBean> data);
        void lastCallback(List<SinglePolicyTeacherBean> data);
        void firstlastCallback(List<RegStModuleBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getFirstStatisticsData(String regulationId, String depart, int eachType);

        void getLastStatisticsData(String regulationId, String depart, int eachType);

        void getFirstlastStatisticsData(String regulationId, String depart, int eachType);
    }
}
