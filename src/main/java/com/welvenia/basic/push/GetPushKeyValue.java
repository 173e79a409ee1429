/*
 * Returns the vendor push credentials and this build's push channel type. Each value is read by
 * key from the app's build-config fields through MyApp. The only state is the lazily created
 * singleton.
 */
package com.welvenia.basic.push;

import com.welvenia.basic.Application.MyApp;

public class GetPushKeyValue {
    private static volatile GetPushKeyValue mInstance;

    public static GetPushKeyValue getInstance() {

        if (mInstance == null) {
            synchronized (GetPushKeyValue.class) {
                if (mInstance == null) {
                    mInstance = new GetPushKeyValue();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取小米的app id
     */
    public String getXiaoMiAppId() {

        return MyApp.getInstance().getBuildConfigFieldByKey("XIAOMI_APPID");
    }

    /**
     * 获取小米的app key
     */
    public String getXiaoMiAppKey(){

        return MyApp.getInstance().getBuildConfigFieldByKey("XIAOMI_APPKEY");
    }


    /**
     * 获取MobPush的app key
     */
    public String getMobAppKey(){

        return MyApp.getInstance().getBuildConfigFieldByKey("MOBSDK_APPKEY");
    }


    /**
     * 获取MobPush的app Secret
     */
    public String getMobAppSecret(){

        return MyApp.getInstance().getBuildConfigFieldByKey("MOBSDK_APPSECRET");
    }

    /**
     * 获取华为appId
     */
    public String getHuaWeiAppId() {

        return MyApp.getInstance().getBuildConfigFieldByKey("HUAWEI_APPID");
    }


    /**
     * 获取OPPO的app key
     */
    public String getOppoAppKey() {

        return MyApp.getInstance().getBuildConfigFieldByKey("OPPO_APPKEY");
    }


    /**
     * 获取OPPO的app secret
     */
    public String getOppoSecret() {

        return MyApp.getInstance().getBuildConfigFieldByKey("OPPO_APPSECRET");
    }

    /**
     * 获取当前渠道是哪家推送类型
     */
    public int getChannelPushPackType(){

       // The result is compared against PushTypeUtil's MOB…MEIZU constants (0–5) in userLoginSucc
       // and userLoginOut. A value outside that range matches no case there.
       return MyApp.getInstance().getBuildConfigFieldByKeyToInt("CHANNEL_PUSH_PACK_TYPE");
    }

}
