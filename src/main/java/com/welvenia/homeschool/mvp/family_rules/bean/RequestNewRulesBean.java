/*
 * Wraps a status string and a list of RequestNewRulesDataBean entries, reached through getLsit and
 * setLsit. Both start null; setLsit keeps the caller's list itself, so later changes to that list
 * show here.
 */
package com.welvenia.homeschool.mvp.family_rules.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request creating family rules: the rule list and status.
 */
public class RequestNewRulesBean implements Serializable {
    private String status;
    private List<RequestNewRulesDataBean> lsit;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<RequestNewRulesDataBean> getLsit() {
        return lsit;
    }

    public void setLsit(List<RequestNewRulesDataBean> lsit) {
        this.lsit = lsit;
    }
}
