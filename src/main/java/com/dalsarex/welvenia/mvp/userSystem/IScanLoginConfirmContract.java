/*
 * Pairs a Presenter that checks a scanned login code with a flag and a View given the resulting
 * check state.
 */
package com.dalsarex.welvenia.mvp.userSystem;

import com.welvenia.basic.Base.BaseContract;

/**
 * Description 扫码登录确认Contract
 *
 */
public interface IScanLoginConfirmContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void scanCheckCode(String checkCode, int flag);
    }

    interface View extends BaseContract.BaseView {
        void setData(int checkState);
    }
}
