/*
 * Student picker for meetings: the presenter requests students by text together with the checked
 * StaffBean list. The view receives the raw BaseResponse of DepartmentBean lists, plus refresh and
 * state-change calls.
 */
package com.welvenia.basic.mvp.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.event.SearchChoosePersonEvent;
import com.welvenia.basic.net.BaseResponse;

import java.util.List;
import java.util.Map;

public interface ISelectorMeetingStudentContract {

    interface View extends BaseContract.BaseView {
        void requestStudentDataCallback(BaseResponse<List<DepartmentBean>> rsp);

        void refreshResultData();

        void changeStateLevelTwo(StaffBean staffBean, boolean isClearAll);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void requestStudentData(String content, List<StaffBean> mCheckedList);

        /**
         * Restores checked state onto the result rows from a list; backCheckedByMap does the same
         * from a map keyed by String.
         */
        void backChecked(List<StaffBean> mCheckedList, List<MultiItemEntity> resultAdapterList);

        void backCheckedByMap(List<MultiItemEntity> resultAdapterList, Map<String, StaffBean> mCheckedMap);

        /**
         * Finds the StaffBean that matches a search event among the result rows and returns it
         * directly.
         */
        StaffBean findBeanBymStudentList(SearchChoosePersonEvent event, List<MultiItemEntity> resultAdapterList);
    }

}
