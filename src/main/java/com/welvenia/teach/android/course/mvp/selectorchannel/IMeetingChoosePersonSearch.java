/*
 * Declares the MVP pair for the meeting person search. The presenter offers two search overloads:
 * one takes a type, three string lists and a key, and the other takes only the type and key. The
 * view receives department beans.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.List;

/**
 * 描述	     会议选择人员主界面
 */
public interface IMeetingChoosePersonSearch {

    interface View extends BaseContract.BaseView {
        void setData(List<DepartmentBean> departmentBeanList);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void search(int type, List<String>subList1, List<String>subList2, List<String>subList3, String key);

        void search(int type, String key);

        /**
         * Matches a StaffBean against the mixed MultiItemEntity rows rather than against a plain
         * list of staff.
         */
        boolean isChecked(StaffBean staffBean, List<MultiItemEntity> list);
    }
}
