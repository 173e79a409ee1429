/*
 * Holds one chosen introspection record: the user, the introspection id and name, when it was
 * chosen, a type code, a click flag, kept and remaining day counts, and a description. Every field
 * is public and is also exposed through a getter and setter that do no checks.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import java.io.Serializable;

public class ThereIntrRecord implements Serializable {
    //0 代表没有点击，1代表已经点击
    public int isClick;
    public String chooseId;
    //新增时间
    public String chooseTime;
    /**
     * keepDays and remainDays are stored independently; nothing in this class keeps them
     * consistent with each other.
     */
    public int keepDays;
    /**
     * An int code whose values are not defined in this class.
     */
    public int type;
    public String userId;
    public String introspectionId;
    public String introspectionName;

    public int getIsClick() {
        return isClick;
    }

    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }

    public String getChooseId() {
        return chooseId;
    }

    public void setChooseId(String chooseId) {
        this.chooseId = chooseId;
    }

    public String getChooseTime() {
        return chooseTime;
    }

    public void setChooseTime(String chooseTime) {
        this.chooseTime = chooseTime;
    }

    public int getKeepDays() {
        return keepDays;
    }

    public void setKeepDays(int keepDays) {
        this.keepDays = keepDays;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIntrospectionId() {
        return introspectionId;
    }

    public void setIntrospectionId(String introspectionId) {
        this.introspectionId = introspectionId;
    }

    public String getIntrospectionName() {
        return introspectionName;
    }

    public void setIntrospectionName(String introspectionName) {
        this.introspectionName = introspectionName;
    }

    public int getRemainDays() {
        return remainDays;
    }

    public void setRemainDays(int remainDays) {
        this.remainDays = remainDays;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * These fields are declared after the accessors that use them; field order has no effect in
     * Java or on the default Serializable form.
     */
    public int remainDays;
    public String desc;
}
