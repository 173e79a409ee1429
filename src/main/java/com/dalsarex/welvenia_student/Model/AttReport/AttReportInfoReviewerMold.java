/*
 * Holds one reviewer entry and serves it to shared views through SimpleBean, with each interface
 * getter mapped onto a field: status reads content, date reads time, note reads remark, level
 * reads message, avatar reads img and user name reads name. Gson can fill five of the fields from
 * either of two JSON keys, so both key sets load into the same object.
 */
package com.dalsarex.welvenia_student.Model.AttReport;

import com.welvenia.basic.Interface.SimpleBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttReportInfoReviewerMold implements SimpleBean, Serializable {
    /**
     * beanType and step carry no annotation, so they bind only to their own JSON keys; beanType
     * stays 0 unless set.
     */
    private int beanType;

    /**
     * Gson reads img from "img" or "avt"; if a JSON object has both, the one that comes last wins,
     * and serializing writes "img". The same rule holds for name, time, content and message below.
     */
    @SerializedName(value = "img", alternate = "avt")
    private String img;
    @SerializedName(value = "name", alternate = "sname")
    private String name;
    @SerializedName(value = "time", alternate = "ft")
    private String time;
    private String remark;
    @SerializedName(value = "content", alternate = "state")
    private String content;
    private String step;

    public void setMessage(String message) {
        this.message = message;
    }

    @SerializedName(value = "message", alternate = "sug")
    private String message;

    /**
     * Prints img, name, time, remark, content and message only; beanType and step are left out.
     */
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
}
