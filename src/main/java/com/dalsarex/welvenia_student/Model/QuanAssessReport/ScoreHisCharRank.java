/*
 * Holds one score-history result for a ranking screen, mostly as strings, and Gson reads it from
 * JSON. Several fields accept two JSON key names, so one class can map two reply shapes. The two
 * CharHisTop lists and the DormComAvg list pass through unchanged. getShowCheck is the only method
 * that alters state.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ScoreHisCharRank implements Serializable {
    public String fullTimeCheck;
    /**
     * Gson reads either samePeriodPre or yoyAvgScoreRate into this field. If a reply has neither
     * key, the field keeps the "0.0" set at construction. chain below has no default, so it stays
     * null when absent.
     */
    @SerializedName(value = "samePeriodPre", alternate = "yoyAvgScoreRate")
    public String samePeriodPre = "0.0";
    @SerializedName(value = "chain", alternate = "momAvgScoreRate")
    public String chain;
    public String flowCheck;
    public String avgScore;
    @SerializedName(value = "classSelfMng", alternate = "classCheck")
    public String classSelfMng;
    public String adminCheck;
    /**
     * Both lists hold CharHisTop elements. hisTopList also accepts chainAdvanceFiveTarget and
     * hisLastList also accepts chainRegressFiveTarget, so either naming fills the same field.
     */
    @SerializedName(value = "hisTopList", alternate = "chainAdvanceFiveTarget")
    public List<CharHisTop> hisTopList;
    @SerializedName(value = "hisLastList", alternate = "chainRegressFiveTarget")
    public List<CharHisTop> hisLastList;
    public List<DormComAvg> comprehensiveAvgList;
    /**
     * 0代表没限制,1代表只能看一个月
     */
    public String showCheck;

    public String getFullTimeCheck() {
        return fullTimeCheck;
    }

    public void setFullTimeCheck(String fullTimeCheck) {
        this.fullTimeCheck = fullTimeCheck;
    }

    public String getSamePeriodPre() {
        return samePeriodPre;
    }

    public void setSamePeriodPre(String samePeriodPre) {
        this.samePeriodPre = samePeriodPre;
    }

    public String getChain() {
        return chain;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }

    public String getFlowCheck() {
        return flowCheck;
    }

    public void setFlowCheck(String flowCheck) {
        this.flowCheck = flowCheck;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public String getClassSelfMng() {
        return classSelfMng;
    }

    public void setClassSelfMng(String classSelfMng) {
        this.classSelfMng = classSelfMng;
    }

    public String getAdminCheck() {
        return adminCheck;
    }

    public void setAdminCheck(String adminCheck) {
        this.adminCheck = adminCheck;
    }

    public List<CharHisTop> getHisTopList() {
        return hisTopList;
    }

    public void setHisTopList(List<CharHisTop> hisTopList) {
        this.hisTopList = hisTopList;
    }

    public List<CharHisTop> getHisLastList() {
        return hisLastList;
    }

    public void setHisLastList(List<CharHisTop> hisLastList) {
        this.hisLastList = hisLastList;
    }

    public List<DormComAvg> getComprehensiveAvgList() {
        return comprehensiveAvgList;
    }

    public void setComprehensiveAvgList(List<DormComAvg> comprehensiveAvgList) {
        this.comprehensiveAvgList = comprehensiveAvgList;
    }

    public String getShowCheck() {
        // A null or empty value is replaced by "0" and written back to the field, so later reads
        // and serialization also see "0". For example, a reply without showCheck makes the first
        // call return "0" and leaves the field holding "0".
        if(TextUtils.isEmpty(showCheck)) showCheck = "0";
        return showCheck;
    }

    public void setShowCheck(String showCheck) {
        this.showCheck = showCheck;
    }
}
