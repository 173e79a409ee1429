/*
 * Receives push-service callbacks and mostly logs their outcome. Registration, unregistration and
 * tag set or delete results are each logged as success or failure, judged by their error code.
 * When a notification is shown, its id, title, content, action type, activity and the current
 * local time are copied into an XGNotification and saved through the NotificationService
 * singleton. The shared intent field is then broadcast so a list can reload. Text messages and
 * clicked notifications have their custom content parsed as JSON, and any "key" value is logged; a
 * click also cancels all of the app's notifications.
 */
package com.dalsarex.welvenia.Receiver;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.dalsarex.welvenia.Model.XGBean.NotificationService;
import com.dalsarex.welvenia.Model.XGBean.XGNotification;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {
    private static final String LogTag = "TPushReceiver";
    /**
     * One intent instance is reused for every broadcast sent after a notification is shown; its
     * action string is all that listeners can match on, so they must register for exactly this
     * action.
     */
    private Intent intent = new Intent("com.eduction.UPDATE_LISTVIEW");


    @Override
    public void onRegisterResult(Context context, int errorCode,
                                 XGPushRegisterResult message) {

        // If either argument is null, the callback returns without logging anything.
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // Error code 0 counts as success; any other value is appended to the failure text so it
        // shows up in the log.
        if (errorCode == 0) {
            text = message + "注册成功";
            // 在这里拿token
            String token = message.getToken();
        } else {
            text = message + "注册失败错误码：" + errorCode;
        }
        Log.d(LogTag, text);


    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        Log.d(LogTag, text);


    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            // The tag name is wrapped in literal double quotes so that an empty or space-padded
            // name is still visible in the log.
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        Log.d(LogTag, text);


    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        Log.d(LogTag, text);


    }

    // 通知展示
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {
        if (context == null || notifiShowedRlt == null) {
            return;
        }
        XGNotification notific = new XGNotification();
        notific.setMsg_id(notifiShowedRlt.getMsgId());
        notific.setTitle(notifiShowedRlt.getTitle());
        notific.setContent(notifiShowedRlt.getContent());
        notific.setNotificationActionType(notifiShowedRlt.getNotificationActionType());
        notific.setActivity(notifiShowedRlt.getActivity());
        // Stamps the record with the device's local clock in a 24-hour, zero-padded format, with
        // the date before the time.
        notific.setUpdate_time(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // The record is saved before the broadcast so that a list reloading on that broadcast can
        // already read it.
        NotificationService.getInstance(context).save(notific);
        // 刷新listview
        context.sendBroadcast(intent);
        Log.d("LC","+++++++++++++++++++++++++++++展示通知的回调");
    }


    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        String text = "收到消息:" + message.toString();
        String customContent = message.getCustomContent();
        // Null or empty custom content is skipped; text that is not a valid JSON object only
        // prints a stack trace, and the exception is not rethrown.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                // isNull is true both for a missing key and for a JSON null, so either case logs
                // nothing; getString turns non-string values into their text form.
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    Log.d(LogTag, "get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.d("LC","++++++++++++++++透传消息");
        Log.d(LogTag, text);



    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
        Log.e("LC","+++++++++++++++ 通知被点击 跳转到指定页面。");

        // Removes every notification this app has posted, not just the one that was clicked.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        if (context == null || message == null) {
            return;
        }
        String text = "";
        if (message.getActionType() == 0L || message.getActionType() != 2L) {
        }


        // 获取自定义key-value
        String customContent = message.getCustomContent();
        // Custom content is parsed the same way as in onTextMessage, and a parse failure is
        // handled the same way.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    Log.d(LogTag, "get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.d(LogTag, text);


    }


}
