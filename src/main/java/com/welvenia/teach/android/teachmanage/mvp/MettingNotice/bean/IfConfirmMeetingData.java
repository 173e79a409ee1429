/*
 * Serializable model of a meeting attendance reply, with msg and status plus five groups of
 * IfConfirmMeetingBean lists. Three groups cover confirmation (can, cant, noConfirm) and two cover
 * sign-in (sign, notSign). Each group's count is a separate String, so nothing here keeps a count
 * equal to its list's size. Only plain accessors exist; fields never set stay null, and status
 * stays 0.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class IfConfirmMeetingData implements Serializable {
    String msg;
    int status;
    /**
     * Counts are strings, so callers must parse them to do any arithmetic, and a missing count is
     * null rather than 0.
     */
    String canCount;
    String cantCount;
    String noConfirmCount;
    /**
     * Each list may be null when it was never set; callers should check before iterating.
     */
    List<IfConfirmMeetingBean> can;
    List<IfConfirmMeetingBean> cant;
    List<IfConfirmMeetingBean> noConfirm;
    /**
     * The sign-in counts follow the same string rule as the confirmation counts above.
     */
    String signNum;
    String notSignNum;
    List<IfConfirmMeetingBean> sign;
    List<IfConfirmMeetingBean> notSign;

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
