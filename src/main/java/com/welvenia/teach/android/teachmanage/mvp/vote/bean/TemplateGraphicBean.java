/*
 * Holds one picture option's result: a vote count and a percent kept as strings, an img, a
 * describe text, and the VoteUserBean list under it.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TemplateGraphicBean implements Serializable {
    private String voteCount;
    private String votePercent;
    private String img;
    private String describe;
    /**
     * Starts as an empty list so getChildList is non-null on a fresh bean. setChildList stores
     * whatever it is given, including null, and the getter hands out the stored list itself rather
     * than a copy.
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
        this.childList = childList;
    }
}
