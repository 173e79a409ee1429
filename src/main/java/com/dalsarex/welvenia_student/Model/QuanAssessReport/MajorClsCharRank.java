/*
 * Collects nine lists of CharHisTop rows for the major, class and grade scopes, each a top or last
 * list of a ManAvg or Rec kind. Every field name doubles as its JSON key, so Gson leaves a list
 * null whenever its key is missing, while an empty JSON array yields an empty list.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import java.io.Serializable;
import java.util.List;

public class MajorClsCharRank implements Serializable {
     /**
      * The major lists come first as top and last pairs, for ManAvg and then Rec, and the class
      * lists below repeat the same four-way pattern. Each row is a CharHisTop, so its score, name
      * and rank may have been read from any of that class's alternate keys.
      */
     public List<CharHisTop> majorManAvgTopList;
     public List<CharHisTop> majorManAvgLastList;
     public List<CharHisTop> majorRecTopList;
     public List<CharHisTop> majorRecLastList;
     public List<CharHisTop> classManAvgTopList;
     public List<CharHisTop> classManAvgLastList;
     public List<CharHisTop> classRecTopList;
     public List<CharHisTop> classRecLastList;
     /**
      * gradeManAvgLastList stands alone, with no grade top list and no grade Rec lists, so code
      * that loops over scopes must treat grade as having only this one list.
      */
     public List<CharHisTop> gradeManAvgLastList;


    public List<CharHisTop> getMajorManAvgTopList() {
        return majorManAvgTopList;
    }

    public void setMajorManAvgTopList(List<CharHisTop> majorManAvgTopList) {
        this.majorManAvgTopList = majorManAvgTopList;
    }

    public List<CharHisTop> getMajorManAvgLastList() {
        return majorManAvgLastList;
    }

    public void setMajorManAvgLastList(List<CharHisTop> majorManAvgLastList) {
        this.majorManAvgLastList = majorManAvgLastList;
    }

    public List<CharHisTop> getMajorRecTopList() {
        return majorRecTopList;
    }

    public void setMajorRecTopList(List<CharHisTop> majorRecTopList) {
        this.majorRecTopList = majorRecTopList;
    }

    public List<CharHisTop> getMajorRecLastList() {
        return majorRecLastList;
    }

    public void setMajorRecLastList(List<CharHisTop> majorRecLastList) {
        this.majorRecLastList = majorRecLastList;
    }

    public List<CharHisTop> getClassManAvgTopList() {
        return classManAvgTopList;
    }

    public void setClassManAvgTopList(List<CharHisTop> classManAvgTopList) {
        this.classManAvgTopList = classManAvgTopList;
    }

    public List<CharHisTop> getClassManAvgLastList() {
        return classManAvgLastList;
    }

    public void setClassManAvgLastList(List<CharHisTop> classManAvgLastList) {
        this.classManAvgLastList = classManAvgLastList;
    }

    public List<CharHisTop> getClassRecTopList() {
        return classRecTopList;
    }

    public void setClassRecTopList(List<CharHisTop> classRecTopList) {
        this.classRecTopList = classRecTopList;
    }

    public List<CharHisTop> getClassRecLastList() {
        return classRecLastList;
    }

    public void setClassRecLastList(List<CharHisTop> classRecLastList) {
        this.classRecLastList = classRecLastList;
    }

    public List<CharHisTop> getGradeManAvgLastList() {
        return gradeManAvgLastList;
    }

    public void setGradeManAvgLastList(List<CharHisTop> gradeManAvgLastList) {
        this.gradeManAvgLastList = gradeManAvgLastList;
    }
}
