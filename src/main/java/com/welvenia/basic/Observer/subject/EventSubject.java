/*
 * Singleton registry mapping each event type to its list of observers. Registration and removal
 * change the map and its lists under a lock on the map. notifyObserver copies one type's list
 * under that lock and then dispatches to each observer outside it, so a register or remove call
 * made during notification does not change the current pass.
 */
package com.welvenia.basic.Observer.subject;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Observer.EventObserver;
import com.welvenia.basic.Observer.obInterface.EventSubjectInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 被观察者
 * @description 依赖倒置，产生事件的一方使用EventSubject实体，接受事件一方useEventObserver实现Observer
 */
public class EventSubject implements EventSubjectInterface {
    private static volatile EventSubject mEventSubject;
    /**
     * A type's list is created on its first registration and stays in the map even after its last
     * observer is removed.
     */
    private Map<Integer, ArrayList<EventObserver>> mEventObservers = new HashMap<>();

    private EventSubject() {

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
    public void registerObserver(int eventType, EventObserver observer) {
        synchronized (mEventObservers) {
            ArrayList<EventObserver> eventObservers = mEventObservers.get(eventType);
            if (eventObservers == null) {
                eventObservers = new ArrayList<>();
                mEventObservers.put(eventType, eventObservers);
            }
            // A duplicate registration (by equals) is ignored, so an observer is notified at most
            // once per event.
            if (eventObservers.contains(observer)) {
                return;
            }
            eventObservers.add(observer);
        }
    }

    @Override
    public void removeObserver(int eventType, EventObserver observer) {
        synchronized (mEventObservers) {
            ArrayList<EventObserver> eventObservers = mEventObservers.get(eventType);
            if (eventObservers == null) {
                return;
            }
            // Unknown types or observers are ignored; since registration rejects duplicates,
            // removing the first match removes the observer entirely.
            int index = eventObservers.indexOf(observer);
            if (index >= 0) {
                eventObservers.remove(index);
            }
        }
    }

    @Override
    public void notifyObserver(int eventType, Object... obj) {
        if (mEventObservers == null || mEventObservers.size() <= 0) {
            return;
        }
        // Non-positive event types are never dispatched, even if observers were registered for
        // them.
        if (eventType <= 0) {
            return;
        }
        ArrayList<EventObserver> eventObservers;
        synchronized (mEventObservers) {
            ArrayList<EventObserver> registered = mEventObservers.get(eventType);
            eventObservers = registered == null ? null : new ArrayList<>(registered);
        }
        if (eventObservers != null) {
            // Iterates a copy taken under the map lock; each observer only posts to the main
            // thread here, so onChange runs after this loop ends.
            for (EventObserver observer : eventObservers) {
                observer.dispatchChange(eventType,obj);
            }
        } else {
            YLWLog.d("eventObservers is null," + eventType + " may be not register");
        }
    }
}
