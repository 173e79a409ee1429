/*
 * Serializable group of four lists of the same SupervisionChildSonData item type, two holding
 * rankings and two holding scores for different groupings. Each list has a getter and no setter,
 * and a list left unset comes back as null, so callers reading any of them should allow for that.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.model;

import java.io.Serializable;
import java.util.List;

public class SupervisionchildData implements Serializable {

    private List<SupervisionChildSonData> gradeRanking; // 年级排 名
    private List<SupervisionChildSonData> byMajor;  //专业 分
    private List<SupervisionChildSonData> majorRanking; // 行 政班 排名
    private List<SupervisionChildSonData> byGrade;  //班 级分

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
