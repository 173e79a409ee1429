package com.welvenia.basic.Interface;

/**
 * Receives the EventSubject events whose types getObserverEventType lists.
 */
public interface DataObserverCallBack {
    /**
     * args have no type; what they hold depends on eventType.
     */
    void onChange(int eventType, Object... args);

    Integer[] getObserverEventType();
}
