/*
 * Carries no data; an instance signals only through its type.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.events;

public class FinishEvent {


    public FinishEvent() {
    }

}
