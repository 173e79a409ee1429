/*
 * Pairs a view and presenter for one detail screen: the presenter fetches a record by rid and
 * passes the resulting FurloughBean back to the view.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.FurloughBean;

public interface IAccumulateDetailContract {

    interface View extends BaseContract.BaseView {
        void setAccumulateDetail(FurloughBean furloughBean);
    }

    interface Presenter extends BaseContract.BasePresenter<IAccumulateDetailContract.View> {
        void getAccumulateDetail(String rid);
    }
}
