/*
 * Pairs a Presenter that checks a password hash and validates a phone number with a View told
 * whether the identity check passed or failed.
 */
package com.dalsarex.welvenia.mvp.userSystem;

import com.welvenia.basic.Base.BaseContract;

/**
 * Description 换绑 - 身份验证
 *
 */
public interface IChangeMobileContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void verifyPwd(String psdMd5);
        boolean isMobileNum(String phoneNum);
    }

    interface View extends BaseContract.BaseView {
        void verifyCallback();
        void verifyFail(String errorDesc);
    }
}
