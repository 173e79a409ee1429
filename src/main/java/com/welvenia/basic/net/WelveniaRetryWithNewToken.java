/*
 * Serves as a retryWhen handler. Each upstream error maps either to an Observable whose item makes
 * the source subscribe again, or to an error that ends retrying. Only an HttpException with code
 * 10001 leads to a retry, and only after the renewal call succeeds; every other error passes
 * straight through. The retry counter is a field set to zero only in the constructor, so it counts
 * every error this instance handles. An instance shared by several requests therefore spends a
 * single budget.
 */
package com.welvenia.basic.net;

import android.content.Context;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DeviceCodeUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.keepalive.KeepAlive;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.basic.push.PushTypeUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * @description token丢失重试机制
 */
public class WelveniaRetryWithNewToken implements Function<Observable<? extends Throwable>, Observable<?>> {


    /**
     * 最大重试次数
     */
    private final int maxRetries;
    /**
     * 重试间隔
     */
    private final int retryDelayMillis;
    /**
     * 当前已重试次数
     */
    private int retryCount;

    /**
     * Used only to read the device UUID for the renewal request.
     */
    Context mContext;


    public WelveniaRetryWithNewToken(Context mContext,int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.mContext =mContext;
        this.retryCount = 0;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) {
        return observable.flatMap(new Function<Throwable, Observable<?>>() {
            @Override
            public Observable<?> apply(Throwable throwable) {
                // The counter rises before the check. With maxRetries 2, the first and second
                // errors may renew, and the third passes through. Errors that cannot be renewed
                // also use up a count.
                if (++retryCount <= maxRetries) {
                    if(throwable instanceof HttpException){
                        HttpException httpexc =(HttpException)throwable;
                        int code = httpexc.getCode();
                        // Any other code ends retrying with the original error.
                        if(code !=10001){
                            return Observable.error(throwable);
                        }else{
                            YLWLog.d("HTTP","Token过期正在续约，是否是验证码登录："+MyApp.getInstance().isCodeLogin());
                            // The renewal request identifies the device, the account and the app
                            // build; client is fixed at 2.
                            HashMap<String, Object> map = new HashMap<String, Object>();
                            map.put("cn", DeviceCodeUtil.getDeviceName());
                            map.put("so", DeviceCodeUtil.getDeviceVersion());
                            map.put("no",DeviceCodeUtil.getDeviceUUID(mContext));
                            map.put("account",MyApp.getInstance().getAccount());
                            map.put("version",MyApp.getInstance().getBuildConfigFieldByKey("VERSION_NAME"));
                            map.put("md5",MyApp.getInstance().getApkMd5());
                            map.put("client",2);
                            // The inner flatMap turns the renewal reply into one of two outcomes.
                            // A single item makes retryWhen resubscribe the original request; the
                            // original error ends retrying.
                            return XRetrofit.create(ApiService.class).tokenRenewals(map).compose(RxSchedulers.<ResponseBody>observable2()).flatMap(new io.reactivex.functions.Function<ResponseBody, ObservableSource<ResponseBody>>() {
                                @Override
                                public ObservableSource<ResponseBody> apply(ResponseBody responseBody){
                                    String responseStr= XRetrofit.getResponseBodyString(responseBody);
                                    Code baseResponse= GsonUtil.getInstance().fromJson(responseStr, Code.class);
                                    // On success the keep-alive socket is disconnected before
                                    // connecting again, so connect starts a new connection after
                                    // the renewal.
                                    if(baseResponse.getStatus()==200){
                                        YLWLog.d("HTTP","续约Token接口刷新Token成功");
                                        KeepAlive.getInstance().disConnect();
                                        YLWLog.d("KeepAlive","续约成功,socket重连.......>>>>>>>>");
                                        KeepAlive.getInstance().connect();
                                        return Observable.just(responseBody);
                                    }else {
                                        YLWLog.d("HTTP","续约Token接口刷新Token失败");
                                        // Statuses 11001, 11003, 10006 and 12001 skip the push
                                        // logout and the toLogin call. Every other failure status
                                        // triggers both.
                                        if(!(baseResponse.getStatus() == 11001
                                                ||baseResponse.getStatus() == 11003
                                                ||baseResponse.getStatus() == 10006
                                                ||baseResponse.getStatus() == 12001)){
                                            //续约失败 跳转登录
                                            YLWLog.d("HTTP", "EduciotRetryWithNewToken=======tokenRenewals=========");
                                            PushTypeUtil.getInstance(MyApp.getInstance().getCurrrentActivity()).userLoginOut();
                                            XRetrofit.toLogin(true);
                                        }
                                        // Every failed renewal, whether or not it logged the user
                                        // out, is reported to the login-state service before the
                                        // original error is emitted again.
                                        IBasicArouterService basicArouterService = (IBasicArouterService) ARouterHelper.getInstance().buildService("/userModule/services/CheckUserLoginStateServiceImpl");
                                        if (basicArouterService != null) {
                                            basicArouterService.setData(baseResponse);
                                        }
                                        return Observable.error(throwable);
                                    }

                                }
                            });
                        }
                    } else{
                        // Exceptions other than HttpException are logged and end retrying.
                        YLWLog.d("HTTP", "重试发生，非正常异常...");
                        throwable.printStackTrace();
                        return Observable.error(throwable);
                    }
                }
                // Max retries hit. Just pass the error along.
                return Observable.error(throwable);
            }

        });
    }


}
