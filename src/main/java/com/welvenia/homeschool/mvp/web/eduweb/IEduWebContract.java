/*
 * Defines the exchange between the educational web screen and its presenter. The presenter renews
 * a token and builds the page address, and hands each result back through setFDToken and setUrl.
 */
package com.welvenia.homeschool.mvp.web.eduweb;

import com.welvenia.basic.Base.BaseContract;

import java.util.HashMap;

public interface IEduWebContract {

    interface View extends BaseContract.BaseView {
        void setFDToken(String token);
        void setUrl(String url);
    }

    interface Presenter extends BaseContract.BasePresenter<IEduWebContract.View> {
        void getFDToken(HashMap<String, Object> parmsMap);
        /**
         * Each argument is read only for certain type values. The presenter's per-type branches
         * decide which ones.
         */
        void getWebViewUrl(final String url, final int type, final String token, final int usertype, final String userid, final String typeid, final String starttime, final String endtime, final String uid, final String cid, final int state, final String relationid, final String time, final int rtype, final boolean btns, final String cname, final String classid);
    }
}
