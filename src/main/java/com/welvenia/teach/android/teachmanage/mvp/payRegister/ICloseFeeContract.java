/*
 * Pairs a presenter for closing fees with its view. The presenter takes a CloseFeeReq to submit or
 * a TuitionStatisticsReq to query, and the view declares the matching callbacks.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.net.CloseFeeReq;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.net.TuitionStatisticsReq;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.net.TuitionStatisticsRsp;

public interface ICloseFeeContract {

    interface Presenter extends BaseContract.BasePresenter<ICloseFeeContract.View> {
        //提交数据
        void submitData(CloseFeeReq req);

        //查詢班級數据，顯示在Dailog，可選择班級学生设置缴费关闭
        void getTuitionStatistics(TuitionStatisticsReq req);

    }

    interface View extends BaseContract.BaseView {

        /**
         * Both view callbacks carry the same totalCount and noStudent pair alongside their own
         * result.
         */
        void submitDataRsp(String msg, int totalCount, String noStudent);

        void tuitionStaticsCallback(TuitionStatisticsRsp response, int totalCount, String noStudent);
    }

}
