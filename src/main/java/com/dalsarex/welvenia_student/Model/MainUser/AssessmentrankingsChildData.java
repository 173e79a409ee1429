/*
 * Holds three Integer lists, grade, school and cls, stored and returned as given with no copy.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class AssessmentrankingsChildData implements Serializable {
    /**
     * Elements are boxed Integers, so a null element throws NullPointerException when unboxed to
     * int.
     */
    private List<Integer> grade;
    private List<Integer> school;
    private List<Integer> cls;

    public List<Integer> getGrade() {
        return grade;
    }

    public void setGrade(List<Integer> grade) {
        this.grade = grade;
    }

    public List<Integer> getSchool() {
        return school;
    }

    public void setSchool(List<Integer> school) {
        this.school = school;
    }

    public List<Integer> getCls() {
        return cls;
    }

    public void setCls(List<Integer> cls) {
        this.cls = cls;
    }

}
