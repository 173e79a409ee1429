/*
 * Event holding one public int that starts at -1 and is read or changed through its accessors.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.eventbus;

public class HanitMainEventbus {
    public int mainevent=-1;
    public int getMainevent() {
        return mainevent;
    }

    public void setMainevent(int mainevent) {
        this.mainevent = mainevent;
    }
}
