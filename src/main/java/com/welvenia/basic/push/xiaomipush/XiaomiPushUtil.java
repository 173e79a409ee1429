/*
 * Static wrappers around MiPushClient that register and unregister this app, re-enable push, set
 * or remove an alias, and list current aliases. The outcome of an alias request arrives later
 * through the receiver's onCommandResult under the set-alias or unset-alias command.
 */
package com.welvenia.basic.push.xiaomipush;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

/**
 * 小米推送工具类
 */
public class XiaomiPushUtil {

    /**
     * 注册小米推送
     */
    public static void initXiaomiPush(Context context ,String appId,String appKey) {
        // The appId and appKey pair identifies the app to the Xiaomi service; the registration
        // result is delivered to the receiver's register callbacks.
        MiPushClient.registerPush(context, appId, appKey);
    }

    public static void onDestoryPush(Context context){
        //取消xiaomi推送
        MiPushClient.unregisterPush(context);
    }

    public static void setenablePush(Context context){
        MiPushClient.enablePush(context);
    }

    /**
     * 设置 Xiaomi Alias ,传入
     * @param context
     * @param SetXiaomiAlias
     */
    public static void setXiaomiAlias(Context context,String SetXiaomiAlias){
        MiPushClient.setAlias(context, SetXiaomiAlias, "");
    }

    /**
     * 删除 Xiaomi Alias
     * @param context
     * @param UNSetXiomiAlias
     */
    public static void deleteXiaomiunAlias(Context context,String UNSetXiomiAlias){
        MiPushClient.unsetAlias(context, UNSetXiomiAlias, "");
    }

    /**
     * 获取Xiaomi 所有的 AppAlias
     * @param context
     * @return
     */
    public static List<String> getAlllAlias(Context context){
        // Returns whatever the client currently reports; this may differ from aliases whose set
        // request is still pending.
        List<String> allAlias = MiPushClient.getAllAlias(context);
        return allAlias;
    }
}
