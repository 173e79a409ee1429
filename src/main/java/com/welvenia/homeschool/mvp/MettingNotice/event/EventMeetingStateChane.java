/*
 * Carries one int state value. Despite the capitalized name, State is an ordinary instance field.
 */
package com.welvenia.homeschool.mvp.MettingNotice.event;

public class EventMeetingStateChane {

    int State;

    public EventMeetingStateChane(int state) {
        State = state;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }
}
