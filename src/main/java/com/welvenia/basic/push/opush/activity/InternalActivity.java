/*
 * Reads the extras of the intent that opens this activity and forwards one string value as push
 * content. parseIntent runs on the first launch (onCreate) and on later deliveries (onNewIntent),
 * hands the chosen value to ChannelManufacturerReceiverManager and then closes the activity.
 */
package com.welvenia.basic.push.opush.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.welvenia.basic.R;
import com.welvenia.basic.push.ChannelManufacturerReceiverManager;

public class InternalActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("InternalActivity:","onCreate");
        setContentView(R.layout.activity_target_page);

        Intent intent = getIntent();
        parseIntent(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.d("InternalActivity:","onNewIntent");
        // Parses the incoming intent directly, and since setIntent is not called, getIntent()
        // still returns the original one.
        parseIntent(intent);
        super.onNewIntent(intent);
    }

    private void parseIntent(Intent intent) {//打印桌面Intent内容，键值对
        String msg = "";
        Log.d("parseIntent", "intent = "+intent);
        if (intent.getExtras() != null) {
            // 打印其他数据
            for (String key : intent.getExtras().keySet()) {
                // getStringExtra returns null for extras that are not strings, so those are logged
                // as null and never chosen.
                String value = intent.getStringExtra(key);
                Log.d("parseIntent", "key = " + key + " , value = " + value);
                if (!TextUtils.isEmpty(value)) {
                    // Each non-empty value overwrites the previous one, so the forwarded message
                    // is the last non-empty string in the key set's iteration order.
                    msg = value;
                }
            }

            if (!TextUtils.isEmpty(msg)){

                ChannelManufacturerReceiverManager.getInstance(this).setPushContentFromServer(msg);

                // Finishes only after forwarding; when no value is non-empty, the activity stays
                // open showing its layout.
                finish();
            }


        }
    }
}
