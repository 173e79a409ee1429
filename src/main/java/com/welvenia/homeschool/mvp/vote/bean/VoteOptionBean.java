/*
 * Serializable result for one vote option: its text, preformatted count and percentage, an id,
 * type codes, special-input data and the users who chose it. Getters and setters only, with no
 * derived values.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class VoteOptionBean implements Serializable {

    private String option;
    /**
     * Count and percentage arrive as display strings; nothing here keeps them consistent with the
     * size of users.
     */
    private String numstr;
    private String perstr;

    private String optionid;
    /**
     * type and otype are plain ints with no named values here, and both default to 0 when unset.
     */
    private int type;
    private int special; //0无 1文本输入 2图片上传

    /**
     * simple and img hold the extra answer content; which of them applies follows from the special
     * code.
     */
    private String simple;//文本输入 简单问题
    private String img;//图片地址

    /**
     * Null until setUsers is called; the setter keeps the caller's list.
     */
    private List<VtUserBean> users;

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
