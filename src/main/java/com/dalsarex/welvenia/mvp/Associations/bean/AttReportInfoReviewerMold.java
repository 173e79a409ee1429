/*
 * Holds one reviewer entry for a report notice and exposes it through the SimpleBean interface, so
 * generic list code can read it without knowing this type. Gson fills the fields from either of
 * two JSON names each. The interface getters then map those fields onto shared roles: content
 * serves as status, time as date, remark as note, message as level, img as avatar and name as user
 * name.
 */
package com.dalsarex.welvenia.mvp.Associations.bean;

import com.google.gson.annotations.SerializedName;
import com.dalsarex.welvenia.interfaces.SimpleBean;

import java.io.Serializable;

/**
 * 功能描述:  报告通知-审核人  类型
 */
public class AttReportInfoReviewerMold implements SimpleBean, Serializable {
    /**
     * Gson writes this as img and accepts either img or avt when reading; the same value and
     * alternate pattern holds for the next four annotated fields.
     */
    @SerializedName(
            alternate = "avt",
            value = "img")
    private String img;//头像
    @SerializedName(
            alternate = "sname",
            value = "name")
    private String name;//姓名
    @SerializedName(
            alternate = "ft",
            value = "time")
    private String time;//提交时间
    private String remark;//备注
    @SerializedName(
            alternate = "state",
            value = "content")
    private String content;//状态
    @SerializedName(
            alternate = "sug",
            value = "message")
    private String message;//审批建议
    /**
     * Set through setBeanType rather than from a renamed key; toString leaves out both this and
     * step.
     */
    private int beanType;
    private String step;//步骤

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

    public void setMessage(String message) {
        this.message = message;
    }
}
