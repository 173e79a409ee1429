/*
 * Handles Xiaomi push callbacks. Pass-through, arrival and click callbacks store the message's
 * topic or alias in instance fields. A click also sends the message content to one of two places:
 * the channel manager for the current activity, or a routed host service when the app is not in
 * the foreground. Command results for register, alias, account, topic and accept-time requests
 * update the matching fields and produce a log line, and a successful register also stores the
 * registration id on the application. Permission requests from the SDK open PermissionActivity.
 */
package com.welvenia.basic.push.xiaomipush;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.PermissionActivity;
import com.welvenia.basic.Base.imagecompress.common.Logger;
import com.welvenia.basic.R;
import com.welvenia.basic.push.ChannelManufacturerReceiverManager;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class XiaomiMessageReceiver extends PushMessageReceiver {

    private static final String TAG = "XiaomiMessageReceiver";
    private String mRegId;
    private String mTopic;
    private String mAlias;
    private String mAccount;
    private String mStartTime;
    private String mEndTime;

    private int recv_passthrough_message =1;
    private int click_notification_message = 2;
    private int arrive_notification_message = 3;
    /**
     * register_fail and set_alias_fail are the only fields here that hold real string resource
     * ids; onCommandResult and onReceiveRegisterResult pass them to getString.
     */
    private int register_fail = R.string.register_fail;
    private int set_alias_success = 5;
    private int set_alias_fail = R.string.set_alias_fail;
    private int unset_alias_success = 7;
    private int unset_alias_fail = 8;
    private int set_account_success = 9;
    private int set_account_fail = 10;
    private int unset_account_success = 11;
    private int unset_account_fail = 12;
    private int subscribe_topic_success = 13;
    private int subscribe_topic_fail = 14;
    private int unsubscribe_topic_success = 15;
    private int unsubscribe_topic_fail = 16;
    private int set_accept_time_success = 17;
    private int set_accept_time_fail = 18;

    public int id = 0;



    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Logger.v("onReceivePassThroughMessage is called. " + message.toString());
        // recv_passthrough_message and the other plain int fields are not string resource ids,
        // so the log text for them is built directly.
        String log = "recv passthrough message: " + message.getContent();
        Logger.v(log);

        // Topic takes priority over alias: when both are set only mTopic is updated, and when
        // neither is set both fields keep their earlier values.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
    }

    /**
     * 是否处于前台
     *
     * @param context
     * @return
     */
    private boolean isRunningForeground(Context context) {
        // The top activity of the most recent running task is checked against this app's package,
        // and a match means foreground. The task list is requested separately for the emptiness
        // check, the debug logs and the comparison, so each read is its own snapshot.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) asks for the single top task; an empty list counts as background.
        if (am.getRunningTasks(1).isEmpty()) {
            return false;
        }
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        Log.d("xxxxxxxxx", "pkg:" + cn.getPackageName());
        Log.d("xxxxxxxxx", "cls:" + cn.getClassName());

        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        Log.d("xxxxxxxxx", "pkg1:" + list.get(0).topActivity.getPackageName());
        Log.d("xxxxxxxxx", "pkg2:" + context.getApplicationContext().getPackageName());
        // The comparison uses the application context's package name, so the result is the same
        // whichever context the receiver was given.
        if (list.size() > 0 && context.getApplicationContext().getPackageName().equals(list.get(0).topActivity.getPackageName())) {
            //上面代码用于获取到的前台运行程序的包名,然后与自己的程序的包名进行比较
            //如果相同，就说明是程序在前台,不相同则在后台
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Logger.v("onNotificationMessageClicked is called. " + message.toString());

        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
        // The extra key/value pairs are only logged, at error level; they have no effect on the
        // routing below.
        Map<String, String> map = message.getExtra();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            Logger.e("Key = "+entry.getKey()+",value="+entry.getValue());
        }
        //判断 程序是否在前台和后台
        if(isRunningForeground(context)){
            //按正常流程处理
            ChannelManufacturerReceiverManager.getInstance(MyApp.getInstance().getCurrrentActivity())
                    .setPushContentFromServer(message.getContent());

        }else{
            //在后台的处理
            IBasicArouterService aService =
                    (IBasicArouterService) ARouterHelper.getInstance().buildService("/hostModule/services/MainActivityServiceImpl");

            // When the service lookup yields null, the click content is not delivered anywhere.
            if (aService != null) {
                Bundle data = new Bundle();
                // The content is passed under the key data, the same key name the vivo receiver
                // reads from its params.
                data.putString("data", message.getContent());
                aService.setData(data);
            }
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Logger.v("onNotificationMessageArrived is called. " + message.toString());
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
        // Only the alias is logged, even when the topic branch above was taken.
        Logger.v("mAlias="+mAlias);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Logger.v("onCommandResult is called. " + message.toString());
        // Each command name selects one branch. A result code of 0 counts as success, and the
        // first one or two command arguments carry the value that the command applied.
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Arguments are read defensively: a null list gives two nulls, and a list [x] gives
        // cmdArg1 = x and cmdArg2 = null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        String log = "";
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                log = context.getString(R.string.register_success);
                Log.v("onCommandResultRegister", mRegId);

                // Besides the local field, the id is stored on the application object through
                // setXiaomiRegid.
                MyApp.getApp().setXiaomiRegid(mRegId);

            } else {
                log = context.getString(register_fail);
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
                // On success the log line is the alias itself, with no prefix.
                log = mAlias;
            } else {
                // set_alias_fail is used as a format resource, and the failure reason fills its
                // argument.
                log = context.getString(set_alias_fail, message.getReason());
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                // After an unset, the field holds the alias that was removed, not an empty value.
                mAlias = cmdArg1;
                log = "unset alias success: " + mAlias;
            } else {
                log = "unset alias fail: " + message.getReason();
            }
        } else if ("set-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAccount = cmdArg1;
                log = "set account success: " + mAccount;
            } else {
                log = "set account fail: " + message.getReason();
            }
        } else if ("unset-account".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAccount = cmdArg1;
                log = "unset account success: " + mAccount;
            } else {
                log = "unset account fail: " + message.getReason();
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
                log = "subscribe topic success: " + mTopic;
            } else {
                log = "subscribe topic fail: " + message.getReason();
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
                log = "unsubscribe topic success: " + mTopic;
            } else {
                log = "unsubscribe topic fail: " + message.getReason();
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                // accept-time reports two arguments, the start and end of the window, and both are
                // kept.
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
                log = "set accept time success: " + mStartTime + " - " + mEndTime;
            } else {
                log = "set accept time fail: " + message.getReason();
            }
        } else {
            // Commands not matched above log only the reason supplied with the message.
            log = message.getReason();
        }

        Logger.v(log);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        // Handles only the register command and stores the id in mRegId; unlike onCommandResult,
        // it does not pass the id to the application object.
        Logger.v("onReceiveRegisterResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String log = "";
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                log = context.getString(R.string.register_success);
            } else {
                log = context.getString(register_fail);
            }

        } else {
            log = message.getReason();
        }

        Logger.v(log);
        Log.v("onReceiveRegisterResult", String.valueOf(mRegId)); // a null message throws on a device
    }

    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        // The superclass handles the request first. On Android 6.0 and later with a target SDK of
        // 23 or more, where runtime permissions apply, PermissionActivity is then started with the
        // requested names under the permissions extra.
        super.onRequirePermissions(context, permissions);
        Logger.e("onRequirePermissions is called. need permission" + arrayToString(permissions));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.getApplicationInfo().targetSdkVersion >= 23) {
            Intent intent = new Intent();
            intent.putExtra("permissions", permissions);
            intent.setComponent(new ComponentName(context.getPackageName(), PermissionActivity.class.getCanonicalName()));
            // NEW_TASK is required because a receiver context is not an activity;
            // EXCLUDE_FROM_RECENTS keeps the permission screen out of the recents list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        }
    }

    @SuppressLint("SimpleDateFormat")
    private static String getSimpleDate() {
        // hh is the 12-hour clock with no AM/PM marker, so a time of 14:05:09 formats its hour as
        // 02.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd hh:mm:ss");
        return format.format(new Date());
    }

    public String arrayToString(String[] str) {
        // Starts with a space and appends each element followed by a space, so {a, b} gives " a b
        // " and an empty array gives a single space.
        String result = " ";
        for (String temp : str) {
            result += temp + " ";
        }
        return result;
    }
}
