/*
 * Carries the settings sent when a vote is saved or published: its id, the chosen recipients as
 * MVoteRuserBean entries, the cut-off time and several 0/1 flags. Every field is plain state
 * behind a getter and a setter. Nothing checks ranges, so a flag outside 0 and 1, or a null rusers
 * list, passes through unchanged.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class ModifyVoteSettingBean implements Serializable {

    private int type; // 投票发布类型 ：0.保存 1.发布;
    private String rid; // 投票id
    private int isNeed; // 是否紧急 0.否 1.是
    private List<MVoteRuserBean> rusers;
    private String stime;   // 截止时间
    private int antype; // 是否匿名 0. 否 1.是
    private int op; // 瀑布流 0.否 1.是
    /**
     * Boxed, unlike the other flags, so it stays null until set and a caller can tell "not given"
     * apart from 0. Unboxing it into an int while it is null throws NullPointerException.
     */
    private Integer htview; // 是否显示查看详情 0.否 1.是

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
