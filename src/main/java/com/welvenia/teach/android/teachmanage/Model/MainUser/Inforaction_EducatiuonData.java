/*
 * Holds two strings and two lists, one of ClassTeacher and one of AssociAtions, as a serializable
 * bean with a plain getter and setter for each field.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class Inforaction_EducatiuonData implements Serializable {
    private String edus;
    private String mns;
    /**
     * The lists are kept by reference. Each getter returns the stored list itself, so edits
     * through it change this object, and a list that was never set reads as null.
     */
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
