/*
 * Event holding one mutable public int that starts at 10001 and is read or replaced through the
 * accessors.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.eventbus;

public class HabitdialogEventBus {
    public   int DIALOG_HINT = 10001;
    public int getDialogHint() {
        return DIALOG_HINT;
    }
    public void setDialogHint(int dialogHint) {
        this.DIALOG_HINT = dialogHint;
    }
}
