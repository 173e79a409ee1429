/*
 * Serializable pair of SupervisionChildSonData lists, rankingList and scoreList, each read through
 * a getter; neither is assigned in this class, so both stay null until set from outside.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.model;

import java.io.Serializable;
import java.util.List;

public class ClassSourcesonData implements Serializable {
    private List<SupervisionChildSonData> rankingList;
    private List<SupervisionChildSonData> scoreList;

    public List<SupervisionChildSonData> getScoreList() {
        return scoreList;
    }

    public List<SupervisionChildSonData> getRankingList() {
        return rankingList;
    }
}
