/*
 * Holds an image-change record: old and new image names and URLs, an operation time, a list of
 * FlowAuditdata steps, and a student image, real name and integer state. The first six fields have
 * both getters and setters. studentImg, realName and state have only getters, so callers can read
 * them but cannot set them through this class.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;
import java.util.List;

public class HeadAuditData implements Serializable{
    private String optime;
    private String oldImg;
    private String newImg;
    private String newImgUrl;
    /**
     * Null until set. getFlow hands back this list itself, not a copy.
     */
    private List<FlowAuditdata> flow;
    private String oldImgUrl;

    private String studentImg;
    private String realName;
    /**
     * As an int field, it reads 0 when never assigned.
     */
    private int state;

    public String getStudentImg() {
        return studentImg;
    }

    public String getRealName() {
        return realName;
    }

    public int getState() {
        return state;
    }

    public String getOptime() {
        return optime;
    }

    public void setOptime(String optime) {
        this.optime = optime;
    }

    public String getOldImg() {
        return oldImg;
    }

    public void setOldImg(String oldImg) {
        this.oldImg = oldImg;
    }

    public String getNewImg() {
        return newImg;
    }

    public void setNewImg(String newImg) {
        this.newImg = newImg;
    }

    public String getNewImgUrl() {
        return newImgUrl;
    }

    public void setNewImgUrl(String newImgUrl) {
        this.newImgUrl = newImgUrl;
    }

    public List<FlowAuditdata> getFlow() {
        return flow;
    }

    public void setFlow(List<FlowAuditdata> flow) {
        this.flow = flow;
    }

    public String getOldImgUrl() {
        return oldImgUrl;
    }

    public void setOldImgUrl(String oldImgUrl) {
        this.oldImgUrl = oldImgUrl;
    }
}
