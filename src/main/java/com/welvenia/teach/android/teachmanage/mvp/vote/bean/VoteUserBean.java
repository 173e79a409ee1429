/*
 * Describes one user's answer: a flag, head image, name, answer text, chosen option id, the vote's
 * title and type text, and user id. Each field can be both set and read.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;

public class VoteUserBean implements Serializable {
    /**
     * flag is a plain int read as 0 until set. Its getter and setter are named getFlag and
     * setFlag, unlike the lowercase-v accessors below.
     */
    private int flag;
    private String img;
    private String name;
    private String text;
    private String optionId;
    /**
     * Because the fields start with a lowercase v and an uppercase letter, the accessors are
     * getvTitle and getvTtype, which bean tools looking for getVTitle would not find.
     */
    private String vTitle;
    private String vTtype;
    private String userid;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getvTitle() {
        return vTitle;
    }

    public void setvTitle(String vTitle) {
        this.vTitle = vTitle;
    }

    public String getvTtype() {
        return vTtype;
    }

    public void setvTtype(String vTtype) {
        this.vTtype = vTtype;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
