/*
 * Adapts one audit-flow step to the SimpleBean interface so that a shared progress list can show
 * it. Gson fills each field from either of two JSON key spellings, and the getters map the stored
 * values onto SimpleBean's names. beanType has no alias and is set through setBeanType.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import com.dalsarex.welvenia.interfaces.SimpleBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 头像审核流程中的一步（HeadAuditData.flow 的元素），在审核进度列表中显示。
 */
public class FlowAuditdata implements SimpleBean, Serializable {
    /**
     * Gson fills this field from either the "img" key or the "avt" key. The other annotated fields
     * follow the same primary/alternate pattern.
     */
    @SerializedName(value = "img", alternate = "avt")
    private String img;//头像
    @SerializedName(value = "name", alternate = "sname")
    private String name;//姓名
    @SerializedName(value = "time", alternate = "ft")
    private String time;//时间
    private String remark;//备注
    @SerializedName(value = "content", alternate = "state")
    private String content;//状态
    @SerializedName(value = "message", alternate = "sug")
    private String message;//审批建议
    private String step;//步骤
    /**
     * 1 首条，2 其余（ImageDetailsActivity.convertData 设置）。
     */
    private int beanType;

    public void setBeanType(int beanType) {
        this.beanType = beanType;
    }

    @Override
    public int getBeanType() {
        return beanType;
    }

    @Override
    public String getAvatar() {
        return img;
    }

    @Override
    public String getUserName() {
        return name;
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

    /**
     * SimpleBean's level slot carries the approval suggestion (message), not a rank or grade.
     */
    @Override
    public String getLevel() {
        return message;
    }

    @Override
    public String getStep() {
        return step;
    }
}
