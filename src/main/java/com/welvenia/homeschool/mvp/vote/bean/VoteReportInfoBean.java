/*
 * Serializable report settings for a vote: the range areas, an isNeed flag, stime, anonymity,
 * antype, an op code, two nullable view and record flags, range type and ranges, and the
 * recipients. The two lists start empty, while the scalar fields default to 0 or null.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VoteReportInfoBean implements Serializable {


    /**
     * Starts as an empty ArrayList, so reading it before setAreas gives an empty list instead of
     * null.
     */
    private List<VoteAreaBean> areas = new ArrayList<>();  // 投票范围 type = 1班级 type = 2年级 type=5岗位 type=6部门
    private int isNeed;
    private String stime;
    /**
     * A String here, while OnlineVoteDetailsBean stores anonymous as an int.
     */
    private String anonymous;
    private int antype;
    private int op; //1提交人和投票详情 2提交人信息 3 投票详情 4无(只看数据)
    /**
     * htview and htrecord are boxed, so null can mean "not sent" and is kept separate from 0.
     */
    private Integer htview;
    private Integer htrecord;
    /**
     * rangetype is an int code, while ranges is kept as a single string and is not split into
     * areas here.
     */
    private int rangetype;
    private String ranges;

    /**
     * Empty until replaced; setRusers keeps the caller's reference and can set it to null.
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
