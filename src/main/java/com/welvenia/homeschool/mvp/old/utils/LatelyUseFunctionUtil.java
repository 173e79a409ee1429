/*
 * Tells the server that the user opened a given function module, as a fire-and-forget request. A
 * shared, lazily created instance sends a parameter map through MyApiService.signUseFunction. The
 * reply is parsed only to log success or failure, and nothing is returned to the caller.
 */
package com.welvenia.homeschool.mvp.old.utils;

import android.content.Context;
import android.text.TextUtils;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class LatelyUseFunctionUtil {

    /**
     * Created on the first getInstance call and reused after that; the class holds no other state.
     */
    private static LatelyUseFunctionUtil instance;

    public static LatelyUseFunctionUtil getInstance() {
        if(null == instance) {
            instance = new LatelyUseFunctionUtil();
        }

        return instance;
    }

    public void signUseFunction(Context con, String functionName) {
        // A null or empty module id means no request is sent.
        if(TextUtils.isEmpty(functionName)) {
            return;
        }

        HashMap<String,Object> params = new HashMap<>();
        //客户端类型
        params.put("client",2);
        //版本号
        params.put("version", "2.6.1");
        //功能模块id
        params.put("tid", functionName);
        // The RxSchedulers transformer is applied before subscribing, and the observer below is
        // the only consumer of the reply.
        XRetrofit.create(MyApiService.class).signUseFunction(params).compose(RxSchedulers.observable2())
                .subscribe(new ResultObserver<ResponseBody>(){
                    @Override
                    protected void onResult(ResponseBody body) {
                        String result = XRetrofit.getResponseBodyString(body);
                        // An empty body logs nothing. Otherwise the reply counts as a success when
                        // isSuccess is true or when its message contains the success text, so msg
                        // "操作成功" with isSuccess false still logs success.
                        if(!TextUtils.isEmpty(result)) {
                            Code json = GsonUtil.getInstance().fromJson(result, Code.class);
                            if(json.isSuccess() || (!TextUtils.isEmpty(json.getMsg()) && json.getMsg().contains("成功"))) {
                                YLWLog.e(LatelyUseFunctionUtil.class.getSimpleName() +" >>>>> signUseFunction >>>>> 成功!!!!!!");
                            }else {
                                YLWLog.e(LatelyUseFunctionUtil.class.getSimpleName() +" >>>>> signUseFunction >>>>> 失败!!!!!!");
                            }
                        }

                    }
                    @Override
                    public void onError(Throwable t) {
                        // No retry happens and the caller is not notified; the only handling is
                        // ResultObserver's own onError.
                        super.onError(t);
                    }


                });
    }

}
