package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus;

/**
 * Asks the statistics screen to scroll to the section of a function type
 * (DecreeStatisticsHelpUtil.FunctionTypeEnum).
 */
public class DecreeStatisticsScrolltoEventBus {
    /**
     * Set once in the constructor and never changed. Any int is accepted, with no check that it
     * matches a function type.
     */
    private int functionType;

    public DecreeStatisticsScrolltoEventBus(int functionType) {
        this.functionType = functionType;
    }

    public int getFunctionType() {
        return functionType;
    }
}
