package com.welvenia.homeschool.mvp.characterTest.eventbus;

import java.io.Serializable;

/**
 * EventBus message of the character test screens: the action that happened (e.g. 1001 when a test was sponsored).
 */
public class EventCharaSpon implements Serializable {
    private int action;

    /**
     * Leaves action at 0.
     */
    public EventCharaSpon() {
    }

    public EventCharaSpon(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
