/*
 * Contract for picking students for a meeting. The presenter loads department data for an employee
 * id together with the current student selection, restores checked marks on the adapter rows from
 * a list or from a string-keyed map, and finds the row that matches a search event. The view
 * receives the loaded data, updates a single student row's state, and refreshes the shown result.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.SearchChoosePersonEvent;

import java.util.List;
import java.util.Map;

public interface ISelectorMeetingStudentContract {
    interface View extends BaseContract.BaseView {
        void requestStudentDataCallback(BaseResponse<List<DepartmentBean>> data);
        void changeStateLevelTwo(StaffBean bean, boolean isLongClick);
        void refreshResultData();
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void requestStudentData(String empId, List<StaffBean> mStudentList);
        void backChecked(List<StaffBean> mStudentList, List<MultiItemEntity> mList);
        void backCheckedByMap(List<MultiItemEntity> mList, Map<String, StaffBean> mSelectedStudentMap);
        StaffBean findBeanBymStudentList(SearchChoosePersonEvent stu, List<MultiItemEntity> mStudentList);
    }
}
