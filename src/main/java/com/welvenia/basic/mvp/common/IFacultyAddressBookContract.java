/*
 * Loads the staff address book: teacherAddressList takes no arguments, and the view receives the
 * result as a FacultyAddressBookBean list.
 */
package com.welvenia.basic.mvp.common;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.FacultyAddressBookBean;

import java.util.List;

public interface IFacultyAddressBookContract {

    interface View extends BaseContract.BaseView{
        void setDataList(List<FacultyAddressBookBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void teacherAddressList();

    }

}
