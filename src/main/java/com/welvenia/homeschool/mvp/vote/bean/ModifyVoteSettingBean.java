/*
 * Serializable holder for the settings sent when a vote is modified: a type, an rid, an isNeed
 * flag, the recipient list, stime, antype, op and htview. It only stores and returns values, with
 * no validation or derived state.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class ModifyVoteSettingBean implements Serializable {

    private int type;
    private String rid;
    private int isNeed;
    /**
     * Null until setRusers is called; the setter keeps the caller's list itself, so later changes
     * to that list show up here.
     */
    private List<MVoteRuserBean> rusers;
    private String stime;
    private int antype;
    private int op;
    /**
     * Boxed, unlike the other numeric fields, so an unset value stays null instead of becoming 0.
     */
    private Integer htview;



    /**
     * Leaves every int at 0 and every String, list and htview at null.
     */
    public ModifyVoteSettingBean(){

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getIsNeed() {
        return isNeed;
    }

    public void setIsNeed(int isNeed) {
        this.isNeed = isNeed;
    }

    public List<MVoteRuserBean> getRusers() {
        return rusers;
    }

    public void setRusers(List<MVoteRuserBean> rusers) {
        this.rusers = rusers;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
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
}
