/*
 * Pairs a team number, kept as a String, with one ImageAndTextListBean holding titled image and
 * text groups. Both fields have package access, so same-package code can bypass the accessors.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class DutyPlanItemBean implements Serializable {
    String teamNum;
     ImageAndTextListBean imageAndTextListBean;

    public String getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(String teamNum) {
        this.teamNum = teamNum;
    }

    public ImageAndTextListBean getImageAndTextListBean() {
        return imageAndTextListBean;
    }

    public void setImageAndTextListBean(ImageAndTextListBean imageAndTextListBean) {
        this.imageAndTextListBean = imageAndTextListBean;
    }
}
