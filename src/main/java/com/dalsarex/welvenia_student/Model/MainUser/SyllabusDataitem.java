/*
 * Holds one list of Courselist entries, read through a getter only, so it stays null unless filled
 * reflectively.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.util.List;

import java.io.Serializable;

public class SyllabusDataitem implements Serializable {
    private List<Courselist> courseList;


    public List<Courselist> getCourseList() {
        return courseList;
    }
}
