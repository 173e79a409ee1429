/*
 * Serializable holder for four SupervisionChildSonData lists: byMajor, majorRanking, byGrade and
 * gradeRanking. It has only getters and assigns none of them itself, so each list is null until
 * filled in from outside, and Serializable lets it be put into a Bundle.
 */
package com.dalsarex.welvenia.UI.MainTool.model;

import java.io.Serializable;
import java.util.List;

public class SupervisionchildData implements Serializable {

    private List<SupervisionChildSonData> byMajor;
    private List<SupervisionChildSonData> majorRanking;
    private List<SupervisionChildSonData> byGrade;
    private List<SupervisionChildSonData> gradeRanking;

    public List<SupervisionChildSonData> getGradeRanking() {
        return gradeRanking;
    }

    public List<SupervisionChildSonData> getByMajor() {
        return byMajor;
    }

    public List<SupervisionChildSonData> getMajorRanking() {
        return majorRanking;
    }

    public List<SupervisionChildSonData> getByGrade() {
        return byGrade;
    }

}
