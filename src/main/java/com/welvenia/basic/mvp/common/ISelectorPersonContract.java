/*
 * Staff picker built like the meeting student contract. Teacher data is requested by text with the
 * checked StaffBean list and arrives at the view as a BaseResponse of DepartmentBean lists.
 * Checked state is restored onto the rows from a list or a map, and the tree can be cleared in one
 * call.
 */
package com.welvenia.basic.mvp.common;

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
        void teacherDataCallback(BaseResponse<List<DepartmentBean>> rsp);

        void refreshResultData();

        /**
         * Unlike the student contract, this state change also receives an iterator over
         * String-keyed StaffBean map entries, alongside the bean and the clear-all flag.
         */
        void changeStateLevelTwo(StaffBean staffBean, boolean isClearAll, Iterator<Map.Entry<String, StaffBean>> entries);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void requestTeacherData(String content, List<StaffBean> mCheckedList);

        /**
         * Overload that narrows the request by target, class and department id lists.
         */
        void requestTeacherData(String content, List<String> targetIds, List<String> classIds, List<String> departIds, List<StaffBean> mCheckedList);

        void backChecked(List<StaffBean> mCheckedList, List<MultiItemEntity> resultAdapterList);

        void backCheckedByMap(List<MultiItemEntity> resultAdapterList, Map<String, StaffBean> mCheckedMap);

        /**
         * Takes the whole tree list at once rather than single rows.
         */
        void clearAllState(List<MultiItemEntity> treeList);

        /**
         * Finds the StaffBean that matches a search event among the result rows and returns it
         * directly.
         */
        StaffBean findBeanBymStudentList(SearchChoosePersonEvent event, List<MultiItemEntity> resultAdapterList);
    }

}
