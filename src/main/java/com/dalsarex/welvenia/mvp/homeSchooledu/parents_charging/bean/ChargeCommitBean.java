/*
 * Serializable record for one submission row: the ids aid and cuserid, the image source userimg, a
 * time string and a description. CommitChargeAdapter reads desc, userimg and timestr, and colours
 * timestr red when it contains 超时.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean;

import java.io.Serializable;

public class ChargeCommitBean implements Serializable{

    private String aid;
    private String cuserid;
    private String userimg;
    private String timestr;
    private String desc;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getCuserid() {
        return cuserid;
    }

    public void setCuserid(String cuserid) {
        this.cuserid = cuserid;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
