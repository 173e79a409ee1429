/*
 * The presenter loads a teacher address list without any parameters, paging or filter. The view
 * receives the whole result as a list of FacultyAddressBookBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookBean;

import java.util.List;

/**
 *  老师通讯录
 */
public interface IWorkPlacePerformanceContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void teacherAddressList();
    }

    interface View extends BaseContract.BaseView {
        void setDataList(List<FacultyAddressBookBean> data);

    }
}
