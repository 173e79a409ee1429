/*
 * Pairs a Presenter that requests a phone verification code and logs in from a LoginRequestBean
 * with a View receiving the code text and the login Code.
 */
package com.dalsarex.welvenia.mvp.userSystem;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.Code;
import com.dalsarex.welvenia.mvp.userSystem.bean.LoginRequestBean;

/**
 * Description 用户登录Contract
 *
 */
public interface IUserLoginContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getVerifyCode(int type, String phoneNum);
        void userLogin(LoginRequestBean bean);
    }

    interface View extends BaseContract.BaseView {
        void getPhoneCodeSucc(String desc);
        void loginSucc(Code code);
    }
}
