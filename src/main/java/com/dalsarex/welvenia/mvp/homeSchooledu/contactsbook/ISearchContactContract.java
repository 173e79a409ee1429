/*
 * Pairs a presenter offering both a keyword contact search within a class and a committee list
 * query with a view whose only callback, updateView, takes a list of contacts.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ContactsBean;

import java.util.List;

public interface ISearchContactContract {

    interface View extends BaseContract.BaseView {
        void updateView(List<ContactsBean> list);
    }

    interface  Presenter extends BaseContract.BasePresenter<ISearchContactContract.View> {
        void queryContactList(String classId, String keyWord);

        void queryCommitteeList(String classId);
    }
}
