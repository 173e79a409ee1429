/*
 * Holds one detail row as six String fields (cid, name, userimg, des, dnum and type), set and read
 * unchanged. It lacks the number field of the other statistic rows, and type is text here, unlike
 * the int type in SubmitIntroTarget.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean;

import java.io.Serializable;

public class Stu_ClassStatisticsDetailsCommonBean implements Serializable {
    private String cid;
    private String name;
    private String userimg;
    private String des;
    private String dnum;
    /**
     * type stays null until set, so a comparison should call equals on a constant rather than on
     * this value.
     */
    private String type;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
