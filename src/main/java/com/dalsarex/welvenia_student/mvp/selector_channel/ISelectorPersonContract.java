/*
 * Contract for a staff picker with filters. The presenter loads department data for an employee
 * id, either with the current selection alone or also narrowed by position, class and subject
 * lists. It then restores checked marks on adapter rows from a list or a string-keyed map, matches
 * a search event to a row, and can reset every row's state. The view receives the loaded data and
 * refreshes its result area.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.event.SearchChoosePersonEvent;
import com.welvenia.basic.net.BaseResponse;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public interface ISelectorPersonContract {
    interface View extends BaseContract.BaseView {
        void teacherDataCallback(BaseResponse<List<DepartmentBean>> data);
        /**
         * The iterator walks string-to-staff map entries, so an implementation can drop the
         * current selection entry through Iterator.remove while it updates the row.
         */
        void changeStateLevelTwo(StaffBean bean, boolean isLongClick, Iterator<Map.Entry<String, StaffBean>> it);
        void refreshResultData();
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void requestTeacherData(String empId, List<StaffBean> mStudentList);
        void backChecked(List<StaffBean> mStudentList, List<MultiItemEntity> mData);
        void backCheckedByMap(List<MultiItemEntity> mData, Map<String, StaffBean> mSelectedMap);
        /**
         * The three string lists narrow the request by position, class and subject; the staff list
         * carries the selection that is already chosen.
         */
        void requestTeacherData(String empId, List<String> positionList,
                                List<String> classList, List<String> subjectList,
                                List<StaffBean> mStudentList);
        StaffBean findBeanBymStudentList(SearchChoosePersonEvent stu, List<MultiItemEntity> mStudentList);
        void clearAllState(List<MultiItemEntity> mData);
    }
}
