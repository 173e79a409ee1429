/*
 * Searches users by text within a department id. The view receives the result as one
 * SearchUserData.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SearchUserData;

public interface ISearchMembersContract {

    interface View extends BaseContract.BaseView {
        void setSearchUser(SearchUserData data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getSearchUser(String content, String deptId);
    }
}
