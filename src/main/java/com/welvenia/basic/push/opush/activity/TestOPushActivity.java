/*
 * Test screen that runs the same push setup as OPushMannager and shows the outcome on screen.
 * onCreate writes the app key, secret and package name into sb and tv_info, then calls initPush.
 * initPush stops with a toast on devices whose brand does not match; otherwise it creates the
 * channel, initializes the SDK and registers with mPushCallback. A successful registration appends
 * the id to sb and redraws tv_info, so the view shows every line gathered so far.
 */
package com.welvenia.basic.push.opush.activity;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welvenia.basic.R;
import com.welvenia.basic.push.opush.constants.AppParam;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;

public class TestOPushActivity extends AppCompatActivity {

    private TextView tv_regiseter;
    private TextView tv_info;
    /**
     * Shared text buffer: onCreate fills the header lines and onRegister appends to it, and
     * tv_info is always set from the whole buffer.
     */
    StringBuilder sb = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opush_test);
        tv_info = (TextView) findViewById(R.id.tv_info);
        sb.append("appKey: ").append(AppParam.appKey).append("\n");
        sb.append("appSecret: ").append(AppParam.appSecret).append("\n");
        sb.append("pkgName: ").append(getPackageName()).append("\n");
        tv_info.setText(sb.toString());

        tv_regiseter = (TextView) findViewById(R.id.tv_regiseter);
        tv_regiseter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        initPush();
    }

    private void initPush() {
        // The brand is lowercased before the substring test, so differences in letter case within
        // the brand string do not matter.
        if (!Build.BRAND.toLowerCase().contains("oppo")) {
            Toast.makeText(TestOPushActivity.this, "当前手机不支持oppo推送", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // The channel is created through the application, while the SDK calls below receive
            // this activity as their context.
            notifyChannel(getApplication());
            HeytapPushManager.init(this, true);
            HeytapPushManager.register(this, AppParam.appKey, AppParam.appSecret, mPushCallback);
            HeytapPushManager.requestNotificationPermission();
        } catch (Exception e) {
            // A failure here is only printed, and the info text then never gains a registration id
            // line.
            e.printStackTrace();
        }

    }

    private static void notifyChannel(Application application){

        // Uses the same channel id and settings as OPushMannager, so on API 26 and above both
        // setup paths refer to one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "welveniaNotification";
            String name = "育联网推送消息";
            String description = "育联网推送消息";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
            notificationChannel.setDescription(description);
            NotificationManager mNotificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(notificationChannel);

        }

    }

    /**
     * 注册
     */
    private ICallBackResultService mPushCallback = new ICallBackResultService() {
        /**
         * @param code         0 注册成功，其他失败
         * @param registerID  注册的id
         */
        @Override
        public void onRegister(int code, String registerID) {
            // On code 0 the id is shown on screen; otherwise the id argument is treated as an
            // error message, shown in a toast, and getRegister is called.
            if (code == 0) {
                Log.d("注册成功", "Registration ID:" + registerID);
                sb.append("Registration ID: ").append(registerID).append("\n");
                // Sets the text from the whole buffer, so the id appears below the key, secret and
                // package lines.
                tv_info.setText(sb.toString());
            } else {
                //再次尝试注册
                Log.e("注册失败", "code=" + code + ",msg=" + registerID);
                Toast.makeText(TestOPushActivity.this, "注册失败code=" + code + ",msg=" + registerID, Toast.LENGTH_LONG).show();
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
                Log.d("注销成功", "code=" + code);
            } else {
                Log.e("注销失败", "code=" + code);
            }
        }

        /**
         * 获取push的状态
         * @param code          0代表执行成功
         */
        @Override
        public void onGetPushStatus(int code, int status) {

            // Normal only when both code and status are 0, and either way the result is just
            // logged.
            if (code == 0 && status == 0) {
                Log.d("Push状态正常", "code=" + code + ",status=" + status);
            } else {
                Log.e("Push状态错误", "code=" + code + ",status=" + status);
            }
        }

        /**
         * 获取notification的状态
         */
        @Override
        public void onGetNotificationStatus(int code, int status) {
            //通知状态正常
            if (code == 0 && status == 0) {
                //code  ==  0，status::0 为打开，1为关闭
                Log.d("通知状态正常", "code=" + code + ",status=" + status);
            } else {
                Log.e("通知状态错误", "code=" + code + ",status=" + status);
            }
        }

        @Override
        public void onSetPushTime(int code, String s) {

            // The result is only logged, and nothing on screen changes.
            Log.d("SetPushTime", "code=" + code + ",result:" + s);

        }
    };

}
