/*
 * Wraps a single int state value that is set in the constructor and can be read or replaced
 * through its getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event;

/**
 * 会议通知状态改变事件
 */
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
