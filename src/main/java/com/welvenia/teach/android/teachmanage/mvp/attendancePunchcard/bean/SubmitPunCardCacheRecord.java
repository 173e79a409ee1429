/*
 * Wraps a list of AttendancePunchCardRecord entries behind a getter and setter that hand the
 * stored list over as is, null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitPunCardCacheRecord implements Serializable{

    private List<AttendancePunchCardRecord> list  ;

    public List<AttendancePunchCardRecord> getList() {
        return list;
    }

    public void setList(List<AttendancePunchCardRecord> list) {
        this.list = list;
    }
}
