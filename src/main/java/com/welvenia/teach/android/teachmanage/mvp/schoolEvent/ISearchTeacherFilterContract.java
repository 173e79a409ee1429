/*
 * Pairs a presenter that loads combined filter data and runs a paged teacher search for an event
 * with a view. The search filters by status, identity and department. The view shows both the
 * filter options and the search results.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CombinData;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SearchTeacherBean;

import java.util.List;

public interface ISearchTeacherFilterContract {
    interface View extends BaseContract.BaseView {

        void updateSearchView(SearchTeacherBean bean);

        void updateView(List<CombinData> beans);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryCombinData();
        void schoolEventSearchTeacher(String id, int status, String identity, String departId,int pageNo, int pageSize);
    }
}
