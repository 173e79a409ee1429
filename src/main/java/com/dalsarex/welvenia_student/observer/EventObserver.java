/*
 * Base for event listeners: dispatchChange may be called from any thread and hands the event type
 * and arguments to onChange on the main thread by posting a runnable to a Handler bound to the
 * main looper.
 */
package com.dalsarex.welvenia_student.observer;

import android.os.Handler;
import android.os.Looper;

import com.dalsarex.welvenia_student.observer.ob_interface.EventObserverInterface;

public abstract class EventObserver implements EventObserverInterface {
    private Handler mHandler;

    public EventObserver() {
        // Binding to the main looper, not the current thread's, lets observers be constructed off
        // the main thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void dispatchChange(int eventType,Object... objs) {
        mHandler.post(new NotificationRunnable(eventType,objs));
    }

    private final class NotificationRunnable implements Runnable {
        private int mEventType;
        private Object[] obj;
        public NotificationRunnable(int eventType,Object... objs) {
            mEventType=eventType;
            obj=objs;
        }

        @Override
        public void run() {
            onChange(mEventType,obj);
        }
    }

    public abstract void onChange(int eventType,Object... objs);

}
