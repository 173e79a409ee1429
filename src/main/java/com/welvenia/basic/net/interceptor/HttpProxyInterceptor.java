package com.welvenia.basic.net.interceptor;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.net.HttpProxyUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Refuses requests to the production data server while the Wi-Fi goes through a proxy, so the
 * school's data is not sent through it (XRetrofit tells the user why).
 */
public class HttpProxyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (MyApp.getInstance().getBaseUrl().contains("api.example")
                && HttpProxyUtil.isWifiProxy(MyApp.getInstance().getApplicationContext())) {
            throw new IOException("request refused: network proxy in use");
        }
        return chain.proceed(chain.request());
    }
}
