/*
 * Defines a view that learns whether the user is a manager and receives check results, and a
 * presenter that fetches the user's level and pages a search by content, type and user.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.notify.bean.TeachCheckResult;

import java.util.List;

public interface IRegulationNotifyContract {
    interface View extends BaseContract.BaseView {
        void userIsManager(boolean userIsManager);

        void setNotifyList(List<TeachCheckResult> searchHis);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getUserLevel(String userId);

        void queryNotifyList(String searchContent, int page, int type, String userId);
    }
}
