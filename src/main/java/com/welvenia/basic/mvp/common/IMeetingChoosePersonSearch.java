/*
 * Person search for meeting selection: the presenter searches by user type and text, and the view
 * receives the matches as a DepartmentBean list.
 */
package com.welvenia.basic.mvp.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.List;

public interface IMeetingChoosePersonSearch {

    interface View extends BaseContract.BaseView {
        void setData(List<DepartmentBean> dbList);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void search(int userType, List<String> targetIds, List<String> classIds, List<String> departIds, String content);

        /**
         * Shorter overload without the target, class or department id lists; both overloads take
         * userType and content.
         */
        void search(int userType, String content);


        /**
         * Answers directly whether studentBean counts as checked among resultAdapterList.
         */
        boolean isChecked(StaffBean studentBean, List<MultiItemEntity> resultAdapterList);
    }



}
