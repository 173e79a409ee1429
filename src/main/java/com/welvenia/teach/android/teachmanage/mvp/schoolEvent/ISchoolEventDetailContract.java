/*
 * Pairs a presenter that fetches a school event's detail and one page of its read records with a
 * view. The view receives the detail bean, and it receives the read bean together with an int
 * status.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchoolEventReadBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchooleventDetailBean;

public interface ISchoolEventDetailContract {
    interface View extends BaseContract.BaseView {

        void updateReadView(SchoolEventReadBean bean, int status);

        void updateView(SchooleventDetailBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getSchoolEventDeatil(String id);
        void schoolEventRead(String id, int status, int pageNo, int pageSize);
    }
}
