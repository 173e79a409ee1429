/*
 * Requests a single regulation's exam list, its statistics and its teacher breakdown, answered by
 * three View callbacks. Two of the requests take a free-form Map of parameters, so these
 * signatures do not check the keys.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.SinglePolicyTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationExamBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationBean;

import java.util.List;
import java.util.Map;

public interface ISinglePolicyContract {

    interface View extends BaseContract.BaseView{

        void examListCallback(List<RegulationExamBean> data);

        void analysisDataCallback(SingleRegulationBean data);

        void analysisTeacherCallback(List<SinglePolicyTeacherBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void singleRegulationExamList(String regulationId);

        void getSingleStatisticsData(Map<String, Object> data);

        void getSinglePolicyTeacher(Map<String, Object> data);

        /**
         * Overload of the Map-based call above that takes the regulation id, department id and
         * eachType as separate arguments.
         */
        void getSinglePolicyTeacher(String regulationId, String departId, int eachType);
    }
}
