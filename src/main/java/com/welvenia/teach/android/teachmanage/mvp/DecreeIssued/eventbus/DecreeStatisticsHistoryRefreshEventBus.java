/*
 * Event payload describing a history-list refresh. It carries a target class name, an integer
 * type, title and name text, three integer arrays for severity, urgency and state, a flag for
 * showing the report view and a selected page index. The constructor sets every field, and each
 * setter replaces one afterwards.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus;

import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.history_fragment.MyOrderedHisFragment;

public class DecreeStatisticsHistoryRefreshEventBus {
    /**
     * The constructor always overwrites this MyOrderedHisFragment initializer with its
     * fragmentName argument, so the sender alone decides the carried value.
     */
    private String fragmentName = MyOrderedHisFragment.class.getCanonicalName();
    private int type;
    private String title;
    private String name;
    /**
     * The three arrays are stored by reference, so writing into one after posting changes what the
     * receiver reads; null and empty arrays pass through unchanged.
     */
    private int[] severity;
    private int[] urgency;
    private int[] state;
    private boolean isShowLookReport;
    /**
     * The zero default never survives construction, because the constructor always assigns the
     * index it is given.
     */
    private int decressHistorySelectPageIndex = 0;

    public DecreeStatisticsHistoryRefreshEventBus(String fragmentName, int type, String title, String name, int[] severity, int[] urgency, int[] state, boolean isShowLookReport, int decressHistorySelectPageIndex) {
        this.fragmentName = fragmentName;
        this.type = type;
        this.title = title;
        this.name = name;
        this.severity = severity;
        this.urgency = urgency;
        this.state = state;
        this.isShowLookReport = isShowLookReport;
        this.decressHistorySelectPageIndex = decressHistorySelectPageIndex;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int[] getSeverity() {
        return severity;
    }

    public void setSeverity(int[] severity) {
        this.severity = severity;
    }

    public int[] getUrgency() {
        return urgency;
    }

    public void setUrgency(int[] urgency) {
        this.urgency = urgency;
    }

    public int[] getState() {
        return state;
    }

    public void setState(int[] state) {
        this.state = state;
    }

    public boolean isShowLookReport() {
        return isShowLookReport;
    }

    public void setShowLookReport(boolean showLookReport) {
        isShowLookReport = showLookReport;
    }

    public int getDecressHistorySelectPageIndex() {
        return decressHistorySelectPageIndex;
    }

    public void setDecressHistorySelectPageIndex(int decressHistorySelectPageIndex) {
        this.decressHistorySelectPageIndex = decressHistorySelectPageIndex;
    }
}
