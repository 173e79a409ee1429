package com.welvenia.basic.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.push.GetPushKeyValue;
import com.welvenia.basic.push.PushTypeUtil;

import java.util.UUID;

/**
 * What the server is told about this device: an id made once and kept, the model, the system
 * version, and the push id of this build's push vendor.
 */
public class DeviceCodeUtil {
    private static final String SP_NAME = "device_code";
    private static final String KEY_UUID = "uuid";

    public static synchronized String getDeviceUUID(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String uuid = sp.getString(KEY_UUID, "");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /** The client type sent to the server: 1 for an Android phone. */
    public static int getDeviceType() {
        return 1;
    }

    /** The push id saved for this build's push vendor; "" before it registered. */
    public static String getMsgPushUniqueCode() {
        int type = GetPushKeyValue.getInstance().getChannelPushPackType();
        String id = PushTypeUtil.getInstance(MyApp.getInstance()).getUniqueIdByManufacturer(type);
        return id == null ? "" : id;
    }
}
