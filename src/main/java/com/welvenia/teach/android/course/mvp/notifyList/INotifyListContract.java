/*
 * MVP contract for a notification list: the presenter requests one page for a given identity, and
 * the view receives the resulting CheckResultNew items.
 */
package com.welvenia.teach.android.course.mvp.notifyList;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;

import java.util.List;

public interface INotifyListContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryNotifyList(String bindidentity, int pageNum, int pageSize, String identity);
    }

    interface View extends BaseContract.BaseView {
        void setNotifyList(List<CheckResultNew> notifyList);
    }

}
