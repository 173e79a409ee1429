/*
 * Holds stored meeting rule values: place, stime, rid, grouping and frequency as strings, and a
 * rotating list of FamilyMemberBean. There are no setters.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;
import java.util.List;

public class FmRuleEchoBean implements Serializable {
    private String place;
    private String stime;
    private String rid;
    /**
     * grouping and frequency are strings here but ints in SaveRuleCommitBean, so copying them
     * across needs parsing.
     */
    private String grouping;
    private String frequency;
    private List<FamilyMemberBean> rotating;

    public String getPlace() {
        return place;
    }

    public String getStime() {
        return stime;
    }

    public String getRid() {
        return rid;
    }

    public String getGrouping() {
        return grouping;
    }

    public String getFrequency() {
        return frequency;
    }

    public List<FamilyMemberBean> getRotating() {
        return rotating;
    }

}
