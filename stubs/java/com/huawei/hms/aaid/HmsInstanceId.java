// Stand-in for Huawei HMS push (com.huawei.hms.aaid), a service not rebuilt: the push token is a local id of
// this install (kept across starts); nothing is sent anywhere.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {

    private final SharedPreferences prefs;

    private HmsInstanceId(Context context) {
        prefs = context.getSharedPreferences("hms_push_local", Context.MODE_PRIVATE);
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    /**
     * Never throws here; real HMS fetches the token online and can throw.
     */
    public String getToken(String appId, String scope) throws ApiException {
        String key = appId + "/" + scope;
        String token = prefs.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, token).apply();
        }
        return token;
    }

    public void deleteToken(String appId, String scope) throws ApiException {
        prefs.edit().remove(appId + "/" + scope).apply();
    }
}
