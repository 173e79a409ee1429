/*
 * Configures Huawei push. HuaWeiPushConfig overlays the AppGallery Connect configuration with a
 * services JSON asset picked by package name. getHuaWeiToken fetches a token on a new thread,
 * caches it in a static field, and then calls back. deleteHuaWeiToken removes the token and the
 * stored HUAWEI unique id on another thread. The no-argument getHuaWeiToken returns the cached
 * value, which stays "" until a fetch returns a non-empty token.
 */
package com.welvenia.basic.push;

import android.content.Context;
import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.agconnect.config.LazyInputStream;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import java.io.IOException;
import java.io.InputStream;

public class HuaWeiPushUtil {
    private static String TAG = "YLWHuaWeiPushUtil";
    private static String huawei_token = "";

    /**
     * 配置华为推送信息
     */
    public static void HuaWeiPushConfig(final Context context) {

        YLWLog.d(TAG, "HuaWeiPushConfig()");

        // The overlay stream is supplied lazily: get runs when the configuration is read, not at
        // this call.
        AGConnectServicesConfig.fromContext(context).overlayWith(new LazyInputStream(context) {
            public InputStream get(Context context) {
                try {

                    String applicationId = MyApp.getInstance().getApplicationContext().getPackageName();


                    YLWLog.d(TAG, "applicationId=" + applicationId);

                    // Each listed package name maps to its own asset file. Any other package falls
                    // back to the same file as the release package.
                    if (applicationId.equals("com.dalsarex.welvenia.release")) {

                        return context.getAssets().open("agconnect-services.json");

                    } else if (applicationId.equals("com.dalsarex.welvenia.debug")){

                        return context.getAssets().open("agconnect-services1.json");

                    }else if (applicationId.equals("com.dalsarex.welvenia.test")){

                        return context.getAssets().open("agconnect-services2.json");

                    }else if (applicationId.equals("com.dalsarex.welvenia.testrun")){

                        return context.getAssets().open("agconnect-services3.json");

                    }else if (applicationId.equals("com.dalsarex.welvenia.demo")){

                        return context.getAssets().open("agconnect-services4.json");
                    } else {

                        return context.getAssets().open("agconnect-services.json");
                    }

                } catch (IOException e) {
                    e.printStackTrace();

                    YLWLog.e(TAG, "HuaWeiPushConfig()" + e);

                }
                // Reached only after an IOException has been logged, so the overlay receives null.
                return null;
            }
        });
    }

    //获取token
    public static void getHuaWeiToken(final Context mContext, final HuaWeiPushCallBack callBack) {
        // getToken blocks, so it runs off the calling thread. The callback is therefore invoked on
        // this background thread.
        new Thread() {
            @Override
            public void run() {
                try {

                    // The app's package name is what is passed as the app id for the token
                    // request.
                    String appId = MyApp.getInstance().getApplicationContext().getPackageName();

                    YLWLog.d(TAG, "appId=" + appId);

                    String pushToken = "HCM";  // HmsMessaging.DEFAULT_TOKEN_SCOPE = "HCM"

                    // 获取token
                    String token = HmsInstanceId.getInstance(mContext).getToken(appId, pushToken);


                    YLWLog.i(TAG, "get token:" + token);


                    // An empty token leaves the cache unchanged and skips the callback. An
                    // ApiException is only logged, so the caller gets no callback in either case.
                    if (!TextUtils.isEmpty(token)) {

                        huawei_token = token;

                        callBack.Token(token);
                    }

                } catch (ApiException e) {
                    e.printStackTrace();

                    YLWLog.e(TAG, "get token failed, " + e);
                }
            }
        }.start();
    }

    public static String getHuaWeiToken() {

        YLWLog.e(TAG, "huawei_token=" + huawei_token);

        return huawei_token;
    }

    //删除token
    public static void deleteHuaWeiToken(final Context mContext) {
        new Thread() {
            @Override
            public void run() {
                try {
                    String appId = GetPushKeyValue.getInstance().getHuaWeiAppId();

                    String pushToken = "HCM";

                    HmsInstanceId.getInstance(mContext).deleteToken(appId, pushToken);

                    // The stored HUAWEI unique id is removed only after deleteToken returns. An
                    // ApiException skips the removal.
                    PushTypeUtil.getInstance(mContext).deleteUniqueIdByManufacturer(PushTypeUtil.HUAWEI);

                    YLWLog.i(TAG, "deleteHuaWeiToken success.");

                } catch (ApiException e) {
                    YLWLog.e(TAG, "deleteHuaWeiToken failed." + e);
                }
            }
        }.start();
    }


    public interface HuaWeiPushCallBack {
        public void Token(String token);
    }
}
