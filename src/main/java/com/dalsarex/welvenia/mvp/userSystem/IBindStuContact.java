/*
 * Pairs a Presenter for binding a student to the account with a View whose four callbacks mirror
 * its four requests: verification code, binding, area lookup and info change. Every reply carries
 * a message and result code except the area lookup, which delivers only a list of ProvinceBean.
 */
package com.dalsarex.welvenia.mvp.userSystem;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.ProvinceBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.BindSucessData;
import com.dalsarex.welvenia.mvp.userSystem.bean.ChangeInfo;

import java.util.List;

/**
 * Descriptiong 绑定学生
 */

public interface IBindStuContact {

    interface Presenter extends BaseContract.BasePresenter<IBindStuContact.View> {
        /**
         * 获取验证码
         * @param type
         * @param phoneNum
         */
        void requestCode(int type, String phoneNum);

        /**
         * 绑定
         */
        void bindChild(String childName, String childNum, String parentPhone, String cardType, String studCode,
                       String scCode, String classCode, String countryCode, int provinceCode, String verCode, String testMd5Psd);

        /**
         *
         *
         * @param arealevel_code        区域编码
         */
        void getAddress(String arealevel_code);

        /**
         * Sends a real name and phone number as the only inputs of the info-change request.
         */
        void changeInfo(String realname, String phoneNum);
    }

    interface View extends BaseContract.BaseView {
        /**
         *获取验证码回调
         * @param message
         * @param resultCode
         */
        void codeCallback(String message, int resultCode);

        /**
         * 绑定回调
         * @param message
         * @param bindResCode
         */
        void bindCallback(String message, int bindResCode, BindSucessData sucessData);

        /**
         * Receives the area list as ProvinceBean items, with no message or result code beside it.
         */
        void callbackAddress(List<ProvinceBean> list);

        /**
         * Takes a message, a result code and a ChangeInfo, the same shape as bindCallback uses for
         * BindSucessData.
         */
        void changeInfoSucess(String msg, int resCode, ChangeInfo sucessData);
    }
}
