/*
 * Pairs a presenter and view for one policy's organisation breakdown. Every request takes a policy
 * id, a time string and an integer date type, and the depart, level and post-office requests also
 * take an item name. Results come back through one view callback per kind: teachers, departs,
 * posts and levels.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegStModuleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationTeacherBean;

import java.util.List;

public interface ISingleRegulationOrganationContract {

    interface Presenter extends BaseContract.BasePresenter<ISingleRegulationOrganationContract.View> {

        void getSinglePolicyTeacher(String policyid, String str_time, int dateType);

        void getSinglePolicyDepart(String policyid, String str_time, int dateType, String itemName);

        void getSinglePolicyLevels(String policyid, String str_time, int dateType, String itemName);

        void getSinglePolicyPostoffice(String policyid, String str_time, int dateType, String itemName);

    }

    interface View extends BaseContract.BaseView {

        void analysisTeacherCallback(List<SingleRegulationTeacherBean> list);

        /**
         * Departs, posts and levels all arrive as RegStModuleBean rows, so the view can tell them
         * apart only by which callback fires.
         */
        void departsCallback(List<RegStModuleBean> list);

        void postsCallback(List<RegStModuleBean> list);

        void levelsCallback(List<RegStModuleBean> list);

    }
}
