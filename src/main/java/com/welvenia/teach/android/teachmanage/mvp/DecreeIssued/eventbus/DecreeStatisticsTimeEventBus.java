/*
 * Event carrying only a class name string, which has no setter and so stays fixed once
 * constructed.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus;

import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.time.TimeYearFragment;

public class DecreeStatisticsTimeEventBus {

    /**
     * Replaced by the constructor argument on every construction.
     */
    private String fragmentName = TimeYearFragment.class.getCanonicalName();

    public DecreeStatisticsTimeEventBus(String className) {
        this.fragmentName = className;
    }

    public String getFragmentName() {
        return fragmentName;
    }
}
