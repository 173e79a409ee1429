/*
 * Pairs a search view that receives a list of departments with a presenter that offers two search
 * overloads and a check of whether a staff row counts as checked among adapter rows. One overload
 * is narrowed by three string lists and an employee id.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;

import java.util.List;

public interface IMeetingChoosePersonSearch {
    interface View extends BaseContract.BaseView {
        void setData(List<DepartmentBean> ls);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void search(int n, List<String> ls1, List<String> ls2, List<String> ls3, String empId);
        boolean isChecked(StaffBean bean, List<MultiItemEntity> mData);
        void search(int n, String empId);
    }
}
