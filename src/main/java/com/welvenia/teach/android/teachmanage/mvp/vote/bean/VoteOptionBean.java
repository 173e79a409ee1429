/*
 * Describes one option in a vote's results: its text, id, description and image, the count and
 * percent as preformatted strings, the VtUserBean list, and the integer codes type, special and
 * otype. Nothing here derives perstr from numstr or checks either against users, so each is shown
 * exactly as received.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class VoteOptionBean implements Serializable {
    private String option; // 选项内容

    private String numstr; // 选项中参与的人数

    private String perstr; // 参与人数的百分比

    private String optionid; // 选项id

    private String simple; // 选项描述

    private String img; // 选项图片

    /**
     * type, special and otype are raw integers with no constants defined here, so their meaning
     * lies with the code that reads them.
     */
    private int type;

    /**
     * Null until set; it gets no empty default.
     */
    private List<VtUserBean> users;

    private int special;

    private int otype;


    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getNumstr() {
        return numstr;
    }

    public void setNumstr(String numstr) {
        this.numstr = numstr;
    }

    public String getPerstr() {
        return perstr;
    }

    public void setPerstr(String perstr) {
        this.perstr = perstr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSpecial() {
        return special;
    }

    public void setSpecial(int special) {
        this.special = special;
    }


    public String getSimple() {
        return simple;
    }

    public void setSimple(String simple) {
        this.simple = simple;
    }


    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }


    public List<VtUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<VtUserBean> users) {
        this.users = users;
    }


    public String getOptionid() {
        return optionid;
    }

    public void setOptionid(String optionid) {
        this.optionid = optionid;
    }

    public int getOtype() {
        return otype;
    }

    public void setOtype(int otype) {
        this.otype = otype;
    }
}
