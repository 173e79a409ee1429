/*
 * Holds one reviewer step of an attendance report and exposes it through SimpleBean, so code that
 * shows steps can read it without knowing this class's field names. Gson fills the fields from
 * either of two JSON key sets, and the SimpleBean getters map them onto generic roles: content
 * becomes the status, time the date, remark the note, message the level and img the avatar.
 * beanType and step carry no renaming and can also be set through their setters.
 */
package com.welvenia.teach.android.course.Model.AttReport;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttReportInfoReviewerMold implements SimpleBean, Serializable {
    /**
     * When Gson reads JSON it accepts either the value key or the alternate key, and if both
     * appear the last one read wins; when writing, only the value key is used.
     */
    @SerializedName(value = "img",alternate = "avt")
    private String img;
    @SerializedName(value = "name", alternate = "sname")
    private String name;
    @SerializedName(value = "time", alternate = "ft")
    private String time;
    private String remark;
    @SerializedName(value = "content",alternate = "state")
    private String content;
    @SerializedName(value = "message",alternate = "sug")
    private String message;

    private int beanType;

    private String step;


    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getRemark() {
        return remark;
    }

    public String getContent() {
        return content;
    }

    public String getMessage() {
        return message;
    }


    @Override
    public String toString() {
        return "ReviewerListMold{" +
                "img='" + img + '\'' +
                ", name='" + name + '\'' +
                ", time='" + time + '\'' +
                ", remark='" + remark + '\'' +
                ", content='" + content + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    @Override
    public int getBeanType() {
        return beanType;
    }

    @Override
    public String getStatus() {
        return content;
    }

    @Override
    public String getDate() {
        return time;
    }

    @Override
    public String getNote() {
        return remark;
    }

    @Override
    public String getLevel() {
        return message;
    }

    @Override
    public String getAvatar() {
        return img;
    }

    @Override
    public String getUserName() {
        return name;
    }

    public void setBeanType(int beanType) {
        this.beanType = beanType;
    }

    @Override
    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
