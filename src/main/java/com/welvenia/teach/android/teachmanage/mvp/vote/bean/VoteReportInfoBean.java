/*
 * Holds a vote's report settings: areas, recipients as VoteRuserBean entries, the cut-off time,
 * the anonymous and antype values, op, urgency, the view-details and view-record switches, the
 * ranges text and rangetype. Every field is plain state behind a getter and a setter, with no
 * checks.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VoteReportInfoBean implements Serializable {

    /**
     * Both lists start empty, so a new bean reads as no areas and no recipients. Their setters
     * store the argument as given, so null can replace either list.
     */
    private List<VoteAreaBean> areas = new ArrayList<VoteAreaBean>();
    private String stime;
    /**
     * A String, while antype is an int; the two are set and read separately, and nothing keeps
     * them in step.
     */
    private String anonymous;
    private int antype;
    private int op;
    private int isNeed; // 是否紧急 0.否 1.是

    /**
     * Both fields are boxed and start null, so a caller can tell "never set" apart from an
     * explicit 0. Assigning either getter's result to an int while it is null throws
     * NullPointerException.
     */
    private Integer htview = null; // 是否显示查看详情 0.否 1.是
    private Integer htrecord = null;   // 0.否,1.是-查看投票记录

    private List<VoteRuserBean> rusers = new ArrayList<VoteRuserBean>();

    private String ranges; // 发布范围

    private int rangetype; // 选择身份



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
