/*
 * Holds one entry of a flow: an img and a name, then content, remark, time and message, all plain
 * Strings with getters and setters. content, remark and message are three separate text fields,
 * and none falls back to another here, so each must be set on its own.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

public class FlowBean implements Serializable {
    private String img;
    private String name;
    private String content;
    private String remark;
    private String time;
    private String message;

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
}
