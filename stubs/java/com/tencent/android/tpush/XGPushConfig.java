// Stand-in for Tencent XG push (com.tencent.android.tpush), a service not rebuilt: the push token is a local id of this install
// (kept across starts); nothing is sent anywhere.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushConfig {

    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences("xg_push_local", Context.MODE_PRIVATE);
        String token = sp.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("token", token).apply();
        }
        return token;
    }
}
