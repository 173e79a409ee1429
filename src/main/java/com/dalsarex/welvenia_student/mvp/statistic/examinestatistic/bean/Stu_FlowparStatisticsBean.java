/*
 * Holds one statistic row as seven String fields behind plain accessors, with no parsing or
 * checks. It shares cid, number, name, des, dnum and userimg with Stu_ClassStatisticsBean but
 * carries utype where that class carries cnum, so code filling both must set that field
 * separately.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean;

import java.io.Serializable;

public class Stu_FlowparStatisticsBean implements Serializable {
    /**
     * utype is text, so callers compare it with equals on a known constant, which also copes with
     * null.
     */
    private String utype;
    private String cid;
    private String number;
    private String name;
    private String des;
    private String dnum;
    private String userimg;

    public String getUtype() {
        return utype;
    }

    public void setUtype(String utype) {
        this.utype = utype;
    }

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

}
