/*
 * Describes one evaluation template: its name, total score, comment tip and title, remark, two
 * display flags and a list of ExamModeItemBean items. The fields are public and also have
 * accessors, so direct writes and setter calls change the same state.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ExamModeBuildBean implements MultiItemEntity,Serializable {
    /**
     * name : 建筑评价项
     * score : 100
     * commenttip : 评语物理
     * remark : jkjfkj
     * showSwitch : true
     * ifUser : true
     * itemList : [{"name":"建筑才1","score":20,"remark":"建筑描述1"},{"name":"建筑才2","score":30,"remark":"建筑描述2"},{"name":"建筑才3","score":50,"remark":"建筑描述3"}]
     */

    public String name;
    /**
     * score is a String even though the sample shows 100, with item scores 20, 30 and 50 that add
     * up to it; the class itself does not check that sum.
     */
    public String score;
    public String commenttip;
    public String remark;
    /**
     * Both booleans read false when they are not set.
     */
    public boolean showSwitch; //是否显示总评
    public boolean ifUser;   //是否显示创建或编辑
    public List<ExamModeItemBean> itemList;
    public String commenttitle;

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

    public String getCommenttitle() {
        return commenttitle;
    }

    public void setCommenttitle(String commenttitle) {
        this.commenttitle = commenttitle;
    }

    /**
     * Returns 3 for every instance, so a multi-type adapter always treats this bean as that one
     * row kind.
     */
    @Override
    public int getItemType() {
        return 3;
    }
}
