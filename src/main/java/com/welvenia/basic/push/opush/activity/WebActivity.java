package com.welvenia.basic.push.opush.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvenia.basic.activity.WebViewAty;

/**
 * Web page opened from a push message: the page of the message's url under its title.
 */
public class WebActivity extends WebViewAty {

    public static void start(Context context, String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("bundle", bundle);
        // Push messages arrive outside an activity, so the page starts in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
