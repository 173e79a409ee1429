/*
 * Holds one option of a picture vote template: an image, a description, the vote count and
 * percentage as strings, and a list of voting users.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TemplateGraphicBean implements Serializable {


    /**
     * Starts as an empty list, so getChildList returns null only if setChildList was given null.
     * The setter stores the given list itself rather than copying it.
     */
    private List<VoteUserBean> childList = new ArrayList<>();
    private String img;//图片
    private String describe;//描述
    private String voteCount;//投票人数
    private String votePercent;//投票百分比
    public TemplateGraphicBean() {
    }

    public String getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(String voteCount) {
        this.voteCount = voteCount;
    }

    public String getVotePercent() {
        return votePercent;
    }

    public void setVotePercent(String votePercent) {
        this.votePercent = votePercent;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<VoteUserBean> getChildList() {
        return childList;
    }

    public void setChildList(List<VoteUserBean> childList) {
        this.childList = childList;
    }
}
