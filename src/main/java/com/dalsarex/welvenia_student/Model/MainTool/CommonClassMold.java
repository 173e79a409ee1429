/*
 * One class entry with id, class name, school id and a selected flag, each with a setter and
 * getter; toString prints all four.
 */
package com.dalsarex.welvenia_student.Model.MainTool;

import java.io.Serializable;

public class CommonClassMold implements Serializable{

    private String id;
    private String classname;
    private String schoolid;

    @Override
    public String toString() {
        return "CommonClassMold{" +
                "id='" + id + '\'' +
                ", classname='" + classname + '\'' +
                ", schoolid='" + schoolid + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Declared after the methods but set when an instance is created, so every new instance starts
     * unselected until setSelect changes it.
     */
    private boolean isSelect = false;

    public void setId(String id) {
        this.id = id;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setSchoolid(String schoolid) {
        this.schoolid = schoolid;
    }

    public String getId() {
        return id;
    }

    public String getClassname() {
        return classname;
    }

    public String getSchoolid() {
        return schoolid;
    }

}
