/*
 * Declares the MVP pair for the person selector main screen. The presenter requests teacher data
 * by keyword with the staff already checked, optionally narrowed by three string lists. The view
 * receives departments in a wrapped response. Other presenter methods restore checks from a list
 * or from a map, look up a staff bean from a search event, and clear all states on the root rows.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.SearchChoosePersonEvent;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 描述:选择人员主界面
 */
public interface ISelectorPersonContract {
    interface View extends BaseContract.BaseView {
        void teacherDataCallback(BaseResponse<List<DepartmentBean>> response);

        void refreshResultData();

        /**
         * Besides the bean and isRemove, this passes an Iterator over the String-to-StaffBean
         * entries. Removing entries from a standard map while it is being iterated must go through
         * the iterator itself.
         */
        void changeStateLevelTwo(StaffBean departmentBeans, boolean isRemove, Iterator<Map.Entry<String, StaffBean>> iterator);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void requestTeacherData(String keyWord,List<StaffBean> listCheck);

        void requestTeacherData(String keyWord,List<String>one,List<String>two,List<String>three,List<StaffBean> listCheck);

        void backChecked(List<StaffBean> listAdd, List<MultiItemEntity> listRoot);

        StaffBean findBeanBymStudentList(SearchChoosePersonEvent eventBusBean, List<MultiItemEntity> listRoot);

        void backCheckedByMap(List<MultiItemEntity> listRoot, Map<String, StaffBean> mStudentList);

        void clearAllState(List<MultiItemEntity> listRoot);
    }
}
