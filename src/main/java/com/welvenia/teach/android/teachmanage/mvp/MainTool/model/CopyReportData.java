/*
 * Mutable serializable row holding a name, several numbers and scores kept as strings, and one int
 * e, each behind a plain getter and setter; because it is Serializable, a whole row can be put
 * into a Bundle or Intent extra.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.model;

import java.io.Serializable;

public class CopyReportData implements Serializable {
    private String cname;
    /**
     * As a primitive, e reads 0 when never set, while the String fields read null.
     */
    private int e;
    private String num;
    private String rnum;
    /**
     * Scores are stored as text, so callers must parse them before doing any arithmetic or numeric
     * sorting.
     */
    private String classscore;
    private String dormitory;
    private String studentscore;

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public int getE() {
        return e;
    }

    public void setE(int e) {
        this.e = e;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRnum() {
        return rnum;
    }

    public void setRnum(String rnum) {
        this.rnum = rnum;
    }

    public String getClassscore() {
        return classscore;
    }

    public void setClassscore(String classscore) {
        this.classscore = classscore;
    }

    public String getDormitory() {
        return dormitory;
    }

    public void setDormitory(String dormitory) {
        this.dormitory = dormitory;
    }

    public String getStudentscore() {
        return studentscore;
    }

    public void setStudentscore(String studentscore) {
        this.studentscore = studentscore;
    }
}
