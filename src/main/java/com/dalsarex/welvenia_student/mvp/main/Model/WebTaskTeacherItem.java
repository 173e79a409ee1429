/*
 * Holds nine figures, both rates and counts, all as strings, each with a getter and setter.
 * Nothing here parses or checks them, so a caller that needs a number has to convert the text
 * itself and handle a null or non-numeric value.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class WebTaskTeacherItem implements Serializable {
    private String dailySummaryRate;//每日总结
    private String finishWalkRate;//亲亲家园行
    private String goodDeedRate;//好人好事
    private String achievingRate;//目标达成
    /**
     * Stored as a String here, unlike the int realFinishCount in TeacherSomTodayData, so the two
     * values can't be swapped without parsing.
     */
    private String realFinishCount;//已完成
    private String workTarget;//工作目标
    private String introspectionRate;//自我
    private String signRate;//需服务反馈中的签收 率
    private String ListenRate;//需服务反馈中的听 课率

    public String getSignRate() {
        return signRate;
    }

    public void setSignRate(String signRate) {
        this.signRate = signRate;
    }

    public String getListenRate() {
        return ListenRate;
    }

    /**
     * The parameter is lower-case listenRate while the field is ListenRate, so the plain
     * assignment reaches the field without needing this.
     */
    public void setListenRate(String listenRate) {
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
