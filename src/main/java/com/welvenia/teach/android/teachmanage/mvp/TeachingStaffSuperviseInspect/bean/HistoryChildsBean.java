package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import java.io.Serializable;

/**
 * One line of the appeal timeline: sp the label, st the value (e.g. the time).
 */
public class HistoryChildsBean implements Serializable {
    /**
     * Both values may be null and are passed straight into text views.
     */
    private String sp;
    private String st;

    public String getSp() {
        return sp;
    }

    public String getSt() {
        return st;
    }
}
