/*
 * Declares the MVP pair for choosing students for a meeting. The presenter requests student data
 * by keyword together with the staff already checked. The view receives the departments in a
 * wrapped response and can be told to refresh results or to change one staff bean's state. Checks
 * can be restored onto the root rows from a list or from a map.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.SearchChoosePersonEvent;

import java.util.List;
import java.util.Map;

/**
 * 描述	     选择学生
 */
public interface ISelectorMeetingStudentContract {
    interface View extends BaseContract.BaseView{
        void requestStudentDataCallback(BaseResponse<List<DepartmentBean>> response);
        void refreshResultData();
        void changeStateLevelTwo(StaffBean staffBean, boolean isRemove);

    }
    interface Presenter extends BaseContract.BasePresenter<View>{
        void requestStudentData(String keyWord, List<StaffBean> listCheck);
        void backChecked(List<StaffBean> listAdd, List<MultiItemEntity> listRoot);

        /**
         * Takes the search event and the root row list and returns a StaffBean. The contract
         * itself does not say what comes back when nothing matches.
         */
        StaffBean findBeanBymStudentList(SearchChoosePersonEvent eventBusBean, List<MultiItemEntity> listRoot);

        void backCheckedByMap(List<MultiItemEntity> listRoot, Map<String, StaffBean> mStudentList);
    }
}
