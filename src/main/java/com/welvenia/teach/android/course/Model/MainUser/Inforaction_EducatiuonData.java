/*
 * Serializable holder of two free-text strings, edus and mns, and two lists of ClassTeacher and
 * AssociAtions entries. Every member has a plain getter and setter that store or return values
 * unchanged.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;
import java.util.List;

/**
 * 教育理念
 */
public class Inforaction_EducatiuonData  implements Serializable
{

    private String edus;
    private String mns;
    private List<ClassTeacher> classTeacher;
    private List<AssociAtions> associations;

    public String getEdus() {
        return edus;
    }

    /**
     * The parameter is named edu, but it writes the edus field read by getEdus.
     */
    public void setEdus(String edu) {
        this.edus = edu;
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

    /**
     * The list passed as data is stored by reference, so later edits by the caller show up here.
     */
    public void setClassTeacher(List<ClassTeacher> data) {
        this.classTeacher = data;
    }

    public List<AssociAtions> getAssociations() {
        return associations;
    }

    /**
     * The list is replaced whole, with no merge with the previous associations.
     */
    public void setAssociations(List<AssociAtions> associations) {
        this.associations = associations;
    }


}
