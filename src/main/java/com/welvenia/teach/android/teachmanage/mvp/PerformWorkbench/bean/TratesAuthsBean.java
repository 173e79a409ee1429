/*
 * Holds one row of senior-rate detail. Plan and complete are kept both as ints and as separate
 * display strings, while other and trate are strings with their own Str companions. Nothing links
 * a raw value to its Str value; each pair is set independently.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;

public class TratesAuthsBean implements Serializable {

    String aname;
    /**
     * The int fields default to 0 when unset, and the Str fields default to null. Code that shows
     * the Str form must therefore handle a missing value.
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
