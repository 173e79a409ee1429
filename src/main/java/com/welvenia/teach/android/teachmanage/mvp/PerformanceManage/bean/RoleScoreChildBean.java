/*
 * One row of a role score group. type selects the head (0) or child (1) layout in
 * RoleScoreChildAdapter, and the four Strings fill its text views in order: method, score, weight
 * and weighted score.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import java.io.Serializable;

public class RoleScoreChildBean implements Serializable {

    /**
     * Because the default is 0, a bean whose type is never set renders as a head row.
     */
    private int type = 0;//0头部item类型,1子类
    private String assessmentMethod;//	考核办法，string类型
    private String assessmentScore;//	考核/人次，string类型
    private String weight;//	权重%，string类型
    private String weightedScore;//	加权得分，string类型

    public String getAssessmentMethod() {
        return assessmentMethod;
    }

    public void setAssessmentMethod(String assessmentMethod) {
        this.assessmentMethod = assessmentMethod;
    }

    public String getAssessmentScore() {
        return assessmentScore;
    }

    public void setAssessmentScore(String assessmentScore) {
        this.assessmentScore = assessmentScore;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeightedScore() {
        return weightedScore;
    }

    public void setWeightedScore(String weightedScore) {
        this.weightedScore = weightedScore;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
