/*
 * Describes one vote option as delivered for results: its name, the count and percentage as
 * ready-made strings, kind flags, a short note on participants, an image, the users, an option id
 * and otype. The adapters show numstr, perstr and simple exactly as they arrive and never parse
 * them as numbers.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class VoteOptionBean implements Serializable {

    private String option;//option:选项名称
    /**
     * Kept as a string so the view shows the delivered text unchanged. No arithmetic is done on
     * it, so totals must not be computed from these fields.
     */
    private String numstr;//numstr:数量（已处理，直接用）
    private String perstr;//perstr:占比（已处理，直接用）
    private int type;//type:0普通1自定义
    private int special;//{"1": "其他", "2": "])"}
    private String simple;//simple:参与人简短描述
    private String img;
    /**
     * Stays null until it is set.
     */
    private List<VtUserBean> users;

    private String optionid;//optionid
    private int otype;//otype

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
