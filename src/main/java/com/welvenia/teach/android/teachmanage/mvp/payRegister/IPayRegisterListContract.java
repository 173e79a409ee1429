/*
 * Lets a view ask its presenter for the payment register list, built from a SubmitListParame, and
 * receive it back as PayHistoryBean items through setPaymentregList.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.SubmitListParame;

import java.util.List;

 public interface IPayRegisterListContract{

    interface Presenter extends BaseContract.BasePresenter<View>{

        void queryPaymentregList(SubmitListParame parame);

    }

    interface View extends BaseContract.BaseView{
        //查询
        void setPaymentregList(List<PayHistoryBean> list);

    }
}
