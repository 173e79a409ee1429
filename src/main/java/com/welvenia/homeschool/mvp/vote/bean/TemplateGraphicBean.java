/*
 * Serializable result entry for one image-and-text option: the vote count and percentage as
 * preformatted strings, an image, a description and the users who chose it.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TemplateGraphicBean implements Serializable {

    /**
     * Both values are strings, so they are shown as received and would need parsing before any
     * arithmetic.
     */
    private String voteCount;
    private String votePercent;
    private String img;
    private String describe;
    /**
     * Starts as an empty ArrayList, so getChildList returns an empty list rather than null until
     * setChildList is called, and setChildList(null) undoes that.
     */
    private List<VoteUserBean> childList = new ArrayList<>();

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
        // Replaces the reference instead of copying the list, so the caller's list becomes the one
        // this bean returns.
        this.childList = childList;
    }
}
