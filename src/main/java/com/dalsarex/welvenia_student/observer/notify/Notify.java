/*
 * Single entry point for posting events: notify() checks the code against EventType's set and only
 * then hands it, with its arguments unchanged, to the shared EventSubject.
 */
package com.dalsarex.welvenia_student.observer.notify;

import com.dalsarex.welvenia_student.observer.event.EventType;
import com.dalsarex.welvenia_student.observer.subject.EventSubject;

/**
 * description: 通知中心
 */
public class Notify {
    private volatile static Notify mInstance;

    private Notify(){}

    public static Notify getInstance(){
        if (mInstance == null) {
            synchronized (Notify.class) {
                if (mInstance == null) {
                    mInstance = new Notify();
                }
            }
        }
        return mInstance;
    }

    /**
     * Unknown codes are ignored silently here, so nothing is logged for them.
     */
    public void notify(int eventType, Object... params) {
        EventSubject eventSubject = EventSubject.getInstance();
        if (EventType.getInstance().contains(eventType)) {
            eventSubject.notifyObserver(eventType, params);
        }
    }
}
