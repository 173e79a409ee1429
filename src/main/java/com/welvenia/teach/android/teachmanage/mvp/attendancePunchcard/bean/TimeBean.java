package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/** Work times of an attendance group: the rules per week day and the auto punch-card state. */
public class TimeBean implements Serializable {
    private List<RulesBean> rules;
    /**
     * Defaults to 0 when never set, and rules stays null until set.
     */
    private int status;

    public List<RulesBean> getRules() {
        return rules;
    }

    public void setRules(List<RulesBean> rules) {
        this.rules = rules;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
