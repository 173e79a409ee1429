/*
 * Pairs a Presenter for rebinding a mobile number, which checks a number, requests a verification
 * code and submits number, code, flag and password hash, with a View that receives success,
 * failure or code-sent text.
 */
package com.dalsarex.welvenia.mvp.userSystem;

import com.welvenia.basic.Base.BaseContract;

/**
 * Description 换绑 - 换绑
 *
 */
public interface IBindMobileContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        boolean isMobileNum(String phoneNum);
        void bindingPhone(String phoneNum, String verCode, int flag, String psdMd5);

        void getVerifyCode(int type, String phoneNum);
    }

    interface View extends BaseContract.BaseView {
        void bindSucc();
        void bindFail(String errorDesc);
        void getVerCodeSucc(String desc);
    }
}
