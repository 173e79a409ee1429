package com.welvenia.basic.net.interceptor;

import com.welvenia.basic.Base.log.YLWLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs every request with its answer's HTTP code and duration, and the server's reply (its first
 * 2 KB), for following what the app exchanges with the server.
 */
public class HttpMultiFuncInterceptor implements Interceptor {
    private static final String TAG = "HTTP";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long ms = (System.nanoTime() - start) / 1000000;
        YLWLog.d(TAG, request.method() + " " + request.url() + " -> " + response.code() + " (" + ms + " ms)");
        YLWLog.d(TAG, response.peekBody(2048).string());
        return response;
    }
}
