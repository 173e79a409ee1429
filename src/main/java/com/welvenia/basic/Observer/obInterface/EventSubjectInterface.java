/*
 * Contract for a subject that keeps observers per event type and notifies those registered for a
 * type.
 */
package com.welvenia.basic.Observer.obInterface;

import com.welvenia.basic.Observer.EventObserver;

public interface EventSubjectInterface {

        void registerObserver(int eventType, EventObserver Observer);

        void removeObserver(int eventType, EventObserver Observer);

        void notifyObserver(int eventType, Object... obj);
}
