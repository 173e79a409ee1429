/*
 * A plain serializable holder for one approval-flow step: every field has a getter and a setter
 * with no checks, so strings and the list stay null and type stays 0 until set. The data list uses
 * CrChildBean, whose userid, postid, name and img match the step's own person fields, so copied
 * people have the same shape as the step. Serializing a step also writes its data list, which
 * needs CrChildBean to be Serializable, as it is.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One step of an approval flow: who (userid, postid, name, img), what (content, remark, message), when; a copy-to step keeps its people in data.
 */
public class ApprovalUserBean implements Serializable {
    private int type;
    private String userid;
    private String postid;
    private String img;
    private String name;
    private String content;
    private String remark;
    private String message;
    /**
     * Kept as the given text and never parsed here.
     */
    private String time;
    /**
     * Null until set, so readers must check it before iterating.
     */
    private List<CrChildBean> data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<CrChildBean> getData() {
        return data;
    }

    public void setData(List<CrChildBean> data) {
        this.data = data;
    }
}
