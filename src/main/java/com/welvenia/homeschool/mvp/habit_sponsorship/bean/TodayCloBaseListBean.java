/*
 * Mutable entry in which each field has a getter and a setter, so status or signedcount can be
 * changed in place. needday is a float and signedcount a String. A progress ratio therefore needs
 * parsing: with signedcount "3" and needday 21.0f, Integer.parseInt gives 3, and 3 / 21.0f is
 * about 0.14. A null or non-numeric signedcount would make that parsing throw.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;

/**
 * A habit due today, with its check-in status.
 */
public class TodayCloBaseListBean implements Serializable {
    private int type;
    private String libid;
    private float needday;
    private String rid;
    /**
     * status is a plain int with no range check here.
     */
    private int status;
    private String name;
    private String iconurl;
    private String signedcount;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLibid() {
        return libid;
    }

    public void setLibid(String libid) {
        this.libid = libid;
    }

    public float getNeedday() {
        return needday;
    }

    public void setNeedday(float needday) {
        this.needday = needday;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getSignedcount() {
        return signedcount;
    }

    public void setSignedcount(String signedcount) {
        this.signedcount = signedcount;
    }
}
