/*
 * Pairs a presenter that submits a payment file as title, file path and remark with a view method,
 * queryfile, that takes an int template option.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister;

import com.welvenia.basic.Base.BaseContract;

 public interface IPayRsFileTemplateContract {

    interface Presenter extends BaseContract.BasePresenter< View > {
        //提交
        void submitpaymentfile(String title,String filepath,String remark);

    }

    interface View extends BaseContract.BaseView {
       //模板初始接口数据执行
        void queryfile(int templateOption);

    }
}
