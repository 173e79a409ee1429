package com.welvenia.basic.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells when the user pressed the home key, from the system's close-dialogs broadcast.
 */
public class HomeKeyWatcher {
    private final Context context;
    private final IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    private OnHomePressedListener listener;
    private BroadcastReceiver receiver;

    public interface OnHomePressedListener {
        void onHomePressed();
    }

    public HomeKeyWatcher(Context context) {
        this.context = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                if ("homekey".equals(intent.getStringExtra("reason")) && HomeKeyWatcher.this.listener != null) {
                    HomeKeyWatcher.this.listener.onHomePressed();
                }
            }
        };
    }

    public void startWatch() {
        if (receiver != null) context.registerReceiver(receiver, filter);
    }

    public void stopWatch() {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException notRegistered) {
                // stopWatch without a startWatch before it
            }
        }
    }
}
