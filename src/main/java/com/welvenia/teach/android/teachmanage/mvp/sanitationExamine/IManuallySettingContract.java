/*
 * Declares the View and Presenter pair that loads a group's members for manual setting, passing
 * the current student list and two flags through to the View's callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ClassStudentBean;

import java.util.List;

public interface IManuallySettingContract {
    interface View extends BaseContract.BaseView{
        /**
         * The flags here come in the order isMul, isLeader, while the Presenter takes is_leader
         * before the list and isMul last, so callers must map them by name, not position.
         */
        void setGroupMebers(List<ClassStudentBean> data, boolean isMul, boolean isLeader);
    }
    interface Presenter extends BaseContract.BasePresenter<View>{
        void getGroupMebers(String groupId,boolean is_leader, List<ClassStudentBean> data, boolean isMul);
    }

}
