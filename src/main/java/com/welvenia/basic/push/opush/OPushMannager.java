/*
 * Sets up the Heytap push SDK once per process and keeps the registration id it returns. Callers
 * get the shared instance through getInstance, which also stores the context, and then call init.
 * init creates the notification channel, initializes the SDK, registers with the app key, secret
 * and mPushCallback, and asks for notification permission. The SDK reports back through
 * mPushCallback, and only a successful onRegister writes registerId, so getRegisterId returns an
 * empty string until that callback has succeeded.
 */
package com.welvenia.basic.push.opush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.welvenia.basic.push.opush.constants.AppParam;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;

public class OPushMannager {

    private static final String TAG = "OPushMannager";
    /**
     * Starts empty and is written only by a successful onRegister, then read by getRegisterId.
     */
    private String registerId = "";
    /**
     * Static and replaced on every getInstance call, so init uses the context from the most recent
     * caller, not the one that created the instance.
     */
    private static Context mContext;
    /**
     * volatile so that the double-checked locking in getInstance hands every thread a fully
     * constructed instance.
     */
    private static volatile OPushMannager mInstance;

    public static OPushMannager getInstance(final Context context) {
        mContext = context;
        // The unlocked check avoids synchronizing after the first creation, and the second check
        // inside the lock stops two threads from both constructing an instance.
        if (mInstance == null){
            synchronized (OPushMannager.class){
                if (mInstance == null){
                    mInstance = new OPushMannager();
                }
            }
        }
        return mInstance;
    }

    public void init(){

        try {
            // The channel is created before the SDK is started, and every call here goes through
            // the application context.
            notifyChannel(mContext.getApplicationContext());
            HeytapPushManager.init(mContext.getApplicationContext(), true);
            HeytapPushManager.register(mContext.getApplicationContext(), AppParam.appKey, AppParam.appSecret, mPushCallback);
            HeytapPushManager.requestNotificationPermission();
        } catch (Exception e) {
            // Any exception from channel or SDK setup is only printed, so init returns normally
            // and registerId simply stays empty.
            e.printStackTrace();
        }

    }


    /**
     * 注销
     */
    public void unRegister() {
        HeytapPushManager.unRegister();
    }

    public String getRegisterId() {
        // isEmpty also treats null as empty, so a null id passed in by the SDK comes back as an
        // empty string.
        return TextUtils.isEmpty(registerId)?"":registerId;
    }


    private static void notifyChannel(Context context){

        // Notification channels exist only from API 26 (O), so older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "welveniaNotification";
            String name = "育联网推送消息";
            String description = "育联网推送消息";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
            notificationChannel.setDescription(description);
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists does not add a second one, so calling
            // init again leaves a single channel with this id.
            mNotificationManager.createNotificationChannel(notificationChannel);

        }

    }

    /**
     * 注册回调
     */
    private ICallBackResultService mPushCallback = new ICallBackResultService() {
        /**
         * @param code         0 注册成功，其他失败
         * @param registerId  注册的id
         */
        @Override
        public void onRegister(int code, String registerId) {
            // Only code 0 stores the id; on any other code the second argument is logged as the
            // message and registerId is left unchanged.
            if (code == 0) {
                Log.d(TAG, "注册成功:Registration ID:" + registerId);
                // Qualified with OPushMannager.this because the parameter of the same name shadows
                // the field.
                OPushMannager.this.registerId = registerId;
            } else {
                //再次尝试注册
                Log.e(TAG, "注册失败:code=" + code + ",msg=" + registerId);
                // Asks the SDK for the registration id again instead of calling register a second
                // time.
                HeytapPushManager.getRegister();
            }
        }

        /**
         * 注销回调
         * @param  code         0成功，其他失败
         */
        @Override
        public void onUnRegister(int code) {
            if (code == 0) {
                //注销成功
                Log.d(TAG, "注销成功:code=" + code);
            } else {
                Log.e(TAG, "注销失败:code=" + code);
            }
        }

        @Override
        public void onGetPushStatus(int code, int status) {
            // Normal only when both the call result and the status are 0, so a successful call
            // that reports a non-zero status is logged as an error.
            if (code == 0 && status == 0) {
                Log.d(TAG, "Push状态正常:code=" + code + ",status=" + status);
            } else {
                Log.e(TAG, "Push状态错误:code=" + code + ",status=" + status);
            }
        }

        @Override
        public void onGetNotificationStatus(int code, int status) {
            //通知状态正常  code  ==  0，status::0 为打开，1为关闭
            if (code == 0 && status == 0) {
                Log.d(TAG, "通知状态正常:code=" + code + ",status=" + status);
            } else {
                Log.e(TAG, "通知状态错误code=" + code + ",status=" + status);
            }
        }

        @Override
        public void onSetPushTime(int code, String s) {

            // The result is only logged, and no state changes.
            Log.d(TAG, "SetPushTime:code=" + code + ",result:" + s);
        }
    };

}
