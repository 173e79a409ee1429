/*
 * Wraps a RidsBean as data together with a check flag; check has a getter but no setter, so it
 * reads false unless set another way.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

import java.io.Serializable;
public class ScheduleRelated implements Serializable {
    private RidsBean data;

    public RidsBean getData() {
        return data;
    }

    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setData(RidsBean data) {
        this.data = data;
    }
}
