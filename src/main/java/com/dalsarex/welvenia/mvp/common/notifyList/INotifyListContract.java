/*
 * MVP contract for a paged notification list: the presenter is asked with an identity, page, page
 * size and token, and the view is handed CheckResultNew items through setNotifyList.
 */
package com.dalsarex.welvenia.mvp.common.notifyList;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;

import java.util.List;

public interface INotifyListContract {

    interface View extends BaseContract.BaseView {

        void setNotifyList(List<CheckResultNew> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryNotifyList(String identity, int page, int pageSize, String token);

    }

}
