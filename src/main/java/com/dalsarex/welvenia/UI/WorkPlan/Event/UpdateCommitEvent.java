/*
 * Holds one outer position in a mutable field, read and written through accessors; it defaults to
 * zero.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Event;

public class UpdateCommitEvent {
    private int updateOuterPosition;

    public int getUpdateOuterPosition() {
        return updateOuterPosition;
    }

    public void setUpdateOuterPosition(int updateOuterPosition) {
        this.updateOuterPosition = updateOuterPosition;
    }
}
