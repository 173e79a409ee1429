/*
 * Serializable set of teacher task figures. Each figure is kept as a String exactly as set, with
 * no parsing, rounding or defaults, so any value never set reads as null. Every field has both a
 * getter and a setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

public class WebTaskTeacherItem  implements Serializable {
    /**
     * This is the only field whose name starts with an upper-case letter, so anything that maps
     * values by field name sees it as ListenRate, not listenRate.
     */
    private String ListenRate;
    private String goodDeedRate;
    private String workTarget;
    private String finishWalkRate;
    private String introspectionRate;
    private String achievingRate;
    private String dailySummaryRate;
    /**
     * Held as a String here, while TeacherSomTodayData keeps its real finish count as an int.
     */
    private String realFinishCount;
    private String signRate;

    public String getSignRate() {
        return signRate;
    }

    public void setSignRate(String signRate) {
        this.signRate = signRate;
    }

    public String getListenRate() {
        return ListenRate;
    }

    public void setListenRate(String listenRate) {
        // Assigns without this because the parameter listenRate differs from the field ListenRate
        // in case, so the parameter does not shadow the field.
        ListenRate = listenRate;
    }

    public String getGoodDeedRate() {
        return goodDeedRate;
    }

    public void setGoodDeedRate(String goodDeedRate) {
        this.goodDeedRate = goodDeedRate;
    }

    public String getWorkTarget() {
        return workTarget;
    }

    public void setWorkTarget(String workTarget) {
        this.workTarget = workTarget;
    }


    public String getIntrospectionRate() {
        return introspectionRate;
    }

    public void setIntrospectionRate(String introspectionRate) {
        this.introspectionRate = introspectionRate;
    }


    public String getFinishWalkRate() {
        return finishWalkRate;
    }

    public void setFinishWalkRate(String finishWalkRate) {
        this.finishWalkRate = finishWalkRate;
    }

    public String getAchievingRate() {
        return achievingRate;
    }

    public void setAchievingRate(String achievingRate) {
        this.achievingRate = achievingRate;
    }

    public String getDailySummaryRate() {
        return dailySummaryRate;
    }

    public void setDailySummaryRate(String dailySummaryRate) {
        this.dailySummaryRate = dailySummaryRate;
    }

    public String getRealFinishCount() {
        return realFinishCount;
    }

    public void setRealFinishCount(String realFinishCount) {
        this.realFinishCount = realFinishCount;
    }

}
