/*
 * Pairs tuition statistics loading with fetching a download address. The presenter takes a
 * TuitionStatisticsReq, or no argument for downfilepath, and the view receives either the
 * statistics or a PaydownloadBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaydownloadBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.net.TuitionStatisticsReq;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.net.TuitionStatisticsRsp;

public interface ITuitionStatisticsContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getTuitionStatistics(TuitionStatisticsReq req);

        void downfilepath();

    }

    interface View extends BaseContract.BaseView {

        /**
         * Has the same signature as the close-fee view's statistics callback, so one class can
         * implement both.
         */
        void tuitionStaticsCallback(TuitionStatisticsRsp response, int totalCount, String noStudent);

        /**
         *获取下载的地址
         */
        void queryfile(PaydownloadBean paydownloadBean);
    }

}
