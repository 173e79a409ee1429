/*
 * One reviewer entry of a request report, read by Gson and exposed through the SimpleBean getters
 * under generic names: status is content, date is time, note is remark, level is message, avatar
 * is img and user name is name. beanType and step also have setters for callers to fill in.
 */
package com.welvenia.homeschool.mvp.old.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttReportInfoReviewerMold implements SimpleBean, Serializable {

    /**
     * Left out of toString, as is step.
     */
    private int beanType;//0-没审核人通过的 1-有审核人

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

    /**
     * Each alternate lets the class read two response shapes; for example a JSON key "avt" fills
     * img just as "img" does. When both keys appear, Gson keeps whichever value it reads last.
     */
    @SerializedName(value = "img",alternate={"avt"})
    private String img;
    @SerializedName(value = "name",alternate={"sname"})
    private String name;
    @SerializedName(value = "time",alternate={"ft"})
    private String time;
    private String remark;
    @SerializedName(value = "content",alternate={"state"})
    private String content;
    @SerializedName(value = "message",alternate={"sug"})
    private String message;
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
