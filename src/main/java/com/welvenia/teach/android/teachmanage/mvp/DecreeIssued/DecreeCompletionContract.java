/*
 * Pairs a view and presenter for a paged completion list: the presenter's decressCompletion takes
 * two status filters plus paging values, and the view gets back a refresh flag, a message, a count
 * and a list of DecressCompletionBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressCompletionBean;

import java.util.List;

/**
 * 描述:  政令-完成情况
 */
public interface DecreeCompletionContract {

    interface View extends BaseContract.BaseView {

        void decressCompletionSuccess(boolean isFresh, String msg, int allNum, List<DecressCompletionBean> beans);
    }

    interface Presenter extends BaseContract.BasePresenter<DecreeCompletionContract.View> {

        /**
         * Takes pageIndex as well as page and pageSize; the shown code does not relate them.
         */
        void decressCompletion(int pageIndex, int order_status, int status, int page, int pageSize);


    }

}
