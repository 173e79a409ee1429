/*
 * Entry with a name, score, comment tip, remark, two boolean flags and a list of ExamModeItemBean
 * items, usable as a row in a multi-type list.
 */
package com.dalsarex.welvenia.UI.Evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ExamModeBuildBean implements MultiItemEntity,Serializable{
    /**
     * The fields are public and also have accessors, so code may write them directly and bypass
     * the setters.
     */
    public String name;
    public String score;
    public String commenttip;
    public String remark;
    /**
     * Both flags default to false until set.
     */
    public boolean showSwitch;
    public boolean ifUser;
    public List<ExamModeItemBean> itemList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCommenttip() {
        return commenttip;
    }

    public void setCommenttip(String commenttip) {
        this.commenttip = commenttip;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isShowSwitch() {
        return showSwitch;
    }

    public void setShowSwitch(boolean showSwitch) {
        this.showSwitch = showSwitch;
    }

    public boolean isIfUser() {
        return ifUser;
    }

    public void setIfUser(boolean ifUser) {
        this.ifUser = ifUser;
    }

    public List<ExamModeItemBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ExamModeItemBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * Every instance reports view type 3, so all of them share one layout in a multi-type adapter.
     */
    @Override
    public int getItemType() {
        return 3;
    }
}
