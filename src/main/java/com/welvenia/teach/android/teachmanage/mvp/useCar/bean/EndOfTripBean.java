/*
 * Serializable holder of a single int state with a getter and setter; unset reads 0.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import java.io.Serializable;

public class EndOfTripBean implements Serializable {

    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
