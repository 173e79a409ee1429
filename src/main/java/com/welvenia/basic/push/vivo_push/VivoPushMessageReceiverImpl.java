/*
 * Receives vivo push callbacks: the data parameter of a tapped notification goes to the shared
 * channel manager for the current activity, and a new registration id is logged and saved through
 * VivoPushUtils.
 */
package com.welvenia.basic.push.vivo_push;

import android.content.Context;
import android.util.Log;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.push.ChannelManufacturerReceiverManager;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

/**
 * Vivo 推送回调类
 */
public class VivoPushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    public static final String TAG = "VivoPushMessageReceiverImpl";

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        int skipType = msg.getSkipType();
        String skipContent = msg.getSkipContent();
        // Only the params entry under the key data is forwarded; the skip type and skip content
        // read above are not used further.
        String msgParams = msg.getParams().get("data");
        ChannelManufacturerReceiverManager.getInstance(MyApp.getInstance().getCurrrentActivity())
                .setPushContentFromServer(msgParams);
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        String log = "onReceiveRegId regId = " + regId;
        Log.d(TAG, log);
        VivoPushUtils.saveVivoRegId(context, regId);
    }
}
