/*
 * Reports to the server that a function, identified by tid, was used. It builds a parameter map
 * with client and device details, posts it through TeachApiService, and logs whether the reply
 * counts as success. One shared instance is created on first call to getInstance and reused
 * afterwards.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.utils;

import android.content.Context;
import android.text.TextUtils;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DeviceCodeUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * 最近使用功能
 */
public class LatelyUseFunctionUtil{

    private static LatelyUseFunctionUtil instance;

    public static LatelyUseFunctionUtil getInstance()
    {
        if(instance == null)
            instance = new LatelyUseFunctionUtil();
        return instance;
    }

    /**
     * 功能点击埋点
     * 最近使用功能报送
     */
    public void signUseFunction(Context context, String tid)
    {
        // An empty or null tid sends nothing, so no call is made and nothing is logged.
        if(TextUtils.isEmpty(tid))    return;
        HashMap<String,Object> map = new HashMap<>();
        // The client code and version are fixed values. Only tid and the two device fields vary
        // between calls.
        map.put("client", 2);
        map.put("version", "3.0.1");           //客户端版本号
        map.put("tid", tid);
        map.put("clientname", DeviceCodeUtil.getDeviceName());              //机型信息，例如：XXmi
        map.put("systemno", DeviceCodeUtil.getDeviceVersion());             //手机系统版本
        XRetrofit.create(TeachApiService.class)
                .signUseFunction(map)
                .compose(RxSchedulers.observable2())
                .subscribe(new ResultObserver<ResponseBody>(){
                    @Override
                    protected void onResult(ResponseBody responseBody) {
                        String json = XRetrofit.getResponseBodyString(responseBody);
                        // An empty reply body is ignored, so neither the success line nor the
                        // failure line is logged.
                        if(!TextUtils.isEmpty( json)){
                            Code code= GsonUtil.getInstance().fromJson(json,Code.class);
                            // Success is accepted in either of two ways: the code object reports
                            // success, or its message contains "成功". For example, a reply with a
                            // failing code but the message "提交成功" is still logged as success.
                            if(code.isSuccess() || (!TextUtils.isEmpty(code.getMsg()) && code.getMsg().contains("成功"))){
                                YLWLog.d(LatelyUseFunctionUtil.class.getSimpleName() + " >>>>> signUseFunction >>>>> 成功!!!!!!");
                            }else{
                                YLWLog.d(LatelyUseFunctionUtil.class.getSimpleName() + " >>>>> signUseFunction >>>>> 失败!!!!!!");
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors are only passed to the base observer. There is no retry, and the
                        // use is not reported again.
                        super.onError(e);
                    }
                });
    }


}
