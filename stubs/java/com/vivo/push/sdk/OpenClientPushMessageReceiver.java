// Stand-in for vivo push (com.vivo.push), a service not rebuilt: the app's receiver of push events. No push
// arrives, so the stand-in delivers none of them.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    /**
     * Empty, unlike the real receiver's dispatch.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public abstract void onNotificationMessageClicked(Context context, UPSNotificationMessage message);

    public abstract void onReceiveRegId(Context context, String regId);
}
