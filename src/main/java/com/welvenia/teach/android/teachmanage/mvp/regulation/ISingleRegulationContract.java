/*
 * Defines the presenter and view pair for one regulation screen. The presenter requests an exam
 * list by policy id, and requests statistics and teacher data using string-keyed parameter maps.
 * The view receives each result through its own callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationExamBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationTeacherBean;

import java.util.List;
import java.util.Map;

public interface ISingleRegulationContract {

    interface Presenter extends BaseContract.BasePresenter<ISingleRegulationContract.View> {

        void singleRegulationExamList(String policyid);

        /**
         * Parameters arrive as a map instead of separate arguments, so the keys must match what
         * the implementation reads.
         */
        void getSingleStatisticsData(Map<String, Object> content);

        void getSinglePolicyTeacher(Map<String, Object> content);
    }

    interface View extends BaseContract.BaseView {

        void examListCallback(List<RegulationExamBean> list);

        void analysisDataCallback(SingleRegulationBean list);

        void analysisTeacherCallback(List<SingleRegulationTeacherBean> list);

    }
}
