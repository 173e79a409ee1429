/*
 * Searches committee members by keyword; the presenter also receives the members already checked,
 * and the view gets CommitteeChildBean results.
 */
package com.welvenia.basic.mvp.common;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;

import java.util.List;

public interface IHouseCommitteeSearchContract {

    interface View extends BaseContract.BaseView{
        void setDataList(List<CommitteeChildBean> committeeResultList);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryCommitteeList(String keyword, List<CommitteeChildBean> mCheckedPersonList);
        /**
         * Returns a CommitteeChildBean rather than a boolean, judged against hasCheckedResultList,
         * with isTeacher as a separate switch.
         */
        CommitteeChildBean isCheckNode(CommitteeChildBean childNode, List<CommitteeChildBean> hasCheckedResultList, boolean isTeacher);
    }

}
