/*
 * Holds one student's name, a select flag, an int ctype and the strings num, sid, level, value and
 * savtar, all mutable through accessors.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

public class Student implements Serializable {
    private String sname;
    private boolean select;
    private int ctype;
    private String num;
    private String sid;
    private String level;

    /**
     * Needed because declaring Student(String) removes the implicit no-argument constructor;
     * without this one, new Student() would not compile, and tools that require a no-argument
     * constructor could not create instances.
     */
    public Student() {
    }

    /** A student shown by name only (e.g. a chosen chip). */
    public Student(String sname) {
        // Only sname is set; select stays false, ctype stays 0 and every other String stays null.
        this.sname = sname;
    }
    /**
     * Declared after the constructors, but these are still ordinary instance fields, null until
     * their setters run.
     */
    private String value;
    private String savtar;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSavtar() {
        return savtar;
    }

    public void setSavtar(String savtar) {
        this.savtar = savtar;
    }

}
