/*
 * Contract for a teacher picker. The presenter loads department data by employee id, optionally
 * with a list of already chosen staff, restores checked marks on adapter rows from either a staff
 * list or a string-keyed map, and finds the row that matches a search event. The view receives the
 * loaded data, changes one level-two staff row's state, and refreshes its result area.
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

public interface INewSelectorPersonContract {
    interface View extends BaseContract.BaseView {
        void teacherDataCallback(BaseResponse<List<DepartmentBean>> data);
        void changeStateLevelTwo(StaffBean bean, boolean isLongClick);
        void refreshResultData();
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void requestTeacherData(String empId);
        void backChecked(List<StaffBean> mStudentList, List<MultiItemEntity> mData);
        void backCheckedByMap(List<MultiItemEntity> mData, Map<String, StaffBean> mSelectedMap);
        void requestTeacherData(String empId, List<StaffBean> mStudentList);
        StaffBean findBeanBymStudentList(SearchChoosePersonEvent stu, List<MultiItemEntity> mStudentList);
    }
}
