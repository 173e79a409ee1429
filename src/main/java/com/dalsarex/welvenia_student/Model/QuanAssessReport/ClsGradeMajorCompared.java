/*
 * Holds six lists of ClassCharHisTop rows in top and queen pairs for three scopes: class, major
 * and grade. None of the fields carries a SerializedName, so Gson fills each list only from a JSON
 * key identical to its field name and leaves absent ones null. Getters return the stored list
 * itself, so changes a caller makes to it show in this object.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import java.io.Serializable;
import java.util.List;

public class ClsGradeMajorCompared  implements Serializable {

     public List<ClassCharHisTop> classTopList;
     public List<ClassCharHisTop> classQueenList;
     public List<ClassCharHisTop> majorTopList;
     public List<ClassCharHisTop> majorQueenList;
     public List<ClassCharHisTop> gradeTopList;
     public List<ClassCharHisTop> gradeQueenList;

    /**
     * The explicit no-argument constructor creates an instance with all six lists null, which
     * setters or Gson then fill.
     */
    public ClsGradeMajorCompared() {
    }
    public List<ClassCharHisTop> getClassTopList() {
        return classTopList;
    }

    public void setClassTopList(List<ClassCharHisTop> classTopList) {
        this.classTopList = classTopList;
    }

    public List<ClassCharHisTop> getClassQueenList() {
        return classQueenList;
    }

    public void setClassQueenList(List<ClassCharHisTop> classQueenList) {
        this.classQueenList = classQueenList;
    }

    public List<ClassCharHisTop> getMajorTopList() {
        return majorTopList;
    }

    public void setMajorTopList(List<ClassCharHisTop> majorTopList) {
        this.majorTopList = majorTopList;
    }

    public List<ClassCharHisTop> getMajorQueenList() {
        return majorQueenList;
    }

    public void setMajorQueenList(List<ClassCharHisTop> majorQueenList) {
        this.majorQueenList = majorQueenList;
    }

    public List<ClassCharHisTop> getGradeTopList() {
        return gradeTopList;
    }

    public void setGradeTopList(List<ClassCharHisTop> gradeTopList) {
        this.gradeTopList = gradeTopList;
    }

    public List<ClassCharHisTop> getGradeQueenList() {
        return gradeQueenList;
    }

    public void setGradeQueenList(List<ClassCharHisTop> gradeQueenList) {
        this.gradeQueenList = gradeQueenList;
    }


}
