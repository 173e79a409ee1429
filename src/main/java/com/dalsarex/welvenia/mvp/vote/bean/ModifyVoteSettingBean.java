/*
 * Carries the settings sent when a vote is edited or published: mode flags, the draft id,
 * confirmation and anonymity switches, the start time, the users the vote goes to and whether the
 * participant count shows. It is a plain Serializable holder, and every field is read and written
 * only through its getter and setter.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 修改在线投票活动设置
 */
public class ModifyVoteSettingBean implements Serializable{

    /**********************************接口需要字段*******************************************/
    private int type;//0编辑活动 1发布活动
    private String rid;//草稿箱id
    private int isNeed;//是否需要确认0不需要1需要
    /**
     * The recipient users as VoteRuserBean entries. The list stays null until it is set.
     */
    private List<VoteRuserBean> rusers;
    private String stime;//开始时间
    private int antype;//是否匿名1是0否
    private int op;//类型，0保存1发布 当前操作，发布最终
    /**
     * Declared as Integer rather than int, so it stays null when unset, while the int flags
     * default to 0.
     */
    private Integer htview;//是否显示参与人数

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

    public List<VoteRuserBean> getRusers() {
        return rusers;
    }

    public void setRusers(List<VoteRuserBean> rusers) {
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
