/*
 * Base class for event receivers. dispatchChange wraps the event type and arguments in a runnable
 * and posts it to a Handler on the main looper. As a result, each subclass's onChange runs on the
 * main thread, after the dispatching call has returned.
 */
package com.welvenia.basic.Observer;

import android.os.Handler;
import android.os.Looper;

import com.welvenia.basic.Observer.obInterface.EventObserverInterface;

public abstract class EventObserver implements EventObserverInterface {
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public abstract void onChange(int eventType, Object... obj);

    @Override
    public void dispatchChange(int eventType, Object... objs){
        // Returns at once; onChange runs when the main thread reaches the posted runnable.
        mHandler.post(new NotificationRunnable(eventType,objs));
    }

    private final class NotificationRunnable implements Runnable {

        private int mEventType;

        private Object[] obj;

        public NotificationRunnable(int mEventType, Object... obj) {
            this.mEventType = mEventType;
            this.obj = obj;
        }

        @Override
        public void run() {
            onChange(mEventType, obj);
        }
    }
}
