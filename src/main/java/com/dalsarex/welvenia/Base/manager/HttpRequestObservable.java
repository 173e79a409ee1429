/*
 * Broadcasts a request status object to all registered observers in one call.
 */
package com.dalsarex.welvenia.Base.manager;

import java.util.Observable;

/**
 *  HttpRequestObservable 监听观察者模式中的被监视对象，当它的数据发生变化就通知监听者
 */
public class HttpRequestObservable extends Observable {
    public void updataSubjectObserivce(Object reqStateOBs){
        // Without setChanged, notifyObservers would skip every observer.
        this.setChanged();
        this.notifyObservers(reqStateOBs);
    }
}
