// Stand-in for Tencent XG push (com.tencent.android.tpush), a service not rebuilt: binding an account and registering are kept
// on the device; registering answers with the local token. Nothing is sent anywhere.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {

    public static void bindAccount(Context context, String account) {
        context.getSharedPreferences("xg_push_local", Context.MODE_PRIVATE).edit().putString("account", account).apply();
    }

    public static void registerPush(Context context, String account, XGIOperateCallback callback) {
        bindAccount(context, account);
        // Answers before returning; the real SDK answers asynchronously.
        if (callback != null) {
            callback.onSuccess(XGPushConfig.getToken(context), 0);
        }
    }
}
