/*
 * Contract for a subject that keeps observers per integer event code, removes them, and dispatches
 * events to those registered for a code.
 */
package com.dalsarex.welvenia_student.observer.ob_interface;

import com.dalsarex.welvenia_student.observer.EventObserver;

/**
 * description: 事件主题
 */
public interface EventSubjectInterface {
    void registerObserver(int eventType, EventObserver eventObserver);

    void removeObserver(int eventType, EventObserver eventObserver);

    void notifyObserver(int eventType, Object... params);
}
