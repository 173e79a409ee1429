/*
 * Serializable bean for one student row: sname, level and num as text, a ctype number and a select
 * flag. Every field has a getter and a setter, and select reads false until set, so a new instance
 * counts as unselected.
 */
package com.welvenia.teach.android.course.Model.ClassExamine;

import java.io.Serializable;

public class Student implements Serializable {
    private String sname;
    private String level;
    private boolean select;
    private int ctype;
    private String num;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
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
}
