/*
 * Declares the view and presenter contract for the web page screen on top of the base MVP
 * contract. The view side accepts a URL string and a token string. The presenter side takes a
 * parameter map for the token request and a long list of separate arguments for the URL request.
 * The interface fixes only these signatures; when and how results reach the view is left to
 * implementations.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.web;

import com.welvenia.basic.Base.BaseContract;

import java.util.HashMap;

public interface IEduWebContract {
    interface View extends BaseContract.BaseView {

        void setUrl(String url);

        void setFDToken(String token);

    }

    interface Presenter extends BaseContract.BasePresenter<IEduWebContract.View> {
        void getFDToken(HashMap<String, Object> map);

        void getWebViewUrl(
                String code, int dist_type, String dist_name,
                int real_count, String remark, String date,
                String wd_ps_code, String year, String week,
                String dist_code, int is_end, String dist_title,
                String plan_code, int week_num, boolean is_writeoff,
                String clas_code, String appid);
    }
}
