package com.welvenia.basic.Observer.obInterface;

/**
 * 观察者
 */
public interface EventObserverInterface {

    /**
     * 观察数据的变化
     * @param eventType
     * @param obj
     */
    void dispatchChange(int eventType,Object... obj);

}
