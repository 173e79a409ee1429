/*
 * Adapts one person record to the SimpleBean interface by returning its own fields under that
 * interface's method names: getAvatar returns img, getUserName name, getStatus content, getDate
 * time, getNote remark, getLevel message and getStep step. Apart from setBeanType there are no
 * setters, so those seven fields are never written by code here.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.model;

import com.welvenia.basic.Interface.SimpleBean;

import java.io.Serializable;

/**
 * A person on a copied report (抄送报备) shown in the reviewer list: who, when, the state and the
 * remark.
 */
public class CopyRepUsers implements SimpleBean, Serializable {
    private String img;
    private String name;
    private String time;
    private String content;
    private String remark;
    private String message;
    private String step;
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

    /**
     * beanType is the only value settable here; getBeanType returns whatever was last set, or 0
     * before any call.
     */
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
