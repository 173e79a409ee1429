/*
 * Holds a list of nested Rule objects together with status and type strings, all kept as given.
 * Rule is static, so it can be created without an outer instance. Rule is also Serializable, which
 * Java serialization of the outer bean's rules list requires.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/** Attendance data: SubmitTimesBean. */
public class SubmitTimesBean implements Serializable {
    private List<Rule> rules;
    /**
     * status and type are Strings here, unlike the int codes in sibling beans, so comparisons must
     * use equals rather than ==.
     */
    private String status;
    private String type;

    public List<Rule> getRules() {
        return rules;
    }

    public void setRules(List<Rule> rules) {
        this.rules = rules;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** One rule: the week days and the shift (sid) worked on them. */
    public static class Rule implements Serializable {
        private String week;
        private String sid;

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }
}
