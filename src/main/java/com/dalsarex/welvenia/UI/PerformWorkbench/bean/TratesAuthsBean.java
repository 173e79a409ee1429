/*
 * Serializable line item under a TratesBean: a name plus plan, complete, other and trate values,
 * each with a matching display string. plan and complete are stored as ints, while other and trate
 * are strings.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.bean;

import java.io.Serializable;

public class TratesAuthsBean implements Serializable {

    String aname;
    /**
     * Each value has a separate Str twin, and the setters never keep a pair in sync: setPlan(5)
     * leaves planStr unchanged, so both fields have to be set together.
     */
    int plan;
    String planStr;
    int complete;
    String completeStr;
    String other;
    String otherStr;
    String trate;
    String trateStr;

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public int getPlan() {
        return plan;
    }

    public void setPlan(int plan) {
        this.plan = plan;
    }

    public String getPlanStr() {
        return planStr;
    }

    public void setPlanStr(String planStr) {
        this.planStr = planStr;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public String getCompleteStr() {
        return completeStr;
    }

    public void setCompleteStr(String completeStr) {
        this.completeStr = completeStr;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getOtherStr() {
        return otherStr;
    }

    public void setOtherStr(String otherStr) {
        this.otherStr = otherStr;
    }

    public String getTrate() {
        return trate;
    }

    public void setTrate(String trate) {
        this.trate = trate;
    }

    public String getTrateStr() {
        return trateStr;
    }

    public void setTrateStr(String trateStr) {
        this.trateStr = trateStr;
    }
}
