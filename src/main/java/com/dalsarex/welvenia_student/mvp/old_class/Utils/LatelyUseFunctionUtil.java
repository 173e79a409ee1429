/*
 * Reports a used function code to the server and returns nothing. A lazily created shared instance
 * builds a fixed parameter map and sends it through StuApiService. Its observer only logs whether
 * the parsed reply counts as success, and errors only reach the base ResultObserver.
 */
package com.dalsarex.welvenia_student.mvp.old_class.Utils;

import android.content.Context;
import android.text.TextUtils;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class LatelyUseFunctionUtil {

    private static LatelyUseFunctionUtil instance;

    public static LatelyUseFunctionUtil getInstance() {
        if (instance == null) {
            instance = new LatelyUseFunctionUtil();
        }
        return instance;
    }

    public void signUseFunction(Context mContext, String functionCode) {
        // A null or empty code returns before any request is built.
        if (TextUtils.isEmpty(functionCode)) {
            return ;
        }
        // Each request sends client 2 and the hard-coded version string, with the code itself as
        // tid.
        HashMap<String, Object> hash = new HashMap<>();
        hash.put("client", 2);
        hash.put("version", "2.6.1");
        hash.put("tid", functionCode);
        XRetrofit.create(StuApiService.class).signUseFunction(hash)
                .compose(RxSchedulers.<ResponseBody>observable2()).subscribe(new ResultObserver<ResponseBody>() {
            @Override
            protected void onResult(ResponseBody bo) {
                String res = XRetrofit.getResponseBodyString(bo);
                // An empty body is neither parsed nor logged.
                if (!TextUtils.isEmpty(res)) {
                    Code code = GsonUtil.getInstance().fromJson(res,Code.class);
                    // A reply counts as success when isSuccess is true or when its non-empty
                    // message contains 成功, so a reply whose flag is false but whose message has
                    // that word still logs success. Both outcomes go through YLWLog.e.
                    if (code.isSuccess() || (!TextUtils.isEmpty(code.getMsg()) && code.getMsg().contains("成功"))) {
                        YLWLog.e(LatelyUseFunctionUtil.class.getSimpleName() + " >>>>> signUseFunction >>>>> 成功!!!!!!");
                    } else {
                        YLWLog.e(LatelyUseFunctionUtil.class.getSimpleName() + " >>>>> signUseFunction >>>>> 失败!!!!!!");
                    }
                }
            }

            // Errors pass only to ResultObserver's own handling; nothing is logged or retried
            // here.
            @Override
            public void onError(Throwable t) {
                super.onError(t);

            }
        });
    }

}
