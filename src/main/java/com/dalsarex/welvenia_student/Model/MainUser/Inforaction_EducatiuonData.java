/*
 * Serializable holder for two strings, edus and mns, and two lists, classTeacher and associations,
 * each with a plain getter and setter. Nothing is initialised, so the list getters return null
 * rather than an empty list until set, and the setters keep the given list reference without
 * copying.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class Inforaction_EducatiuonData implements Serializable {
    private String edus;
    private String mns;
    private List<ClassTeacher> classTeacher;
    private List<AssociAtions> associations;

    public String getEdus() {
        return edus;
    }

    public void setEdus(String edus) {
        this.edus = edus;
    }

    public String getMns() {
        return mns;
    }

    public void setMns(String mns) {
        this.mns = mns;
    }

    public List<ClassTeacher> getClassTeacher() {
        return classTeacher;
    }

    public void setClassTeacher(List<ClassTeacher> classTeacher) {
        this.classTeacher = classTeacher;
    }

    public List<AssociAtions> getAssociations() {
        return associations;
    }

    public void setAssociations(List<AssociAtions> associations) {
        this.associations = associations;
    }
}
