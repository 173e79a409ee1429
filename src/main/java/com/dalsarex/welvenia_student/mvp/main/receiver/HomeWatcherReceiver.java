package com.dalsarex.welvenia_student.mvp.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalsarex.welvenia_student.mvp.old_class.Utils.FloatWindowManager;

/**
 * Watches ACTION_CLOSE_SYSTEM_DIALOGS: when the home key sends the app to the back, the floating
 * window is hidden.
 */
public class HomeWatcherReceiver extends BroadcastReceiver {
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The same action also fires for other reasons. Only the "homekey" reason hides the
        // window, and a missing extra matches nothing.
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && SYSTEM_DIALOG_REASON_HOME_KEY.equals(intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY))) {
            FloatWindowManager.hide();
        }
    }
}
