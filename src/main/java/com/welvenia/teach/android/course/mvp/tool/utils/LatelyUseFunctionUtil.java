/*
 * Reports one use of a tool to the server. signUseFunction sends the tool id with client and
 * device details, then only logs whether the reply counts as a success. The caller receives no
 * result, and the single instance holds no state between calls.
 */
package com.welvenia.teach.android.course.mvp.tool.utils;

import android.content.Context;
import android.text.TextUtils;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DeviceCodeUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.course.net.service.CourseApiService;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class LatelyUseFunctionUtil {
    private static LatelyUseFunctionUtil instance;

    /**
     * Created on the first call and reused after that; it has no fields besides the instance
     * reference.
     */
    public static LatelyUseFunctionUtil getInstance() {
        if (instance == null) {
            instance = new LatelyUseFunctionUtil();
        }
        return instance;
    }

    public void signUseFunction(Context context, String tid) {
        // A null or empty tid skips the request entirely.
        if (TextUtils.isEmpty(tid)) {
            return;
        }
        HashMap<String, Object> reqMap = new HashMap<String, Object>();
        // client and version are fixed values, and clientname and systemno come from
        // DeviceCodeUtil on each call.
        reqMap.put("client", 2);
        reqMap.put("version", "3.4.8");
        reqMap.put("tid", tid);
        reqMap.put("clientname", DeviceCodeUtil.getDeviceName());
        reqMap.put("systemno", DeviceCodeUtil.getDeviceVersion());
        // The request runs through the schedulers that RxSchedulers.observable2() supplies, and
        // the reply is handled in the ResultObserver below.
        XRetrofit.create(CourseApiService.class)
                .signUseFunction(reqMap)
                .compose(RxSchedulers.observable2())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody object) {
                        String json = XRetrofit.getResponseBodyString(object);
                        if (!TextUtils.isEmpty(json)) {
                            Code code = GsonUtil.getInstance().fromJson(json, Code.class);
                            // The reply counts as a success when Code.isSuccess() holds or when
                            // its msg is non-empty and contains 成功 (success). For example, a msg
                            // containing 成功 passes even if isSuccess() is false. An empty body
                            // logs nothing.
                            if (code.isSuccess() || (!TextUtils.isEmpty(code.getMsg()) && code.getMsg().contains("成功"))) {
                                YLWLog.d(LatelyUseFunctionUtil.class.getSimpleName()+" >>>>> signUseFunction >>>>> 成功!!!!!!");
                            } else {
                                YLWLog.d(LatelyUseFunctionUtil.class.getSimpleName()+" >>>>> signUseFunction >>>>> 失败!!!!!!");
                            }
                        }

                    }

                    // Errors go only to ResultObserver's own handling; nothing is retried or
                    // reported to the caller.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
