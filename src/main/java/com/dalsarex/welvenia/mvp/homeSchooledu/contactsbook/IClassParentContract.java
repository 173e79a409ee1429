/*
 * Pairs a view that receives a class's contact list and a member-count string with a presenter
 * that queries contacts by class id and keyword.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ContactsBean;

import java.util.List;

public interface IClassParentContract {

    interface View extends BaseContract.BaseView {
        void updateView(List<ContactsBean> list);
        void updateMemberCount(String countStr);
    }

    interface  Presenter extends BaseContract.BasePresenter<IClassParentContract.View> {
        void queryContactList(String classId,String keyWord);
    }
}
