/*
 * Singleton entry point for raising events. notify forwards the type and arguments to the
 * EventSubject singleton only when EventType's registry contains that type; otherwise the call
 * does nothing.
 */
package com.welvenia.basic.Observer;

import com.welvenia.basic.Observer.subject.EventSubject;
import com.welvenia.basic.Widget.commonFormExt.Observer.event.EventType;

public class Notify {
    private volatile static Notify mInstance;

    private Notify() {

    }

    /**
     * 单例实现
     */
    public static Notify getInstance() {
        // Double-checked locking; the volatile field makes the built instance visible to other
        // threads.
        if (mInstance == null) {
            synchronized (Notify.class) {
                if (mInstance == null) {
                    mInstance = new Notify();
                }
            }
        }
        return mInstance;
    }

    public void notify(int eventType, Object... objs) {
        EventSubject mEventSubject = EventSubject.getInstance();
        if (EventType.getInstance().contains(eventType)) {
            mEventSubject.notifyObserver(eventType,objs);
        }
    }
}
