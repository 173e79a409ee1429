/*
 * Declares the View and Presenter pair that loads a CheckMultiSonbean for one id and hands it to
 * the View.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CheckMultiSonbean;

public interface ICheckMultiContract {

    interface View extends BaseContract.BaseView{
        void getMultiBean(CheckMultiSonbean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void showMulti(String id);
    }
}
