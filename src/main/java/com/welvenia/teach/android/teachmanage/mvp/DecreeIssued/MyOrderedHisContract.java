/*
 * Pairs a view and presenter for a history list with the same method names and types as
 * MyMandatoryHisContract: one parameter bean in, a flag, message and list of DecressHistoryNewBean
 * out.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressHistoryNewBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressHistoryNewParamBean;

import java.util.List;

/**
 * 描述:  政令-历史
 */
public interface MyOrderedHisContract {

    interface View extends BaseContract.BaseView {

        void decressHistorySuccess(boolean isFresh,String msg,List<DecressHistoryNewBean> beans);

    }

    interface Presenter extends BaseContract.BasePresenter<MyOrderedHisContract.View> {
        void decressHistoryNew(DecressHistoryNewParamBean specialtyParamBean);
    }

}
