/*
 * Serializable response holder with a message, an int status, five counts held as Strings and five
 * lists of IfConfirmMeetingBean entries, each with a plain getter and setter. Counts and lists are
 * stored separately, and nothing here keeps a count equal to its list's size, so the two can
 * disagree.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class IfConfirmMeetingData implements Serializable {
    /**
     * The counts are Strings, so arithmetic such as adding canCount and cantCount needs
     * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    String msg /*返回提示*/,canCount/*能参会统计*/,cantCount/*不能参会统计*/,noConfirmCount/*没确认统计*/,signNum,notSignNum;
    /**
     * As a primitive int, status reads as 0 when it was never set.
     */
    int status;
    List<IfConfirmMeetingBean> can/*能，用户集合*/,cant/*不能，用户集合*/,noConfirm/*未确认，用户集合*/,sign,notSign;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCanCount() {
        return canCount;
    }

    public void setCanCount(String canCount) {
        this.canCount = canCount;
    }

    public String getCantCount() {
        return cantCount;
    }

    public void setCantCount(String cantCount) {
        this.cantCount = cantCount;
    }

    public String getNoConfirmCount() {
        return noConfirmCount;
    }

    public void setNoConfirmCount(String noConfirmCount) {
        this.noConfirmCount = noConfirmCount;
    }

    /**
     * Each list getter hands back the stored list itself, so changes made through the returned
     * list change this object.
     */
    public List<IfConfirmMeetingBean> getCan() {
        return can;
    }

    public void setCan(List<IfConfirmMeetingBean> can) {
        this.can = can;
    }

    public List<IfConfirmMeetingBean> getCant() {
        return cant;
    }

    public void setCant(List<IfConfirmMeetingBean> cant) {
        this.cant = cant;
    }

    public List<IfConfirmMeetingBean> getNoConfirm() {
        return noConfirm;
    }

    public void setNoConfirm(List<IfConfirmMeetingBean> noConfirm) {
        this.noConfirm = noConfirm;
    }

    public String getSignNum() {
        return signNum;
    }

    public void setSignNum(String signNum) {
        this.signNum = signNum;
    }

    public String getNotSignNum() {
        return notSignNum;
    }

    public void setNotSignNum(String notSignNum) {
        this.notSignNum = notSignNum;
    }

    public List<IfConfirmMeetingBean> getSign() {
        return sign;
    }

    public void setSign(List<IfConfirmMeetingBean> sign) {
        this.sign = sign;
    }

    public List<IfConfirmMeetingBean> getNotSign() {
        return notSign;
    }

    public void setNotSign(List<IfConfirmMeetingBean> notSign) {
        this.notSign = notSign;
    }
}
