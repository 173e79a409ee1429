/*
 * Event payload with two flags, a success result and an edit flag, set by either constructor and
 * read through getters; the three-argument constructor also stores an int, which stays 0 when the
 * two-argument form is used.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.eventbus;

public class HabitEditResultEventBus {
    private boolean isSuccess;
    private boolean isEdit;
    private int from;

    public HabitEditResultEventBus(boolean isSuccess, boolean isEdit) {
        this.isSuccess = isSuccess;
        this.isEdit = isEdit;
    }

    public HabitEditResultEventBus(boolean isSuccess, boolean isEdit, int from) {
        this.isSuccess = isSuccess;
        this.isEdit = isEdit;
        this.from = from;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public boolean isEdit() {
        return isEdit;
    }
}
