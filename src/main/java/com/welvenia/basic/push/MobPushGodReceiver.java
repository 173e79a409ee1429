/*
 * Handles MobPush callbacks. Custom and arriving messages are logged, and each arriving
 * notification raises a shared badge count. When a notification is opened, its "data" extra is
 * passed to ChannelManufacturerReceiverManager for navigation.
 */
package com.welvenia.basic.push;

import android.content.Context;
import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;

public class MobPushGodReceiver implements MobPushReceiver {

    //  应用角标上显示的通知数
    public static int mBadgeCount = 0;


    @Override
    public void onCustomMessageReceive(Context context, MobPushCustomMessage customMessage) {

        String data = customMessage.getExtrasMap().toString();
        YLWLog.d("MobPush", "接收自定义消息:" + data);

    }

    @Override
    public void onNotifyMessageReceive(Context context, MobPushNotifyMessage notifyMessage) {

        String data = notifyMessage.getExtrasMap().toString();
        YLWLog.d("MobPush", "接收通知消息:" + data);

        // For example, the third notification received moves the count to 3 and the app badge to
        // 3.
        mBadgeCount++;
        MobPush.setBadgeCounts(mBadgeCount);
    }


    @Override
    public void onNotifyMessageOpenedReceive(final Context context, MobPushNotifyMessage notifyMessage) {
        // Only the "data" extra is used. If the key is missing, data is null, which
        // TextUtils.isEmpty treats as empty, so nothing happens.
        String data = notifyMessage.getExtrasMap().get("data");


        YLWLog.d("MobPush", data);
        if(!TextUtils.isEmpty(data)){

            // The current activity is what gets stored as the manager's context.
            ChannelManufacturerReceiverManager.getInstance(MyApp.getInstance().getCurrrentActivity()).setPushContentFromServer(data);

        }



    }

    //绑定别名回调
    @Override
    public void onAliasCallback(Context context, String alias, int operation, int errorCode) {
        YLWLog.d("MobPush", "绑定别名：" + alias);
    }

    //绑定标签回调
    @Override
    public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {

    }
}
