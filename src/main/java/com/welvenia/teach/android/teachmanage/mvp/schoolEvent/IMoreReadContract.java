/*
 * Pairs a presenter that requests one page of read records for a school event, by type, page
 * number and page size, with a view that renders the returned bean.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchoolEventReadBean;

public interface IMoreReadContract {
    interface View extends BaseContract.BaseView {

        void updateReadView(SchoolEventReadBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<IMoreReadContract.View> {
        void schoolEventRead(String schoolId, int type, int pageNo, int pageSize);
    }

}
