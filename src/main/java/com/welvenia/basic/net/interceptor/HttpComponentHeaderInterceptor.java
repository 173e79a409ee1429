/*
 * Copies the component header map held by the app singleton onto the outgoing request, then swaps
 * in an empty map, so those headers reach only the next request that passes through.
 */
package com.welvenia.basic.net.interceptor;

import com.welvenia.basic.Application.MyApp;
import com.google.gson.internal.LinkedTreeMap;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Http头部设置仅限于组件，当发起的组件网络请求，都会收到此头部赋值
 */
public class HttpComponentHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        LinkedHashMap<String,Object> headerMap = MyApp.getInstance().getComponentHeadMap();
        Request.Builder builder = chain.request().newBuilder();
        if(null != headerMap && !headerMap.isEmpty()){
            for (Map.Entry<String,Object> objectEntry : headerMap.entrySet()) {
                String key = objectEntry.getKey();
                // Concatenating with "" turns any value into text, so a null value is sent as
                // "null"; header() replaces any same-named header already on the request.
                String value = objectEntry.getValue() + "";
                builder.header(key,value);
            }
            MyApp.getInstance().setComponentHeadMap(new LinkedTreeMap<>());
        }

        Request request = builder.build();
        return chain.proceed(request);
    }
}
