/*
 * Groups a list of FamilyMeetingDataBean entries under one year string. Neither field has a
 * setter.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyMeetingBean implements Serializable {
    private String year;
    private List<FamilyMeetingDataBean> list;

    public String getYear() {
        return year;
    }

    public List<FamilyMeetingDataBean> getList() {
        return list;
    }
}
