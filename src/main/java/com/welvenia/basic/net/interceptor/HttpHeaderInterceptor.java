/*
 * Adds an FDToken header to every request, using the user token when it is present and the guest
 * token otherwise, and logs only a masked form of it.
 */
package com.welvenia.basic.net.interceptor;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Http头部
 */
public class HttpHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        //添加Http请求头部
        String token;

        token = TextUtils.isEmpty(MyApp.getInstance().getToken())? MyApp.getInstance().getGuestToken():MyApp.getInstance().getToken();
        // addHeader appends rather than replaces, so a request that already carries FDToken ends
        // up with two.
        Request request = chain.request()
                .newBuilder()
                .addHeader("FDToken", token)
                .build();
        YLWLog.d("当前Token："+(TextUtils.isEmpty(token)?"":"******"));


        // The type is judged by the login user bean, not by which of the two tokens was picked
        // above.
        YLWLog.d("当前Token类型："+(MyApp.getInstance().getLoginUserBean() == null?"游客Token":"业务Token"));


        return chain.proceed(request);
    }
}
