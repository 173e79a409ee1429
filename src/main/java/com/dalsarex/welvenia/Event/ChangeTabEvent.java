/*
 * Carries one int type that is fixed at construction, since the class has no setter.
 */
package com.dalsarex.welvenia.Event;

public class ChangeTabEvent {

    private int type;

    public ChangeTabEvent(int type){
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
