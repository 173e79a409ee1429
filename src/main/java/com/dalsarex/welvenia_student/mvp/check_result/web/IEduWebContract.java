/*
 * Pairs a presenter that builds web page URLs and renews a token with a view that receives each
 * result through setUrl and setFDToken.
 */
package com.dalsarex.welvenia_student.mvp.check_result.web;

import com.welvenia.basic.Base.BaseContract;

import java.util.HashMap;

public interface IEduWebContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getWebViewUrl(String u, int type, String token, int userType, String uid, String codetype, String b, String e, String mbrid, String classid, int status, String officeid, String gifttype, int range, boolean btns, String cname, String groupid);

        void getFDToken(HashMap<String,Object> params);
    }

    interface View extends BaseContract.BaseView {
        void setUrl(String url);
        void setFDToken(String token);
    }
}
