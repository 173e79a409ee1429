/*
 * Holds one row of a class statistic list as seven String fields, among them cid, number, dnum,
 * cnum and userimg, each set and read without conversion. Counts stay text, so numeric display or
 * sorting needs parsing by the caller, and every field is null until set.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean;

import java.io.Serializable;

public class Stu_ClassStatisticsBean implements Serializable {
    private String cid;
    private String number;
    private String name;
    private String des;
    private String dnum;
    private String userimg;
    /**
     * Of the statistic row beans, only this one carries cnum; Stu_FlowparStatisticsBean has the
     * same other six fields plus utype.
     */
    private String cnum;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDnum() {
        return dnum;
    }

    public void setDnum(String dnum) {
        this.dnum = dnum;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getCnum() {
        return cnum;
    }

    public void setCnum(String cnum) {
        this.cnum = cnum;
    }

}
