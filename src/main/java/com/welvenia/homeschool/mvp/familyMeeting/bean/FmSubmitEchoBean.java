/*
 * Holds the values of a meeting to submit: place, stime and title strings; a compere, timekeeper
 * and recorder, each a FamilyMemberBean; conferees as a list of them; and issues as
 * FMIssuesLibBean entries. Every field has only a getter.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;
import java.util.List;

public class FmSubmitEchoBean implements Serializable {
    private String place;
    /**
     * Each role is a whole FamilyMemberBean, not a name string as in FmRecordBean.
     */
    private FamilyMemberBean compere;
    private String stime;
    private FamilyMemberBean timekeeper;
    private List<FMIssuesLibBean> issue;
    private String title;
    private FamilyMemberBean recorder;
    private List<FamilyMemberBean> conferee;

    public String getPlace() {
        return place;
    }

    public FamilyMemberBean getCompere() {
        return compere;
    }

    public String getStime() {
        return stime;
    }

    public FamilyMemberBean getTimekeeper() {
        return timekeeper;
    }

    public List<FMIssuesLibBean> getIssue() {
        return issue;
    }

    public String getTitle() {
        return title;
    }

    public FamilyMemberBean getRecorder() {
        return recorder;
    }

    public List<FamilyMemberBean> getConferee() {
        return conferee;
    }

}
