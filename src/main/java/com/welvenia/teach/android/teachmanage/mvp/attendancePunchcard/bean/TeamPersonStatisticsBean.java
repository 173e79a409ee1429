/*
 * Holds one row of per-user statistics: realname, img, departid and userid, plus five numbered
 * values, num1 to num5. Every field is a String.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** Attendance data: TeamPersonStatisticsBean. */
public class TeamPersonStatisticsBean implements Serializable {
    private String realname;
    private String img;
    /**
     * num1 to num5 carry no labels here; each value's meaning comes only from which getter a
     * caller reads. Passing values to the wrong setters therefore swaps columns silently. Because
     * they are Strings, they must be parsed before any summing.
     */
    private String num1;
    private String num2;
    private String num3;
    private String num4;
    private String num5;
    /**
     * departid and userid are plain strings; nothing here checks that they refer to an existing
     * department or user.
     */
    private String departid;
    private String userid;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getNum1() {
        return num1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public String getNum2() {
        return num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }

    public String getNum3() {
        return num3;
    }

    public void setNum3(String num3) {
        this.num3 = num3;
    }

    public String getNum4() {
        return num4;
    }

    public void setNum4(String num4) {
        this.num4 = num4;
    }

    public String getNum5() {
        return num5;
    }

    public void setNum5(String num5) {
        this.num5 = num5;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
