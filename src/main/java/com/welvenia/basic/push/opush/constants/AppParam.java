/*
 * Holds the OPPO push credentials, read once from the GetPushKeyValue singleton when the class
 * first loads.
 */
package com.welvenia.basic.push.opush.constants;

import com.welvenia.basic.push.GetPushKeyValue;

public class AppParam {
    /**
     * 推送的appKey和appSecret
     */
    public static String appKey = GetPushKeyValue.getInstance().getOppoAppKey();
    public static String appSecret = GetPushKeyValue.getInstance().getOppoSecret();
}
