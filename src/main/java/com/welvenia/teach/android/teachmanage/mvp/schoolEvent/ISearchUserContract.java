/*
 * Pairs a presenter that searches users by name within one department, a page at a time, with a
 * view that receives the matching users as a list.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SearchUserBean;

import java.util.List;

public interface ISearchUserContract {
    interface View extends BaseContract.BaseView {

        void updateView(List<SearchUserBean> bean);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void searchUserByName(
                String departId,
                String userName, int pageNo, int pageSize);
    }
}
