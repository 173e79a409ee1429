/*
 * Keeps, per event code, the list of observers registered for it and calls each one when that code
 * is notified. One lazily created instance is shared by all callers. Register and remove change
 * the map while holding a lock on it, and notify takes its snapshot under that same lock but calls
 * the observers after releasing it, so an observer may block or register again without holding the
 * lock.
 */
package com.dalsarex.welvenia_student.observer.subject;

import com.welvenia.basic.Base.log.YLWLog;
import com.dalsarex.welvenia_student.observer.EventObserver;
import com.dalsarex.welvenia_student.observer.ob_interface.EventSubjectInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * description: 事件主题，内部维护一个观察者List
 */
public class EventSubject implements EventSubjectInterface {

    private volatile static EventSubject mEventSubject;
    /**
     * Lists are created on first registration and never taken out, so a code whose observers were
     * all removed maps to an empty list; notify then neither calls anyone nor logs.
     */
    private Map<Integer, ArrayList<EventObserver>> mEventObservers;

    private EventSubject() {
        mEventObservers = new HashMap<>();
    }

    public static synchronized EventSubject getInstance() {
        if (mEventSubject == null) {
            synchronized (EventSubject.class) {
                if (mEventSubject == null) {
                    mEventSubject = new EventSubject();
                }
            }
        }
        return mEventSubject;
    }

    @Override
    public void registerObserver(int eventType, EventObserver eventObserver) {
        synchronized (mEventObservers) {
            ArrayList<EventObserver> eventObservers = mEventObservers.get(eventType);
            if (eventObservers == null) {
                eventObservers = new ArrayList<>();
                mEventObservers.put(eventType, eventObservers);
            }
            // Duplicates, judged by equals, are ignored, so one observer is called at most once
            // per event.
            if (eventObservers.contains(eventObserver)) {
                return;
            }
            eventObservers.add(eventObserver);
        }
    }

    @Override
    public void removeObserver(int eventType, EventObserver eventObserver) {
        synchronized (mEventObservers) {
            // nothing registered for this type yet
            if (mEventObservers.get(eventType) == null) {
                return;
            }
            // Removes only the first equal entry; an observer not in the list is a no-op.
            int i = mEventObservers.get(eventType).indexOf(eventObserver);
            if (i >= 0) {
                mEventObservers.get(eventType).remove(i);
            }
        }
    }

    @Override
    public void notifyObserver(int eventType, Object... params) {
        // With nothing registered for any code, the call returns before the log line below; codes
        // zero or below are also dropped here.
        if (mEventObservers == null || mEventObservers.size() <= 0 || eventType <= 0) {
            return;
        }
        ArrayList<EventObserver> eventObservers;
        synchronized (mEventObservers) {
            ArrayList<EventObserver> registered = mEventObservers.get(eventType);
            eventObservers = registered == null ? null : new ArrayList<>(registered);
        }
        if (eventObservers != null) {
            // Iterates a copy taken under the lock; an observer that registers or removes itself for
            // this same type during dispatch takes effect from the next event.
            for (EventObserver obServer : eventObservers) {
                obServer.dispatchChange(eventType,params);
            }
        } else {
            YLWLog.e("eventObservers is null," + eventType + " may be not register");
        }

    }
}
