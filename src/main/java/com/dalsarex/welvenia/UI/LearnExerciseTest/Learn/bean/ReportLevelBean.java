/*
 * Serializable record linking one student, by name, id and image, to an assignment id, with plain
 * getters and setters and no checks.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class ReportLevelBean implements Serializable {
    private String sname;//学生
    /**
     * aid is returned unchanged through getAid, and nothing here ties it to the student fields.
     */
    private String aid;//作业id
    private String suserimg;
    private String suserid;//学生


    public String getSuserimg() {
        return suserimg;
    }

    public void setSuserimg(String suserimg) {
        this.suserimg = suserimg;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getSuserid() {
        return suserid;
    }

    public void setSuserid(String suserid) {
        this.suserid = suserid;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }
}
