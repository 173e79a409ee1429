/*
 * Pushes any object to all registered observers; setChanged() must run first, or notifyObservers
 * does nothing.
 */
package com.welvenia.basic.Base.manager;

import java.util.Observable;

public class HttpRequestObservable extends Observable {

    public void updataSubjectObserivce(Object obj) {
        setChanged();
        notifyObservers(obj);
    }
}
