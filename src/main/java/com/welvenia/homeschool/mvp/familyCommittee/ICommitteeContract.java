/*
 * Contract for a committee screen. The presenter loads the grade drop-down data, the left list by
 * committee type and the right list by department, type and state. Each result goes back through
 * the matching View setter.
 */
package com.welvenia.homeschool.mvp.familyCommittee;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.homeschool.mvp.familyCommittee.bean.LeftListBean;
import com.welvenia.homeschool.mvp.familyCommittee.bean.RightListBean;

import java.util.List;

public interface ICommitteeContract {
    interface View extends BaseContract.BaseView {
        void setDropDownData(List<GradeTarget> gradeList, String schooldepName);

        void setLefeListData(List<LeftListBean> data);
        void setRightListData(List<RightListBean> data);

    }

    interface Presenter extends BaseContract.BasePresenter<ICommitteeContract.View> {
        void queryGradeList();

        void queryClassList();

        void queryDepartmentList();

        void queryCommitteeLeft(int committeeType);

        void queryCommitteeRight(String deptId,int committeeType, String state);

    }
}
