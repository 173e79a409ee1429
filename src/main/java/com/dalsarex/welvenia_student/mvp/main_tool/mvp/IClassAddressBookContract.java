/*
 * Pairs a presenter that fetches a class address book, given a progress flag and a parameter map,
 * with a view that receives the resulting list of entries.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.mvp;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.Model.MainUser.AddressDataItem;

import java.util.List;
import java.util.Map;

public interface IClassAddressBookContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryClassAddressBook(boolean isProgress,Map<String,Object> map);
    }

    interface View extends BaseContract.BaseView {
        void queryClassAddressBookCallBack(List<AddressDataItem> AddressDataItem);
    }
}
