/*
 * Loads the shift list with no arguments. The view receives the result as one SelectShiftMainBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SelectShiftMainBean;

public interface ISelectShiftContract {

    interface View extends BaseContract.BaseView {
        void getShiftListCallBack(SelectShiftMainBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getShiftList();
    }
}
