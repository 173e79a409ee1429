/*
 * Serializable record of four strings for one person entry, each set and read by a plain accessor
 * with no checks.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class ReportLevelBean implements Serializable {

    /**
     * sname : 人员名称
     * suserid : 人员ID
     * aid : 操作
     */

    private String sname;
    /**
     * suserimg is not among the sample fields above and stays null until setSuserimg is called.
     */
    private String suserimg;
    private String suserid;
    /**
     * Kept as a string, with no parsing or checks.
     */
    private String aid;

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
