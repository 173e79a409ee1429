/*
 * Reviewer step in an approval list, filled by Gson and read through SimpleBean. Each of the four
 * annotated fields accepts a second JSON key, so JSON using either key name fills the same field.
 * The SimpleBean getters map onto fields: status to content, level to message, date to time, note
 * to remark, avatar to img and user name to name.
 */
package com.welvenia.teach.android.teachmanage.Model.AttReport;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//审核流程列表bean --通用
public class AttReportInfoReviewerMold implements SimpleBean,Serializable {
    /**
     * Filled from JSON key content or state.
     */
    @SerializedName(value = "content", alternate = {"state"})
    private String content;//审核状态
    @SerializedName(value = "img", alternate = {"avt"})
    private String img;
    /**
     * Not annotated, so Gson fills beanType, remark and step only from keys with those exact
     * names; beanType stays 0 otherwise.
     */
    private int beanType;
    @SerializedName(value = "name", alternate = {"sname"})
    private String name;
    @SerializedName(value = "time", alternate = {"ft"})
    private String time;
    private String remark;
    @SerializedName(value = "message", alternate = {"sug"})
    private String message;//审核级别
    private String step;//第几步


    @Override
    public String toString() {
        // The label reads ReviewerListMold, and the text leaves out beanType and step.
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

    public void setMessage(String message) {
        this.message = message;
    }



}
