package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean;

import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems.SubstituteTeacher;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the substitute-teacher list: the teachers one can choose.
 */
public class ChooseSubTeacherBean implements Serializable {
    /**
     * Holds the choosable teachers as the bare list, with no wrapper object around it.
     */
    private List<SubstituteTeacher> data;

    /**
     * Returns the stored list itself, not a copy; it is null if it was never filled.
     */
    public List<SubstituteTeacher> getData() {
        return data;
    }
}
