/*
 * Carries one int, updateOuterPosition, through a getter and setter; the empty constructor leaves
 * it at 0 until it is set.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event;

public class UpdateCommitEvent {
    private int updateOuterPosition;

    public UpdateCommitEvent() {
    }

    public int getUpdateOuterPosition() {
        return updateOuterPosition;
    }

    public void setUpdateOuterPosition(int updateOuterPosition) {
        this.updateOuterPosition = updateOuterPosition;
    }
}
