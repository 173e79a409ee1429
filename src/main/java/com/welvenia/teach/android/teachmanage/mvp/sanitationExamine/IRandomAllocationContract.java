/*
 * Declares the View and Presenter pair for allocating students at random. The Presenter loads a
 * member count and a student list, keeps students it can return directly, tracks the chosen group
 * leader and submits either the chosen students under a batch id or a RandomAllocationBean. The
 * View receives the count, students, submit result and a prompt when no leader is chosen.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ClassStudentBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.RandomAllocationBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.RandomAllocationResultBean;

import java.util.List;

public interface IRandomAllocationContract {
    interface View extends BaseContract.BaseView{
        void updateCount(int haveNum);
        void updateStudentData(List<ClassStudentBean> students);
        void submitSuccess(String batchId, RandomAllocationResultBean resultBean);
        void showHaveGroupLeaderNoSelectToast();
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getClassMemberCount(String className);
        void getStudentList(String classId);

        /**
         * Returns its result directly instead of through a View callback, so it can be called
         * inline to filter or shape a list for display.
         */
        List<ClassStudentBean> getShowStudentList(List<ClassStudentBean> students);

        List<ClassStudentBean> getStudents();

        /**
         * Takes both the previous and the new leader, so the previous selection can be replaced
         * rather than added to.
         */
        void updateSelectGroupLeader(ClassStudentBean old, ClassStudentBean data);

        void submitData(String batchId, List<ClassStudentBean> data, boolean isMul);

        void submitRandomAllocation(RandomAllocationBean allocationBean);
    }
}
