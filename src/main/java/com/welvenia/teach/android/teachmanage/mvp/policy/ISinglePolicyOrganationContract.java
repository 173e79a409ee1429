/*
 * Requests group one regulation's results by department, post, level and teacher. View callbacks
 * take RegStModuleBean lists for the first three groupings and SinglePolicyTeacherBean for
 * teachers.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.SinglePolicyTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegStModuleBean;

import java.util.List;

public interface ISinglePolicyOrganationContract {

    interface View extends BaseContract.BaseView{

        void departsCallback(List<RegStModuleBean> data);
        void levelsCallback(List<RegStModuleBean> data);
        void postsCallback(List<RegStModuleBean> data);
        void analysisTeacherCallback(List<SinglePolicyTeacherBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * The three grouping requests share one signature, so eachType and value must match the
         * request being made; the teacher request takes no value.
         */
        void getSinglePolicyDepart(String regulationId, String depart, int eachType, String value);//数字： 层级2 ，岗位3 ，导向4，部门5 , keyWord（如有）

        void getSinglePolicyPostoffice(String regulationId, String depart, int eachType, String value);

        void getSinglePolicyLevels(String regulationId, String depart, int eachType, String value);

        void getSinglePolicyTeacher(String regulationId, String departId, int eachType);
    }
}
