/*
 * Pairs a Presenter for confirming a changed mobile number, with the same three methods as
 * IBindMobileContract, with a View receiving bind success, bind failure with a reason, and
 * code-sent text.
 */
package com.dalsarex.welvenia.mvp.userSystem;

import com.welvenia.basic.Base.BaseContract;

/**
 * Description 换绑 - 确认修改
 *
 */
public interface IConFirmChangeContract {

    interface Presenter extends BaseContract.BasePresenter<IConFirmChangeContract.View> {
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
