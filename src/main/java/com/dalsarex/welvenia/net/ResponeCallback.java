/*
 * Turns OkHttp's background callback into two abstract hooks that always run on the main looper.
 * onSuccess receives the raw body plus a Gson-parsed object of the subclass's type argument, and
 * onFailure receives an error message or the body of a failed response.
 */
package com.dalsarex.welvenia.net;

import android.os.Handler;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.guide.util.LogUtil;
import com.dalsarex.welvenia.Utils.GsonUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class ResponeCallback<T> implements Callback {
    //===== 静态属性服务 =====
    private final static String TAG = ResponeCallback.class.getSimpleName();
    /**
     * Bound to the application's main looper, so every hook posted below runs on the UI thread.
     */
    private final static Handler mainHandler = new Handler(MyApp.getApp().getMainLooper());

    //===== 对外服务接口 =====
    public abstract void onSuccess(String sourseData, T data);

    public abstract void onFailure(String data);

    //===== 逻辑服务方法 =====
    @Override
    public void onFailure(Call call, IOException e) {
        LogUtil.d(TAG, e);
        final String msg = e.getMessage();
        //回调 in mainThread
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onFailure(msg);
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Only a non-null response with a 2xx code is parsed; otherwise the raw body text goes to
        // onFailure(String).
        if (null != response && response.isSuccessful()) {
            //返回结果
            final String res = response.body().string();

            //例如resultMap<result_1,result_2>返回为BaseResponse<Map<String,String>>
            Class c = getClass();

            //获取泛型类型
            Type t = c.getGenericSuperclass();
            // Reads T from the concrete subclass's declared superclass, so callers must subclass
            // with a concrete type argument, as in new ResponeCallback<Code>(){...}; a raw
            // subclass makes this cast fail.
            Type modelType = ((ParameterizedType) t).getActualTypeArguments()[0];

            //需要解析的bean
            T bean = GsonUtil.getInstance().fromJson(res, modelType);

            //回调 in mainThread
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess(res, bean);
                }
            });
        } else {
            final String body = response.body().string();
            LogUtil.d("body:" + body);
            //回调 in mainThread
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onFailure(body);
                }
            });
        }

    }
}
