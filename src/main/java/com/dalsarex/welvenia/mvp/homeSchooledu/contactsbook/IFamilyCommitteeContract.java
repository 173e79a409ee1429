/*
 * Pairs a view that receives contacts and committee data in one call with a presenter that queries
 * the committee list for a class id; both lists arrive through the single updateView.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.CommitteeData;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ContactsBean;

import java.util.List;

public interface IFamilyCommitteeContract {

    interface View extends BaseContract.BaseView {
        void updateView(List<ContactsBean> list, List<CommitteeData> cList);
    }

    interface  Presenter extends BaseContract.BasePresenter<IFamilyCommitteeContract.View> {
        void queryCommitteeList(String classId);
    }
}
