// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk), a service not rebuilt: the app's receiver of push events.
// No push arrives; the only event is the local answer to registering, which MiPushClient.registerPush
// broadcasts to this app (action RECEIVE_COMMAND).
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE_COMMAND = "com.xiaomi.mipush.sdk.RECEIVE_COMMAND";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_RECEIVE_COMMAND.equals(intent.getAction())) {
            return;
        }
        ArrayList<String> arguments = intent.getStringArrayListExtra("arguments");
        MiPushCommandMessage message = new MiPushCommandMessage(intent.getStringExtra("command"), arguments,
                intent.getLongExtra("resultCode", 0L), intent.getStringExtra("reason"));
        onCommandResult(context, message);
        if ("register".equals(message.getCommand())) {
            onReceiveRegisterResult(context, message);
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onRequirePermissions(Context context, String[] permissions) {
    }
}
