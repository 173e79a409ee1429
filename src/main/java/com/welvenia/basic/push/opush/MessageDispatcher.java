/*
 * Routes a pushed message string to a handler. dispatch first reads the string as an intent URI,
 * and if any activity can handle that intent, it opens the raw message in WebActivity. Otherwise a
 * string that parses as a JSON object goes to handleSptMsg, which opens its actionUrl only while
 * the app is in the foreground. A string starting with "command" goes to handleCustomerMsg, and
 * anything else is only logged.
 */
package com.welvenia.basic.push.opush;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.welvenia.basic.push.opush.activity.WebActivity;
import com.welvenia.basic.push.opush.utils.AppUtils;

import java.net.URISyntaxException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageDispatcher {

    /**
     *  透传消息的数据格式:
     *
     *  {
     *  actionUrl: "",
     *  actionActivity: "",
     *  actionParams:{
     *      hello:100,
     *      world:123
     *   },
     *  title: '',
     *  logoUrl:'',
     *  content:""
     * }
     */
    public static void dispatch(final Context context, String message) {

        // If parsing fails, intent stays null; isSupportByIntent then returns false, so the JSON
        // and command checks still run.
        Intent intent = null;
        try {
            intent = Intent.parseUri(message, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e1) {
            e1.printStackTrace();
        }

        // Exceptions thrown while routing, such as a JSONException from handleSptMsg, are printed
        // here instead of reaching the caller.
        try {

            //先解析是否是协议字段，是的话，直接启动对应页页
            if(isSupportByIntent(context, intent)){
                WebActivity.start(context, message, "");
            }else if (isJson(message)) {
                Log.d("json command:", message);
                handleSptMsg(context, message);
            } else if (message.startsWith("command")) {
                Log.d("run command:", message);
                handleCustomerMsg(context, message);
            } else {
                Log.d("unknow command:", message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 解析SPT定义的透传，及服务端使用服务号进行推送
    private static void handleSptMsg(Context context, String message) throws JSONException {

        JSONObject mClientPushMsgDO = new JSONObject(message);
        //跳转的地址
        String actionUrl = mClientPushMsgDO.optString("actionUrl");
        //跳转的页面
        String actionActivity = mClientPushMsgDO.optString("actionActivity");
        //标题icon
        String logoUrl = mClientPushMsgDO.optString("logoUrl");
        //普通的通知标题
        String title = mClientPushMsgDO.optString("title");
        //普通的通知内容
        String content = mClientPushMsgDO.optString("content");
        //透传消息可能携带的附加属性（拓展）
        JSONObject appparam = mClientPushMsgDO.optJSONObject("actionParams");

        // When the app is in the background, the fields read above go unused and no page opens.
        if (AppUtils.isApplicationInBackground(context)) {

            Log.d("MessageDispatcher:","应用在后台，暂时不处理透传消息");
        } else {
            Log.d("MessageDispatcher:","应用在前台，打开透传消息指定的网页");
            WebActivity.start(context, actionUrl, title);
        }
    }

    // 检查有哪些原生模块可以处理
    private static boolean isSupportByIntent(Context context, Intent intent) {
        if(intent == null){
            return false;
        }
        PackageManager pakManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities that declare CATEGORY_DEFAULT, which are the
        // ones an implicit start would reach.
        List<ResolveInfo> list = pakManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        if (list != null && list.size() > 0) { // 有能匹配的Activity
            return true;
        }
        return false;
    }

    /**
     * Returns true only if the whole string parses as a JSON object, so a JSON array or plain text
     * gives false.
     */
    private static boolean isJson(String objectJson){
        try {

            new JSONObject(objectJson);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // 解析指令定义的透传
    private static void handleCustomerMsg(Context context, String msg) {

    }
}
