/*
 * Serializable holder of four SupervisionChildSonData lists: gradeRanking, byMajor, majorRanking
 * and byGrade. Each list has only a getter and no method here assigns it, so a getter returns null
 * until something outside these methods fills that field.
 */
package com.welvenia.teach.android.course.mvp.MainTool.model;

import java.io.Serializable;
import java.util.List;

public class SupervisionchildData implements Serializable {

    private List<SupervisionChildSonData> gradeRanking;
    private List<SupervisionChildSonData> byMajor;
    private List<SupervisionChildSonData> majorRanking;
    private List<SupervisionChildSonData> byGrade;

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
