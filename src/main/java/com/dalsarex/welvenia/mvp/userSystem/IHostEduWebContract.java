/*
 * Pairs a Presenter that builds a web page address and fetches a token with a View that receives
 * each as a single string.
 */
package com.dalsarex.welvenia.mvp.userSystem;

import com.welvenia.basic.Base.BaseContract;

import java.util.HashMap;

/**
 * Description WEB页面配置
 *
 */
public interface IHostEduWebContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Takes every value that goes into the address as a separate parameter; the View's setUrl
         * receives the finished address.
         */
        void getWebViewUrl(String auth_code, int nonce_code, String cust_code, int orgid,
                           String clientId, String clientSecret, String moduleCode,
                           String displayTarget, String menuCode, String dispName,
                           int param, String eventId, String userUUID,
                           int isOther, boolean boolRemoveToolbar,
                           String other, String openType);

        /**
         * Takes the request parameters as a string-keyed map; the matching View method setFDToken
         * takes one token string.
         */
        void getFDToken(HashMap<String, Object> map);
    }

    interface View extends BaseContract.BaseView {
        void setUrl(String url);

        void setFDToken(String token);
    }
}
