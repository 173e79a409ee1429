/*
 * Serializable record of a chosen introspection target. It holds the choice id and time as
 * strings, the user id, a type code, counters for days kept and days remaining, an int click flag
 * and a description. Every field is public and has a plain getter and setter. Nothing here checks
 * the values or derives one field from another, so keepDays and remainDays are each set on their
 * own.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.bean;

import java.io.Serializable;

public class ThereIntrRecord implements Serializable{

    public String chooseId;
    /**
     * Kept as a String and never parsed here, so its format is whatever the caller stores.
     */
    public String chooseTime;
    // 努力天数
    public int keepDays;
    public int type;
    public String userId;

    /**
     * Stored as an int, unlike IntroTarget's boolean isSelect, and 0 until set. Its accessors are
     * getIsClick and setIsClick.
     */
    public int isClick;

    // 当前检讨目标选择id
    public String introspectionId;

    // 当前检讨目标选择名称
    public String introspectionName;

    // 剩余天数
    public int remainDays;

    /**
     * Free text with no length or null check.
     */
    public String desc;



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
}
