/*
 * Plain holder for two strings and two lists, each with a getter and setter and no logic; every
 * getter returns exactly what was last set, or null.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class Inforaction_EducatiuonData implements Serializable {
    private String edus;            //毕业院校
    private String mns;             //政治面貌
    /**
     * Setters store the given list reference as is, so the caller and this object share it and
     * later changes show through the getter.
     */
    private List<ClassTeacher> classTeacher; //班主任
    private List<AssociAtions> associations;    //所在社团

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
