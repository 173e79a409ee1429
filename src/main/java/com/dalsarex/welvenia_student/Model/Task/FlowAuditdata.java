/*
 * Serializable data object that exposes its stored values twice: through its own getters and
 * through the SimpleBean methods. Those methods map avatar to img, userName to name, status to
 * content, date to time, note to remark and level to message. Only beanType has a setter; this
 * class provides no setter for the other seven fields.
 */
package com.dalsarex.welvenia_student.Model.Task;

import com.welvenia.basic.Interface.SimpleBean;

import java.io.Serializable;

/**
 * One step of the approval flow (审核流程) shown in the reviewer list: who, when, the state and the
 * remark.
 */
public class FlowAuditdata implements SimpleBean, Serializable {
    private String img;
    private String name;
    private String time;
    private String content;
    private String remark;
    private String message;
    /**
     * step is read only through the getStep override; there is no separate plain getter for it.
     */
    private String step;
    /**
     * beanType is an int that reads 0 until setBeanType is called.
     */
    private int beanType;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }

    public String getMessage() {
        return message;
    }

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

    @Override
    public String getLevel() {
        return message;
    }

    @Override
    public String getStep() {
        return step;
    }
}
