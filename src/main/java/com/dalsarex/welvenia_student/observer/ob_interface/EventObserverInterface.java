/*
 * Callback that receives an event code and its arguments from the subject.
 */
package com.dalsarex.welvenia_student.observer.ob_interface;

/**
 * description: 事件观察者
 */
public interface EventObserverInterface {
    void dispatchChange(int eventType, Object... params);
}
