/*
 * An immutable success flag, fixed at construction, with no setter.
 */
package com.welvenia.homeschool.mvp.family_atmosphere.bean;

public class FamilyAmtoResultEventBus {
    private boolean isSuccess;

    public FamilyAmtoResultEventBus(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
