/*
 * Serializable data holder for a vote report's settings, with getters and setters over each field.
 * Two lists hold the areas and the users it covers, and the remaining fields are plain flags,
 * codes and strings. It has no logic of its own, so callers decide what each value means.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VoteReportInfoBean implements Serializable{

    /**
     * Starts as an empty list, so getAreas returns a non-null list until setAreas is given null.
     * The setter stores the caller's list itself, so later changes to that list show up here.
     */
    private List<VoteAreaBean> areas = new ArrayList<>();
    private int isNeed;
    private String stime;
    private String anonymous;
    private int antype;
    private int op;
    /**
     * Boxed and null by default, so an unset value stays separate from 0, unlike the int fields,
     * which default to 0.
     */
    private Integer htview = null;
    private Integer htrecord = null;
    private int rangetype;
    private String ranges;
    /**
     * Starts empty like areas. Java serialization of this bean needs every element of both lists
     * to be serializable as well.
     */
    private List<VoteRuserBean> rusers = new ArrayList<>();

    public List<VoteAreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<VoteAreaBean> areas) {
        this.areas = areas;
    }

    public int getIsNeed() {
        return isNeed;
    }

    public void setIsNeed(int isNeed) {
        this.isNeed = isNeed;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public int getAntype() {
        return antype;
    }

    public void setAntype(int antype) {
        this.antype = antype;
    }

    public int getOp() {
        return op;
    }

    public void setOp(int op) {
        this.op = op;
    }

    public Integer getHtview() {
        return htview;
    }

    public void setHtview(Integer htview) {
        this.htview = htview;
    }

    public Integer getHtrecord() {
        return htrecord;
    }

    public void setHtrecord(Integer htrecord) {
        this.htrecord = htrecord;
    }

    public int getRangetype() {
        return rangetype;
    }

    public void setRangetype(int rangetype) {
        this.rangetype = rangetype;
    }

    public String getRanges() {
        return ranges;
    }

    public void setRanges(String ranges) {
        this.ranges = ranges;
    }

    public List<VoteRuserBean> getRusers() {
        return rusers;
    }

    public void setRusers(List<VoteRuserBean> rusers) {
        this.rusers = rusers;
    }
}
