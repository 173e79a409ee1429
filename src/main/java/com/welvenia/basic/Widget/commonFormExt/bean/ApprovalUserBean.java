/*
 * Holds one approval step's fields, with plain getters and setters and no other logic. For Java
 * serialization of the bean to succeed, the list in data and each of its CrChildBean elements must
 * be serializable as well.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One step of an approval process: who (img, name), what (content, remark, message), when; type 2 is a copy-to step whose people are in data.
 */
public class ApprovalUserBean implements Serializable {
    private int type;
    private String img;
    private String name;
    private String content;
    private String remark;
    /**
     * time is kept as text and is never parsed here.
     */
    private String time;
    private String message;
    /**
     * Elements are CrChildBean, the same type CrUserAdapter draws as an avatar and a name; null
     * until set.
     */
    private List<CrChildBean> data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<CrChildBean> getData() {
        return data;
    }

    public void setData(List<CrChildBean> data) {
        this.data = data;
    }
}
