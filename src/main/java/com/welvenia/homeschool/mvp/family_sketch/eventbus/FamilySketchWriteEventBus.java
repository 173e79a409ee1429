package com.welvenia.homeschool.mvp.family_sketch.eventbus;

import java.io.Serializable;

/**
 * EventBus message posted when the family sketch has been written: whether it succeeded.
 */
public class FamilySketchWriteEventBus implements Serializable {
    private boolean success;

    /**
     * Leaves success at false, so a message built this way reads as a failure.
     */
    public FamilySketchWriteEventBus() {
    }

    public FamilySketchWriteEventBus(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
