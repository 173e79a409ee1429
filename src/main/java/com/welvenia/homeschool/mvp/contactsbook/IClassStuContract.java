/*
 * MVP contract for the class student address book. The presenter queries with an isCache flag and
 * a map of request parameters. The view receives AddressDataItem entries.
 */
package com.welvenia.homeschool.mvp.contactsbook;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.contactsbook.bean.AddressDataItem;

import java.util.List;
import java.util.Map;

public interface IClassStuContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryClassAddressBook(boolean isCache,Map<String,Object> params);
    }

    interface View extends BaseContract.BaseView {
        void queryClassAddressBookCallBack(List<AddressDataItem> addressData);

    }
}
