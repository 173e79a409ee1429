// Stand-in for OPPO/Heytap push (com.heytap.msp.push), a service not rebuilt: registering gives this install a
// local id (kept across starts); nothing is sent anywhere.
package com.heytap.msp.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public class HeytapPushManager {

    private static Context context;
    private static ICallBackResultService callback;

    public static void init(Context appContext, boolean debug) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    /**
     * appKey and appSecret are ignored here; the real SDK uses them to register with the push
     * server.
     */
    public static void register(Context appContext, String appKey, String appSecret, ICallBackResultService resultService) {
        init(appContext, false);
        callback = resultService;
        getRegister();
    }

    /** Reports the registration id to the callback given to register (code 0: success). */
    public static void getRegister() {
        if (context == null || callback == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("heytap_push_local", Context.MODE_PRIVATE);
        String id = sp.getString("registerId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("registerId", id).apply();
        }
        callback.onRegister(0, id);
    }

    public static void unRegister() {
        if (context != null) {
            context.getSharedPreferences("heytap_push_local", Context.MODE_PRIVATE).edit().remove("registerId").apply();
        }
        if (callback != null) {
            callback.onUnRegister(0);
        }
    }

    /** No system prompt is shown for this service. */
    public static void requestNotificationPermission() {
    }
}
