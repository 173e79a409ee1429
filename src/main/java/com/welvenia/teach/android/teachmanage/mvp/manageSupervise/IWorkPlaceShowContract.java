/*
 * The presenter sends its request parameters as a key-value map, and the view's
 * getTeachPerformance receives the single WorkPlaceShowBean result.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.WorkPlaceShowBean;

import java.util.Map;

public interface IWorkPlaceShowContract {
    interface Presenter extends BaseContract.BasePresenter<View> {

        void getPerformance(Map<String, Object> map);

    }

    interface View extends BaseContract.BaseView {

        void getTeachPerformance(WorkPlaceShowBean bean);
    }
}
