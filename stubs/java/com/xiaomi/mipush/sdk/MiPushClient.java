// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk), a service not rebuilt: registering gives this install a
// local id, which is broadcast to the app's PushMessageReceiver as the "register" result; aliases are kept on
// the device. Nothing is sent anywhere.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class MiPushClient {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("mipush_local", Context.MODE_PRIVATE);
    }

    /** Gives this install a local registration id (kept across starts) and reports it to the app. */
    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences sp = prefs(context);
        String regId = sp.getString("regId", null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
        }
        sp.edit().putString("regId", regId).putBoolean("enabled", true).apply();
        ArrayList<String> arguments = new ArrayList<>();
        arguments.add(regId);
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_COMMAND)
                .setPackage(context.getPackageName())
                .putExtra("command", "register")
                .putStringArrayListExtra("arguments", arguments)
                .putExtra("resultCode", 0L));
    }

    public static void unregisterPush(Context context) {
        prefs(context).edit().remove("regId").putBoolean("enabled", false).apply();
    }

    public static void enablePush(Context context) {
        prefs(context).edit().putBoolean("enabled", true).apply();
    }

    public static void setAlias(Context context, String alias, String category) {
        // No "set-alias" result reaches the receiver, unlike the real SDK, which reports it
        // through onCommandResult.
        Set<String> aliases = new HashSet<>(prefs(context).getStringSet("aliases", new HashSet<String>()));
        aliases.add(alias);
        prefs(context).edit().putStringSet("aliases", aliases).apply();
    }

    public static void unsetAlias(Context context, String alias, String category) {
        Set<String> aliases = new HashSet<>(prefs(context).getStringSet("aliases", new HashSet<String>()));
        aliases.remove(alias);
        prefs(context).edit().putStringSet("aliases", aliases).apply();
    }

    public static List<String> getAllAlias(Context context) {
        return new ArrayList<>(prefs(context).getStringSet("aliases", new HashSet<String>()));
    }
}
