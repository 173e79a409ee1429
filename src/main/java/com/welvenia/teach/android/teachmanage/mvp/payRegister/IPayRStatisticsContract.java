/*
 * Declares the payment registration statistics screen. The presenter runs three queries:
 * semesters, header conditions by cateid and termnId, and the bottom list from a
 * PayRequestBottomBean. The view has one callback for each result.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayRequestBottomBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayRstatisticsTopData;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayRstauebottombean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaySematueBean;

import java.util.List;

public interface IPayRStatisticsContract {

    interface Presenter extends BaseContract.BasePresenter<IPayRStatisticsContract.View> {

        /**
         * 缴费登记统计头部查询条件 - 学期查询
         */
        void querySemesterdata();

        /**
         *缴费登记统计头部老师查找班级
         */
        void querytopconditions(String cateid,String termnId);

        /**
         * 缴费登记统计底部查询
         */
        void querybottomconditions(PayRequestBottomBean helper);

    }

    interface View extends BaseContract.BaseView {
        //头部查询条件调用查询
        void querytopconditions(PayRstatisticsTopData String);
        //查询学期调用
        void getSemesterdata(List<PaySematueBean> sdata);
        //底部查询返回调用
        void querybottomconditionsxx(List<PayRstauebottombean> String);

    }

}
