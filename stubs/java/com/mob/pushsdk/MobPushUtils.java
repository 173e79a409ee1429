// Stand-in for MobPush (com.mob.pushsdk), a service not rebuilt: reads the push payload an opened
// notification put into the launch intent (its "data" extra).
package com.mob.pushsdk;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MobPushUtils {

    /** One object {"data": ...} when the intent carries a "data" extra, else an empty array. */
    public static JSONArray parseMainPluginPushIntent(Intent intent) {
        JSONArray array = new JSONArray();
        if (intent != null && intent.getExtras() != null && intent.getExtras().get("data") != null) {
            try {
                array.put(new JSONObject().put("data", String.valueOf(intent.getExtras().get("data"))));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return array;
    }
}
